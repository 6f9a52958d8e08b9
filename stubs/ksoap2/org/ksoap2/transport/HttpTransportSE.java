// Stand-in for ksoap2's HttpTransportSE (not served by any registry here): POSTs an envelope over
// HttpURLConnection (so the JVM's http.proxyHost/http.proxyPort apply) and reads the reply into
// it.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE {

    private final String url;
    private final int timeout;
    private int readTimeout;
    private HttpURLConnection connection;

    /** Kept for the callers that set it; nothing is recorded. */
    public boolean debug;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    /** timeout: connect and read timeout in milliseconds. */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
        this.readTimeout = timeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /** The connection of the last call, or a new unconnected one before any call. */
    public HttpURLConnection getServiceConnection() throws IOException {
        if (connection == null) {
            connection = (HttpURLConnection) new URL(url).openConnection();
        }
        return connection;
    }

    /**
     * Sends the envelope with the SOAPAction header and reads the reply into envelope.bodyIn. An
     * HTTP error status or a SOAP fault throws IOException.
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope)
            throws IOException, XmlPullParserException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        KXmlSerializer writer = new KXmlSerializer();
        writer.setOutput(buffer, "UTF-8");
        writer.startDocument("UTF-8", null);
        envelope.write(writer);
        writer.endDocument();
        byte[] request = buffer.toByteArray();

        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(readTimeout);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        connection.setFixedLengthStreamingMode(request.length);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request);
        }

        int status = connection.getResponseCode();
        InputStream in = status == HttpURLConnection.HTTP_OK
                ? connection.getInputStream() : connection.getErrorStream();
        if (in == null || (status != HttpURLConnection.HTTP_OK
                && status != HttpURLConnection.HTTP_INTERNAL_ERROR)) {
            throw new IOException("HTTP request failed, HTTP status: " + status);
        }
        try {
            XmlPullParser parser = new KXmlParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, null);
            envelope.parse(parser);
        } finally {
            in.close();
        }
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP request failed, HTTP status: " + status);
        }
    }
}
