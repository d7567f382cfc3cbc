// Stub server (test-side code, not part of the app): a small working replacement of the app's back
// end on this machine. It answers every call the app makes from the data in data*.json and from the
// request's fields, and keeps what calls change (sign-ins, read and deleted messages, ...) while it
// runs. The tests and the README's start command run it in the same JVM as Robolectric.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    /** The port of the address in the app's invate_server setting. */
    public static final int PORT = 8917;
    public static final String BASE = "http://localhost:" + PORT + "/";

    /** A call's answer to a request it refuses: sent as an error code with this message. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    interface Route {
        JsonElement answer(JsonObject request);
    }

    private static final Map<String, Route> routes = new HashMap<>();
    private static HttpServer server;
    /** The data of this run: data.json as loaded, changed by the calls; used under DATA_LOCK. */
    static JsonObject data;
    private static final Object DATA_LOCK = new Object();

    static {
        PresenterRoutes.register(routes);
        DetailRoutes.register(routes);
        HomeRoutes.register(routes);
        MemberRoutes.register(routes);
    }

    /**
     * Makes sure a stub server answers on PORT (this one, or one another test sandbox of this JVM
     * started) and gives it fresh data.
     */
    public static synchronized void start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
                server.createContext("/", StubServer::handle);
                server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
                server.start();
            } catch (BindException e) {
                server = null;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        control("reset");
    }

    /** Stops the server that answers on PORT, so the app's requests fail as with a server down. */
    public static synchronized void stop() {
        control("stop");
        server = null;
        for (int i = 0; i < 100; i++) {
            try (java.net.Socket socket = new java.net.Socket("localhost", PORT)) {
                Thread.sleep(50);
            } catch (IOException | InterruptedException e) {
                return;
            }
        }
    }

    private static void control(String what) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(BASE + "stub/" + what).openConnection();
            connection.setRequestMethod("POST");
            connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException("no stub server on " + PORT, e);
        }
    }

    /**
     * Loads data.json, then every data-*.json beside it: their arrays extend the arrays of the same
     * name, their objects add their fields to the objects of the same name.
     */
    static void reset() {
        try {
            java.io.File dir = new java.io.File(StubServer.class.getResource("data.json").toURI()).getParentFile();
            data = load(new java.io.File(dir, "data.json"));
            java.io.File[] parts = dir.listFiles((d, name) -> name.startsWith("data-") && name.endsWith(".json"));
            java.util.Arrays.sort(parts);
            for (java.io.File part : parts) {
                for (Map.Entry<String, JsonElement> entry : load(part).entrySet()) {
                    JsonElement have = data.get(entry.getKey());
                    if (have == null) {
                        data.add(entry.getKey(), entry.getValue());
                    } else if (have.isJsonArray()) {
                        have.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                    } else {
                        for (Map.Entry<String, JsonElement> field : entry.getValue().getAsJsonObject().entrySet()) {
                            have.getAsJsonObject().add(field.getKey(), field.getValue());
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject load(java.io.File file) throws IOException {
        try (InputStream in = new java.io.FileInputStream(file)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/stub/reset")) {
                synchronized (DATA_LOCK) {
                    reset();
                }
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/stub/stop")) {
                HttpServer running = server;
                send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
                new Thread(() -> running.stop(0)).start();
            } else if (path.startsWith("/v3/")) {
                answerCall(exchange, path.substring("/v3/".length()));
            } else if (path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
            } else if (path.startsWith("/pages/")) {
                sendPage(exchange, path.substring("/pages/".length()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void answerCall(HttpExchange exchange, String name) throws IOException {
        Route route = routes.get(name);
        JsonObject answer = new JsonObject();
        if (route == null) {
            send(exchange, 404, "text/plain", ("no call " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        JsonObject request = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        try {
            JsonElement result;
            synchronized (DATA_LOCK) {
                result = route.answer(request);
            }
            answer.addProperty("code", 200);
            answer.addProperty("message", "ok");
            answer.add("data", result == null ? JsonNull.INSTANCE : result);
        } catch (Refused e) {
            answer.addProperty("code", 400);
            answer.addProperty("message", e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        }
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Serves a file: images (.png, .jpg) are drawn as a solid square in a colour taken from the
     * name; other files are the byte count data.json gives under "files", of content derived from
     * the name.
     */
    private static void sendFile(HttpExchange exchange, String name) throws IOException {
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int colour = 0x404040 | (name.hashCode() & 0xBFBFBF);
            for (int x = 0; x < 64; x++) {
                for (int y = 0; y < 64; y++) {
                    image.setRGB(x, y, colour);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", out);
            send(exchange, 200, "image/png", out.toByteArray());
            return;
        }
        JsonObject files = data.getAsJsonObject("files");
        if (files == null || !files.has(name)) {
            send(exchange, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] content = new byte[files.get(name).getAsInt()];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (name.charAt(i % name.length()) + i);
        }
        send(exchange, 200, "application/octet-stream", content);
    }

    /** Serves a web page held in data.json under "pages", by its path. */
    private static void sendPage(HttpExchange exchange, String name) throws IOException {
        JsonObject pages = data.getAsJsonObject("pages");
        if (pages == null || !pages.has(name)) {
            send(exchange, 404, "text/html", "<html><body>not found</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", text(pages, name).getBytes(StandardCharsets.UTF_8));
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Helpers for the routes.

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    /** The element of the array whose field has this value, or null. */
    static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement element : array) {
            if (text(element.getAsJsonObject(), field).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The member the request's member_id and token name; refused when they name none. */
    static JsonObject member(JsonObject request) {
        JsonObject member = memberById(request);
        if (!text(member, "token").equals(text(request, "token"))) {
            throw new Refused("请先登录");
        }
        return member;
    }

    /** The member the request's member_id names; refused when it names none. */
    static JsonObject memberById(JsonObject request) {
        JsonObject member = find(array("members"), "member_id", text(request, "member_id"));
        if (member == null) {
            throw new Refused("请先登录");
        }
        return member;
    }

    /** This run's changeable state, kept under "state" in the data. */
    static JsonObject state() {
        if (!data.has("state")) {
            data.add("state", new JsonObject());
        }
        return data.getAsJsonObject("state");
    }

    static String today() {
        return new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
    }

    /** The page of the list that the request's pagination asks for, with more = 1 when more follow. */
    static JsonObject page(JsonObject request, JsonArray all, String listName) {
        JsonObject pagination = request.has("pagination") ? request.getAsJsonObject("pagination") : new JsonObject();
        int page = pagination.has("page") ? pagination.get("page").getAsInt() : 1;
        int pageSize = pagination.has("pageSize") ? pagination.get("pageSize").getAsInt() : 10;
        JsonArray items = new JsonArray();
        int from = (page - 1) * pageSize;
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
            items.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.add(listName, items);
        result.add("more", new JsonPrimitive(all.size() > from + pageSize ? 1 : 0));
        return result;
    }
}
