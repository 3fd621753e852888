/*
 * Base class for SOAP transports. A subclass implements read to send a request and fill a
 * SoapEnvelope. It uses write to turn the envelope into request bytes and parse to read the reply
 * stream back into it. Proxy, url and timeout are settings shared with subclasses.
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.List;

import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.ksoap2.SoapEnvelope;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/** An abstraction for XML transport mechanisms */

public abstract class Transport {

  protected Proxy proxy;
  protected String url;
  protected int timeout = 20000;
  private String header = "";

  public Transport(Proxy proxy, String url) {
    this.proxy = proxy;
    this.url = url;
  }

  public abstract List read(String req, SoapEnvelope codec, List cookies)
      throws IOException, XmlPullParserException;

  protected void parse(SoapEnvelope codec, InputStream is)
      throws IOException, XmlPullParserException {
    XmlPullParser parser = new KXmlParser();
    // Namespace processing is switched on so the envelope can match SOAP elements by namespace.
    // The null encoding lets the parser detect it from the stream.
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    parser.setInput(is, null);
    codec.parse(parser);
  }

  public void read(String req, SoapEnvelope codec)
      throws IOException, XmlPullParserException {
    // Passes null cookies and discards the list that read returns.
    read(req, codec, null);
  }

  public boolean debug;

  protected byte[] write(SoapEnvelope codec) throws IOException {

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    // header is private and only ever set to an empty string here, so no bytes come before the
    // XML.
    bos.write(header.getBytes());
    XmlSerializer xw = new KXmlSerializer();
    xw.setOutput(bos, null);

    codec.write(xw);

    xw.flush();
    // Bytes 13 and 10 add a CR LF after the serialized envelope.
    bos.write(13);
    bos.write(10);
    bos.flush();
    return bos.toByteArray();
  }

  public String requestDump;
  public String responseText;

}
