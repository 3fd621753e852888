// Stand-in for ksoap2's HttpTransportSE: posts a SOAP envelope to the service URL over
// HttpURLConnection (the JVM's proxy settings apply) and reads the reply into the same envelope.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE extends Transport {

	public HttpTransportSE(String url) {
		super(null, url);
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
		read(soapAction, envelope);
	}

	/** Sends no cookies and keeps no reply headers: always returns null. */
	@Override
	public List read(String soapAction, SoapEnvelope envelope, List cookies) throws IOException, XmlPullParserException {
		byte[] request = write(envelope);
		requestDump = debug ? new String(request, "UTF-8") : null;
		URL target = new URL(url);
		HttpURLConnection connection = (HttpURLConnection) (proxy == null ? target.openConnection() : target.openConnection(proxy));
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			// Quoted here; ksoap2 sends the action as given, and "" for null.
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			connection.setFixedLengthStreamingMode(request.length);
			OutputStream out = connection.getOutputStream();
			out.write(request);
			out.close();
			// A SOAP fault comes with status 500: its envelope is read all the same.
			int status = connection.getResponseCode();
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			if (in == null) {
				throw new IOException("HTTP " + status + " from " + url);
			}
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				reply.write(buffer, 0, count);
			}
			in.close();
			responseText = debug ? reply.toString("UTF-8") : null;
			parse(envelope, new ByteArrayInputStream(reply.toByteArray()));
		} finally {
			connection.disconnect();
		}
		return null;
	}
}
