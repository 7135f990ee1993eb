/*
 * Robolectric tests that start RapportVisiteActivity against the local report server, wait, then
 * check the subject, text and PDF stream of the next activity it started.
 */
package com.normetec.prismandroid.vue;

import static org.junit.Assert.*;

import android.content.Intent;

import com.normetec.prismandroid.model.Visite;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class RapportVisiteActivityTest {
	/**
	 * Runs once for the class, so the server binds port 8080 a single time; that port matches
	 * HttpCommunication's default URL.
	 */
	@BeforeClass
	public static void demarrerServeur() throws Exception {
		serveur.ServeurRapports.main(null);
	}

	private Intent partage(Visite visite, String... codes) throws Exception {
		Robolectric.buildActivity(RapportVisiteActivity.class,
				new Intent().putStringArrayListExtra("codesReleves", new ArrayList<>(List.of(codes))).putExtra("visite", visite)).setup();
		// A fixed wait for the background thread; if the request takes longer,
		// getNextStartedActivity returns null.
		Thread.sleep(3000);
		return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void partageLeRapportDesCodes() throws Exception {
		Intent envoi = partage(new Visite("V1"), "R-001", "R-002");
		assertEquals("V1", envoi.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("2 relevé(s)", envoi.getStringExtra(Intent.EXTRA_TEXT));
		// The server writes the codes as plain text into the PDF, so the code "R-002" appears in
		// the shared bytes.
		assertTrue(new String(RuntimeEnvironment.getApplication().getContentResolver()
				.openInputStream(envoi.getParcelableExtra(Intent.EXTRA_STREAM)).readAllBytes()).contains("R-002"));
		// A null visite gives the default subject.
		assertEquals("Export des relevés", partage(null, "R-003").getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void nePartageRienSansPdf() throws Exception {
		// With no codes, the query is "codes=", the server answers 400, the response is null, and
		// no activity is started.
		assertNull(partage(null));
	}
}
