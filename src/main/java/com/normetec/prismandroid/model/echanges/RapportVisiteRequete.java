/*
 * Carries the codes list that HttpCommunication joins with newlines into one query parameter; a
 * null list makes that join throw.
 */
package com.normetec.prismandroid.model.echanges;

import java.util.List;

public class RapportVisiteRequete {
	private List<String> listeCodesReleves;

	public List<String> getListeCodesReleves() {
		return listeCodesReleves;
	}

	public void setListeCodesReleves(List<String> listeCodesReleves) {
		this.listeCodesReleves = listeCodesReleves;
	}
}
