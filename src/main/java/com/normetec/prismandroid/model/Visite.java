/*
 * Serializable label holder, sent as an Intent extra; toString returns the label unchanged.
 */
package com.normetec.prismandroid.model;

public class Visite implements java.io.Serializable {
	private String libelle;

	public Visite(String libelle) {
		this.libelle = libelle;
	}

	@Override
	public String toString() {
		return libelle;
	}
}
