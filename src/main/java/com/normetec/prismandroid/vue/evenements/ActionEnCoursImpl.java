/*
 * Abstract callback: action takes an index and an optional extra and returns a boolean.
 */
package com.normetec.prismandroid.vue.evenements;

public abstract class ActionEnCoursImpl {
	public abstract boolean action(int pIndex, Object pExtra);
}
