/*
 * Fetches a report PDF with a GET to the base URL from the serveur.url system property, or
 * localhost:8080 by default, plus mailRapportVisite with the newline-joined, UTF-8 URL-encoded
 * codes, and reads the whole response body into a RapportVisiteReponse.
 */
package com.normetec.prismandroid.service;

import com.normetec.prismandroid.model.echanges.RapportVisiteReponse;
import com.normetec.prismandroid.model.echanges.RapportVisiteRequete;

import java.net.URL;
import java.net.URLEncoder;

public class HttpCommunication {
	public RapportVisiteReponse mailRapportVisite(RapportVisiteRequete requete) {
		RapportVisiteReponse reponse = new RapportVisiteReponse();
		try {
			// The path is appended directly, so a serveur.url value must end with a slash.
			reponse.setPdf(new URL(System.getProperty("serveur.url", "http://localhost:8080/") + "mailRapportVisite?codes="
					+ URLEncoder.encode(String.join("\n", requete.getListeCodesReleves()), "UTF-8")).openStream().readAllBytes());
		} catch (Exception e) {
			// Any failure yields null instead of a response, including a null codes list, a bad
			// URL, or an error status such as the stub's 400, which makes openStream throw.
			return null;
		}
		return reponse;
	}
}
