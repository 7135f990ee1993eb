/*
 * Asks the server for a visit report PDF covering the given reading codes, writes it to a temp
 * file in the app's external files directory, and shares it with a send intent. The constructor
 * stores the context, codes and visit, and action reads them later. The share subject comes from
 * getLibelleRapport. action returns false.
 */
package com.normetec.prismandroid.vue.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.normetec.prismandroid.model.Visite;
import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;
import com.normetec.prismandroid.service.HttpCommunication;
import com.normetec.prismandroid.vue.evenements.ActionEnCoursImpl;
import com.tallevio.prismandroid.BuildConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ActionEnCoursRapportVisite extends ActionEnCoursImpl {
	private List<String> codesReleves = null;
	private Context context = null;
	private Visite visite = null;
	private static final String LOGCAT_TAG = "ACT_RAP_VISIT";

	public ActionEnCoursRapportVisite(Context context, List<String> codesReleves, Visite visite) {
		this.visite = visite;
		this.codesReleves = codesReleves;
		this.context = context;
	}

	@Override
	public boolean action(int pIndex, Object pExtra) {
		HttpCommunication httpCommunication = new HttpCommunication();
		// On prépare le rapport de visiste
		RapportVisiteRequete requete = new RapportVisiteRequete();

		requete.setListeCodesReleves(codesReleves);

        // If the reply is null or carries no PDF bytes, nothing is written or shared.
        RapportVisiteReponse reponse = httpCommunication.mailRapportVisite(requete);
        if(reponse != null && reponse.getPdf() != null) {
        	File email = null;
        	
        	//On écrit le PDF dans un fichier
			try {
                File externalFilesDir = context.getExternalFilesDir(null);
                // createTempFile adds a unique part between the prefix and the .pdf suffix, so
                // earlier reports are not overwritten.
                email = File.createTempFile("prism-rapport-visite-tx-neuf", ".pdf", externalFilesDir);
			    
				if (!email.exists()) {
					email.createNewFile();
				}
				try (FileOutputStream fos = new FileOutputStream(email)) {
					fos.write(reponse.getPdf());
				}
			} catch (Exception e) {
				Log.e(LOGCAT_TAG, e.getMessage());
				// Any failure while creating or writing the file clears email, so no share is
				// started for a missing or partial PDF.
				email = null;
			}
			if (email != null) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The receiving app is granted access to the content URI, which it could not open
                // otherwise.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getLibelleRapport());
                // With three codes, the body reads "3 relevé(s)".
                shareIntent.putExtra(Intent.EXTRA_TEXT, codesReleves.size() + " relevé(s)");
                shareIntent.setType("application/pdf");
                // The authority is the application id plus ".provider".
                Uri uri = FileProvider.getUriForFile(context, BuildConfig.APPLICATION_ID + ".provider", email);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                context.startActivity(shareIntent);
			}
			
        }
		return false;
	}

	/**
	 * Uses the visit's text when the visit is non-null and its text is non-empty, otherwise
	 * "Export des relevés".
	 */
	private String getLibelleRapport() {
		StringBuffer libelle = new StringBuffer();
		if(visite != null && !visite.toString().isEmpty()){
			libelle.append(visite.toString());
		}else{
			libelle.append("Export des relevés");
		}
		return libelle.toString();
	}

	
}
