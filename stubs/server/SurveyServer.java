/*
 * Stand-in for the survey server behind APIResources, which can't be had here. A small HTTP server
 * on this machine that serves exactly the app's endpoints (login, logout, getFormsByCompanyId,
 * formGetByID, getSkipLogicsById, upload, insert) from a data file of users, companies, forms,
 * questions and skip logic, and keeps what the app uploads.
 *
 * Start: java -cp <classes and gson> server.SurveyServer [host] [port] [data file] [upload folder]
 * The API lies under http://host:port/survey/API/.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyServer {

    public static final String API_PATH = "/survey/API/";

    public final JsonObject data;
    public final File uploadFolder;
    /** The filled forms received through insert, in the order they came. */
    public final List<JsonObject> submittedForms = Collections.synchronizedList(new ArrayList<>());
    /** The user names logged in and not logged out since the server started. */
    public final List<String> sessions = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;

    public SurveyServer(String host, int port, File dataFile, File uploadFolder) throws IOException {
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            this.data = JsonParser.parseReader(in).getAsJsonObject();
        }
        this.uploadFolder = uploadFolder;
        uploadFolder.mkdirs();
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext(API_PATH, this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(API_PATH.length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        try {
            switch (endpoint) {
                case "login":
                    login(exchange, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)));
                    break;
                case "logout":
                    logout(exchange);
                    break;
                case "getFormsByCompanyId":
                    answer(exchange, 200, select("forms", "companyId", query.get("companyId")));
                    break;
                case "formGetByID":
                    answer(exchange, 200, select("questions", "formId", query.get("formId")));
                    break;
                case "getSkipLogicsById":
                    JsonObject skipLogics = new JsonObject();
                    skipLogics.add("skip_logics", select("skipLogics", "formId", query.get("formId")));
                    answer(exchange, 200, skipLogics);
                    break;
                case "upload":
                    upload(exchange, body);
                    break;
                case "insert":
                    insert(exchange, JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
                    break;
                default:
                    answer(exchange, 404, message("No such endpoint: " + endpoint));
            }
        } catch (RuntimeException e) {
            answer(exchange, 400, message("Bad request: " + e.getMessage()));
        }
    }

    private void login(HttpExchange exchange, JsonElement request) throws IOException {
        JsonObject credentials = request.getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equals(text(credentials, "username"))
                    && user.get("password").getAsString().equals(text(credentials, "password"))) {
                JsonObject response = new JsonObject();
                response.add("userInfo", user.get("userInfo"));
                JsonArray company = select("companies", "id", user.get("companyId").getAsString());
                response.add("company", company.size() > 0 ? company.get(0) : null);
                response.add("message", message("Login successful"));
                sessions.add(user.get("username").getAsString());
                answer(exchange, 200, response);
                return;
            }
        }
        answer(exchange, 401, message("Wrong user name or password"));
    }

    private void logout(HttpExchange exchange) throws IOException {
        synchronized (sessions) {
            if (sessions.isEmpty()) {
                answer(exchange, 401, message("Nobody is logged in"));
                return;
            }
            sessions.remove(sessions.size() - 1);
        }
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    /** Stores the file of the multipart part and answers with the name it is stored under. */
    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf(boundary);
        int headersEnd = text.indexOf("\r\n\r\n", start);
        String headers = text.substring(start, headersEnd);
        int nameAt = headers.indexOf("filename=\"") + 10;
        String fileName = new File(headers.substring(nameAt, headers.indexOf('"', nameAt))).getName();
        int end = text.indexOf("\r\n" + boundary, headersEnd);
        byte[] content = new byte[end - headersEnd - 4];
        System.arraycopy(body, headersEnd + 4, content, 0, content.length);
        Files.write(new File(uploadFolder, fileName).toPath(), content);
        JsonObject response = new JsonObject();
        response.addProperty("filename", fileName);
        answer(exchange, 200, response);
    }

    /** Keeps every filled form of the request and answers with their ids. */
    private void insert(HttpExchange exchange, JsonObject request) throws IOException {
        JsonArray ids = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("filledForms")) {
            JsonObject payload = element.getAsJsonObject();
            submittedForms.add(payload);
            ids.add(payload.getAsJsonObject("filledForm").get("id").getAsString());
        }
        JsonObject response = new JsonObject();
        response.add("filledIds", ids);
        response.addProperty("userId", request.getAsJsonObject("loginResponse").get("userId").getAsInt());
        answer(exchange, 200, response);
    }

    /** The entries of the named list whose field has the given value. */
    private JsonArray select(String list, String field, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                result.add(element);
            }
        }
        return result;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("text", text);
        return message;
    }

    private static void answer(HttpExchange exchange, int code, JsonElement json) throws IOException {
        byte[] bytes = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        String host = args.length > 0 ? args[0] : "127.0.0.1";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        File dataFile = new File(args.length > 2 ? args[2] : "stubs/server/survey-data.json");
        File uploads = new File(args.length > 3 ? args[3] : "target/server-uploads");
        new SurveyServer(host, port, dataFile, uploads);
        System.out.println("Survey server on http://" + host + ":" + port + API_PATH);
    }
}
