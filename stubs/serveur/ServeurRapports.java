// Stand-in for the report server: mailRapportVisite returns a PDF listing the codes.
package serveur;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;

public class ServeurRapports {
	public static void main(String[] args) throws Exception {
		HttpServer serveur = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
		serveur.createContext("/mailRapportVisite", echange -> {
			String codes = URLDecoder.decode(echange.getRequestURI().getRawQuery().substring(6), "UTF-8");
			byte[] pdf = codes.isEmpty() ? new byte[0] : pdf(codes).getBytes("ISO-8859-1");
			echange.sendResponseHeaders(pdf.length == 0 ? 400 : 200, pdf.length);
			echange.getResponseBody().write(pdf);
			echange.close();
		});
		serveur.start();
	}

	static String pdf(String codes) {
		String texte = "BT/F1 12 Tf 50 800 Td 16 TL(" + codes.replace("\n", ")'(") + ")' ET";
		String[] objets = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
				"<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
				"<</Length " + texte.length() + ">>stream\n" + texte + "\nendstream",
				"<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
		String pdf = "%PDF-1.4\n", xref = "xref\n0 6\n0000000000 65535 f \n";
		for (int i = 0; i < 5; i++) {
			xref += String.format("%010d 00000 n \n", pdf.length());
			pdf += (i + 1) + " 0 obj\n" + objets[i] + "\nendobj\n";
		}
		return pdf + xref + "trailer<</Size 6/Root 1 0 R>>\nstartxref\n" + pdf.length() + "\n%%EOF";
	}
}
