package net.dorroria;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.List;

import net.pull.io.PullParser;
import net.pull.io.PullSerializer;
import net.dorroria.XmlCodec;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/** An abstraction for XML transport mechanisms */

public abstract class XmlTransport {

  protected Proxy proxy;
  protected String url;
  protected int timeout = 20000;
  private String header = "";

  public XmlTransport(Proxy proxy, String url) {
    this.proxy = proxy;
    this.url = url;
  }

  public abstract List read(String req, XmlCodec codec, List cookies)
      throws IOException, XmlPullParserException;

  protected void parse(XmlCodec codec, InputStream is)
      throws IOException, XmlPullParserException {
    XmlPullParser parser = new PullParser();
    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
    parser.setInput(is, null);
    codec.parse(parser);
  }

  public void read(String req, XmlCodec codec)
      throws IOException, XmlPullParserException {
    read(req, codec, null);
  }

  public boolean traceEnabled;

  protected byte[] write(XmlCodec codec) throws IOException {

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    bos.write(header.getBytes());
    XmlSerializer xw = new PullSerializer();
    xw.setOutput(bos, null);

    codec.write(xw);

    xw.flush();
    bos.write(13);
    bos.write(10);
    bos.flush();
    return bos.toByteArray();
  }

  public String requestText;
  public String responseText;

}
