/*
 * Carries the raw PDF bytes read from the report server; the field stays null until setPdf is
 * called.
 */
package com.normetec.prismandroid.model.echanges;

public class RapportVisiteReponse {
	private byte[] pdf;

	public byte[] getPdf() {
		return pdf;
	}

	public void setPdf(byte[] pdf) {
		this.pdf = pdf;
	}
}
