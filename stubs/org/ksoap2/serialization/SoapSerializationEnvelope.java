// Stand-in for ksoap2's SoapSerializationEnvelope: writes a SoapObject as the body and reads the
// result element of the reply, or the fault the service sent.
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
	/** .NET style: the parameters are written in the method's namespace. */
	public boolean dotNet;

	private SoapObject request;
	private SoapPrimitive response;
	private String fault;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		request = (SoapObject) soapObject;
	}

	/** The first child of the reply's response element, as text; null when it has none. */
	public Object getResponse() throws IOException {
		if (fault != null) {
			// ksoap2 throws SoapFault, an IOException subclass, not plain IOException.
			throw new IOException(fault);
		}
		return response;
	}

	@Override
	protected void writeBody(XmlSerializer writer) throws IOException {
		String childNamespace = dotNet ? request.namespace : "";
		if (dotNet) {
			writer.setPrefix("", request.namespace);
		}
		writer.startTag(request.namespace, request.name);
		for (int i = 0; i < request.propertyNames.size(); i++) {
			Object value = request.propertyValues.get(i);
			writer.startTag(childNamespace, request.propertyNames.get(i));
			if (value != null) {
				writer.text(value.toString());
			}
			writer.endTag(childNamespace, request.propertyNames.get(i));
		}
		writer.endTag(request.namespace, request.name);
	}

	@Override
	protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
		response = null;
		fault = null;
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			if (ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
				parseFault(parser);
			} else if (parser.nextTag() == XmlPullParser.START_TAG) {
				// Text only; ksoap2 returns a SoapObject for a result with child elements.
				response = new SoapPrimitive(parser.nextText());
				while (parser.nextTag() == XmlPullParser.START_TAG) {
					skip(parser);
				}
			}
		}
	}

	private void parseFault(XmlPullParser parser) throws IOException, XmlPullParserException {
		String code = "";
		String text = "";
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			if ("faultcode".equals(parser.getName())) {
				code = parser.nextText();
			} else if ("faultstring".equals(parser.getName())) {
				text = parser.nextText();
			} else {
				skip(parser);
			}
		}
		fault = "SOAP fault " + code + ": " + text;
	}
}
