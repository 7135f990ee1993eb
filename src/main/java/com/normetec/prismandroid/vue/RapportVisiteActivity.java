/*
 * On creation, starts a background thread that passes the codesReleves string list and the
 * serialized visite extra to ActionEnCoursRapportVisite, then calls its action(0, null).
 */
package com.normetec.prismandroid.vue;

import android.app.Activity;
import android.os.Bundle;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.vue.util.ActionEnCoursRapportVisite;

public class RapportVisiteActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate returns at once while this work runs; a missing visite extra arrives as null,
		// and casting null to Visite still succeeds.
		new Thread(() -> new ActionEnCoursRapportVisite(this, getIntent().getStringArrayListExtra("codesReleves"),
				(Visite) getIntent().getSerializableExtra("visite")).action(0, null)).start();
	}
}
