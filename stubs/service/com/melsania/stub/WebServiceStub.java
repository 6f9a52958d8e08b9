// Stand-in for the app's SOAP web service (login_registration.asmx and data_for_app_temp.asmx,
// which can't be had here): a small in-process HTTP server on a free loopback port. The app
// reaches it as the JVM's HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=port()), so every
// request arrives with its full URL. SOAP calls are dispatched on the SOAPAction header and
// answered from an in-memory store: users that sign up, plus the states, NGOs, vacancies,
// announcements and reports read from web-service-data.txt. A GET of http://www.google.com (the
// app's connectivity probe) gets 200. It is a plain socket server rather than
// com.sun.net.httpserver, which answers 404 to a request line whose URL has an empty path, as the
// probe's has.
package com.melsania.stub;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WebServiceStub {

    /** The data file, relative to the project root (the working directory of Maven's tests). */
    public static final Path DEFAULT_DATA = Paths.get("stubs/service/web-service-data.txt");

    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String[] USER_FIELDS = {"vtm_first_name", "vtm_middle_name",
            "vtm_last_name", "vtm_state_name", "vtm_primary_ctn", "vtm_password", "vtm_status",
            "vtm_insdt", "vtm_insip", "vtm_insrid", "vtm_logdt", "vtm_logip", "vtm_logrid"};

    private final Map<String, List<Map<String, String>>> tables;
    private final Map<Integer, Map<String, String>> users = new LinkedHashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private int nextUserId = 1;
    private ServerSocket serverSocket;
    private Thread acceptor;
    private ExecutorService threads;

    public WebServiceStub() throws IOException {
        this(DEFAULT_DATA);
    }

    public WebServiceStub(Path dataFile) throws IOException {
        tables = readTables(dataFile);
    }

    public void start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        threads = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "web-service-stub");
            thread.setDaemon(true);
            return thread;
        });
        acceptor = new Thread(this::accept, "web-service-stub-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Returns once the port no longer accepts connections. */
    public void stop() throws IOException, InterruptedException {
        serverSocket.close();
        acceptor.join();
        threads.shutdownNow();
    }

    /** Stores a user with these vtm_* fields and returns its new vtm_id. */
    public synchronized int addUser(Map<String, String> fields) {
        int id = nextUserId++;
        Map<String, String> user = new HashMap<>(fields);
        user.put("vtm_id", String.valueOf(id));
        users.put(id, user);
        return id;
    }

    /**
     * The stored fields of a user (the map itself, so a test may change it), or null. A payment
     * adds user_exp_date (epoch ms) and plan_for_month.
     */
    public synchronized Map<String, String> user(int id) {
        return users.get(id);
    }

    /** The rows of a data table (the list itself, so a test may change a row's cells). */
    public synchronized List<Map<String, String>> table(String name) {
        return tables.get(name);
    }

    private void accept() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                threads.execute(() -> serve(socket));
            }
        } catch (IOException e) {
            // The socket was closed by stop().
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null) {
                return;
            }
            Map<String, String> headers = new HashMap<>();
            String line;
            while (!(line = readLine(in)).isEmpty()) {
                int colon = line.indexOf(':');
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String[] parts = requestLine.split(" ");
            String[] reply = parts[0].equals("POST")
                    ? soap(headers.get("soapaction"), body) : get(URI.create(parts[1]));
            byte[] content = reply[2].getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 " + reply[0] + "\r\nContent-Type: " + reply[1]
                    + "\r\nContent-Length: " + content.length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.write(content);
            out.flush();
        } catch (IOException e) {
            // The client went away.
        }
    }

    /** Reads a line of the request head without its CR LF; null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c == -1) {
                return line.length() == 0 ? null : line.toString();
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    /** Status line, content type and body of the reply to a GET. */
    private static String[] get(URI uri) {
        if ("www.google.com".equals(uri.getHost())) {
            return new String[]{"200 OK", "text/plain", "OK"};
        }
        return new String[]{"404 Not Found", "text/plain", "Not found"};
    }

    private String[] soap(String soapAction, byte[] body) {
        try {
            String action = soapAction.replace("\"", "");
            String namespace = action.substring(0, action.lastIndexOf('/') + 1);
            String method = action.substring(action.lastIndexOf('/') + 1);

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            NodeList token = request.getElementsByTagNameNS("*", "authenticationtoken");
            Map<String, String> params = new HashMap<>();
            Element call = firstChild((Element) request.getElementsByTagNameNS(ENV, "Body").item(0));
            if (call != null) {
                for (Element param = firstChild(call); param != null; param = next(param)) {
                    params.putIfAbsent(param.getLocalName(), param.getTextContent());
                }
            }

            String result;
            synchronized (this) {
                if (!method.equals("authenticationuser") && (token.getLength() == 0
                        || !tokens.contains(token.item(0).getTextContent()))) {
                    return fault("Invalid authentication token");
                }
                result = call(method, params);
            }
            if (result == null) {
                return fault("Unknown method: " + method);
            }
            return new String[]{"200 OK", "text/xml; charset=utf-8",
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                            + "\"><soap:Body><" + method + "Response xmlns=\"" + escape(namespace)
                            + "\"><" + method + "Result>" + result + "</" + method + "Result></"
                            + method + "Response></soap:Body></soap:Envelope>"};
        } catch (Exception e) {
            return fault(String.valueOf(e));
        }
    }

    private static String[] fault(String message) {
        return new String[]{"500 Internal Server Error", "text/xml; charset=utf-8",
                "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                        + "\"><soap:Body><soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                        + escape(message) + "</faultstring></soap:Fault></soap:Body></soap:Envelope>"};
    }

    /** The content of the method's Result element, or null for a method it does not answer. */
    private String call(String method, Map<String, String> params) {
        switch (method) {
            case "authenticationuser":
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                return escape(token);
            case "volunteer_master_login":
                for (Map<String, String> user : users.values()) {
                    if (Objects.equals(user.get("vtm_primary_ctn"), params.get("vtm_primary_ctn"))
                            && Objects.equals(user.get("vtm_password"), params.get("vtm_password"))) {
                        return user.get("vtm_id");
                    }
                }
                return "0";
            case "add_update_volunteer_user_new":
                return String.valueOf(saveUser(params));
            case "get_single_volunteer_user": {
                Map<String, String> user = users.get(id(params, "vtm_id"));
                if (user == null) {
                    return "";
                }
                Map<String, String> row = new LinkedHashMap<>();
                for (String field : USER_FIELDS) {
                    row.put(field, user.getOrDefault(field, ""));
                }
                row.put("vtm_gender", user.getOrDefault("vtm_gender", "0"));
                return rows("Volunteer", List.of(row));
            }
            case "get_volunteer_current_password": {
                Map<String, String> user = users.get(id(params, "vtm_id"));
                return user == null ? "" : escape(user.get("vtm_password"));
            }
            case "update_volunteer_change_password": {
                Map<String, String> user = users.get(id(params, "vtm_id"));
                if (user == null) {
                    return "0";
                }
                user.put("vtm_password", params.get("vtm_password"));
                return "1";
            }
            case "get_user_expiry_data": {
                Map<String, String> user = users.getOrDefault(id(params, "vtm_id"), Map.of());
                return field("user_exp_date", user.getOrDefault("user_exp_date", "0"))
                        + field("plan_for_month", user.getOrDefault("plan_for_month", "0"));
            }
            case "add_update_volunteer_payment": {
                Map<String, String> user = users.get(id(params, "vtm_id"));
                if (user == null) {
                    return "0";
                }
                long expiry = Long.parseLong(params.get("vtm_exp_date"));
                long months = Math.round((expiry - System.currentTimeMillis()) / (30 * 86400000.0));
                user.put("user_exp_date", String.valueOf(expiry));
                user.put("plan_for_month", String.valueOf(Math.max(1, months)));
                return "1";
            }
            case "get_all_state":
                return rows("StateMaster", tables.get("state"));
            case "ngo_gridfill_state_wise":
                return rows("NgoMaster", where("ngo", "ngo_state_id", params.get("ngo_state_id")));
            case "get_all_details_state_wise_new":
                return dataSet(inState("vacancy", "vd_ngo_id", params.get("ngo_state_id")));
            case "get_all_messages_state_wise":
            case "get_ngo_all_messages":
                return dataSet(inState("announcement", "am_ngo_id", params.get("ngo_state_id")));
            case "get_report_for_volunteer":
                return dataSet(where("report", "rm_ngo_id", params.get("rm_ngo_id")));
            default:
                return null;
        }
    }

    /** 1: the mobile belongs to another user; 4: registered (vtm_id 0); 5: updated; 0: no user. */
    private int saveUser(Map<String, String> params) {
        int id = id(params, "vtm_id");
        for (Map.Entry<Integer, Map<String, String>> user : users.entrySet()) {
            if (user.getKey() != id
                    && Objects.equals(user.getValue().get("vtm_primary_ctn"), params.get("vtm_primary_ctn"))) {
                return 1;
            }
        }
        if (id == 0) {
            addUser(params);
            return 4;
        }
        Map<String, String> user = users.get(id);
        if (user == null) {
            return 0;
        }
        user.putAll(params);
        return 5;
    }

    private static int id(Map<String, String> params, String name) {
        return Integer.parseInt(params.getOrDefault(name, "0").trim());
    }

    private List<Map<String, String>> where(String table, String column, String value) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : tables.get(table)) {
            if (row.get(column).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The rows of a table whose NGO (in ngoColumn) is in the state (any state for null), each with
     * its NGO's ngo_state_id and ngo_name.
     */
    private List<Map<String, String>> inState(String table, String ngoColumn, String stateId) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : tables.get(table)) {
            List<Map<String, String>> ngo = where("ngo", "ngo_id", row.get(ngoColumn));
            if (!ngo.isEmpty() && (stateId == null || ngo.get(0).get("ngo_state_id").equals(stateId))) {
                Map<String, String> withState = new LinkedHashMap<>(row);
                withState.put("ngo_state_id", ngo.get(0).get("ngo_state_id"));
                withState.put("ngo_name", ngo.get(0).get("ngo_name"));
                rows.add(withState);
            }
        }
        return rows;
    }

    /** A list result: one element per row, each with one child per field. */
    private static String rows(String rowName, List<Map<String, String>> rows) {
        StringBuilder xml = new StringBuilder();
        for (Map<String, String> row : rows) {
            xml.append('<').append(rowName).append('>').append(fields(row))
                    .append("</").append(rowName).append('>');
        }
        return xml.toString();
    }

    /** A .NET DataSet result: a schema then a diffgram holding NewDataSet's Table rows. */
    private static String dataSet(List<Map<String, String>> rows) {
        StringBuilder xml = new StringBuilder("<xs:schema id=\"NewDataSet\""
                + " xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"NewDataSet\" />"
                + "</xs:schema><diffgr:diffgram xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\""
                + " xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\">");
        if (!rows.isEmpty()) {
            xml.append("<NewDataSet xmlns=\"\">");
            for (int i = 0; i < rows.size(); i++) {
                xml.append("<Table diffgr:id=\"Table").append(i + 1).append("\" msdata:rowOrder=\"")
                        .append(i).append("\">").append(fields(rows.get(i))).append("</Table>");
            }
            xml.append("</NewDataSet>");
        }
        return xml.append("</diffgr:diffgram>").toString();
    }

    private static String fields(Map<String, String> row) {
        StringBuilder xml = new StringBuilder();
        for (Map.Entry<String, String> field : row.entrySet()) {
            xml.append(field(field.getKey(), field.getValue()));
        }
        return xml.toString();
    }

    /** An empty value gives an empty element, which the app reads as "anyType{}". */
    private static String field(String name, String value) {
        return "<" + name + ">" + escape(value) + "</" + name + ">";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    private static Element firstChild(Node node) {
        return elementFrom(node.getFirstChild());
    }

    private static Element next(Element element) {
        return elementFrom(element.getNextSibling());
    }

    /** The node itself if it is an element, else the first element among its next siblings. */
    private static Element elementFrom(Node node) {
        while (node != null && !(node instanceof Element)) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    /** Reads the tab-separated tables of the data file (its format is described at its top). */
    private static Map<String, List<Map<String, String>>> readTables(Path dataFile) throws IOException {
        Map<String, List<Map<String, String>>> tables = new HashMap<>();
        List<Map<String, String>> table = null;
        String[] columns = null;
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t", -1);
            if (cells[0].equals("table")) {
                table = new ArrayList<>();
                tables.put(cells[1], table);
                columns = null;
            } else if (columns == null) {
                columns = cells;
            } else {
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < columns.length; i++) {
                    row.put(columns[i], cells[i]);
                }
                table.add(row);
            }
        }
        return tables;
    }
}
