// Stand-in for the vendor's servers: the registration service, the update file, the APK and the
// support page address, on one loopback HTTP server that the JVM's HTTP proxy setting points the
// app's own URLs at. The registration service always refuses: CheckingData answers "not
// registered" and every other call a SOAP fault. Other paths are files from a folder.
package standin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

public final class VendorServer {
	static final String SERVICE_PATH = "/policystatusgeneral.asmx";
	static final String NAMESPACE = "http://tempuri.org/";
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	static final String NOT_REGISTERED = "[{\"Record\":\"0\"}]";

	private final Path folder;
	private final List<SoapCall> calls = new ArrayList<SoapCall>();
	private HttpServer server;

	/** folder: the files served by URL path (host ignored), e.g. download/appversion.txt. */
	public VendorServer(File folder) {
		this.folder = folder.toPath().toAbsolutePath().normalize();
	}

	public int start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		return port();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Sends every plain-HTTP URL of this JVM through this server. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port()));
		System.clearProperty("http.nonProxyHosts");
	}

	public static void clearProxy() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** What the registration service was sent, oldest first. */
	public List<SoapCall> requests() {
		synchronized (calls) {
			return new ArrayList<SoapCall>(calls);
		}
	}

	/** The parameters of the latest call of this method (e.g. "CheckingData"), or null. */
	public Map<String, String> last(String action) {
		synchronized (calls) {
			for (int i = calls.size() - 1; i >= 0; i--) {
				if (calls.get(i).action().equals(action)) {
					return calls.get(i).params();
				}
			}
		}
		return null;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			// Proxy form: the URI is absolute; only its path counts.
			String path = exchange.getRequestURI().getPath();
			if (path != null && path.endsWith(SERVICE_PATH)) {
				answerSoap(exchange);
			} else {
				serveFile(exchange, path == null ? "" : path);
			}
		} finally {
			exchange.close();
		}
	}

	private void serveFile(HttpExchange exchange, String path) throws IOException {
		Path file = folder.resolve(path.replaceFirst("^/+", "")).normalize();
		if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			return;
		}
		send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
	}

	private void answerSoap(HttpExchange exchange) throws IOException {
		byte[] body = exchange.getRequestBody().readAllBytes();
		String method = "";
		String methodNamespace = "";
		Map<String, String> params = new LinkedHashMap<String, String>();
		String error = null;
		try {
			XmlPullParser parser = new KXmlParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(new ByteArrayInputStream(body), null);
			while (!(parser.next() == XmlPullParser.START_TAG && ENV.equals(parser.getNamespace()) && "Body".equals(parser.getName()))) {
				if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
					throw new IOException("no soap:Body");
				}
			}
			parser.nextTag();
			parser.require(XmlPullParser.START_TAG, null, null);
			method = parser.getName();
			methodNamespace = parser.getNamespace();
			while (parser.nextTag() == XmlPullParser.START_TAG) {
				String name = parser.getName();
				params.put(name, parser.nextText());
			}
		} catch (Exception e) {
			error = "Bad request: " + e.getMessage();
		}
		synchronized (calls) {
			calls.add(new SoapCall(method, params, new String(body, StandardCharsets.UTF_8)));
		}
		String soapAction = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPAction")).replace("\"", "");
		if (error == null && (!NAMESPACE.equals(methodNamespace) || !soapAction.equals(NAMESPACE + method))) {
			error = "Server did not recognize the value of HTTP Header SOAPAction: " + soapAction;
		}
		if (error == null && method.equals("CheckingData")) {
			envelope(exchange, 200, "<CheckingDataResponse xmlns=\"" + NAMESPACE + "\"><CheckingDataResult>"
					+ escape(NOT_REGISTERED) + "</CheckingDataResult></CheckingDataResponse>");
			return;
		}
		if (error == null) {
			error = "The registration service refuses " + method;
		}
		envelope(exchange, 500, "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>"
				+ escape(error) + "</faultstring><detail /></soap:Fault>");
	}

	private static void envelope(HttpExchange exchange, int status, String content) throws IOException {
		String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
				+ "\"><soap:Body>" + content + "</soap:Body></soap:Envelope>";
		send(exchange, status, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
