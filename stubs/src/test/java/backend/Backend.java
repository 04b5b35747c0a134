// Replacement for the app's backend servers (api.example, ads.example, api.backend.example), which can't be had here:
// an HTTPS server on this machine that answers the endpoints the app calls from the data files beside it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {
    private static HttpsServer server;

    /** Each request as "METHOD path?query", in the order they came. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();
    /** The devices that registered, each with the fields it sent. */
    public static final List<Map<String, String>> devices = new CopyOnWriteArrayList<>();
    private static final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    private static final Map<String, String[]> users = new ConcurrentHashMap<>();

    /** Starts the server on 127.0.0.1:443 with the build's certificate, which the JVM's trust store names. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        users.clear();
        for (String[] user : read("users.txt")) {
            users.put(user[0], new String[]{user[1], "user-" + (users.size() + 1)});
        }
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", Backend::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** How often a click was counted: endpoint such as "count-push-click", and the campaign or feedback id. */
    public static int clicks(String endpoint, String id) {
        return clicks.getOrDefault(endpoint + ":" + id, 0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
        Map<String, String> params = form(query);
        params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        try {
            route(exchange, path, params);
        } catch (RuntimeException e) {
            send(exchange, 500, e.toString());
        }
    }

    private static void route(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        String email = params.get("email");
        switch (path) {
            case "/api/v1/register":
                if (email == null || email.isEmpty()) {
                    send(exchange, 400, "error:email is required");
                    return;
                }
                // a Google sign-in registers anew each time, with a fresh password; the account keeps its id
                String[] user = users.compute(email, (e, old) -> new String[]{params.get("password"), old != null ? old[1] : "user-" + (users.size() + 1)});
                send(exchange, 200, "success:" + user[1]);
                return;
            case "/api/v1/login":
                String[] known = users.get(String.valueOf(params.get("username")));
                boolean ok = known != null && known[0].equals(params.get("password"));
                send(exchange, ok ? 200 : 401, ok ? "success:" + known[1] : "error:wrong email or password");
                return;
            case "/api/v1/get-categories":
                send(exchange, 200, read("videos.txt").stream().map(v -> v[0].replace(' ', '_')).distinct().collect(Collectors.joining(",")));
                return;
            case "/api/v1/get-inhouse-ads":
                List<String[]> ads = read("ads.txt").stream().filter(a -> a[0].equals(params.getOrDefault("ad_type", a[0]))).collect(Collectors.toList());
                if ("1".equals(params.get("random"))) {
                    Collections.shuffle(ads);
                }
                int limit = Integer.parseInt(params.getOrDefault("limit", String.valueOf(ads.size())));
                send(exchange, 200, "{\"inhouseAds\":[" + ads.stream().limit(limit).map(a -> String.format(
                        "{\"app_icon\":\"%s\",\"app_name\":\"%s\",\"package_name\":\"%s\"}", a[3], a[1], a[2])).collect(Collectors.joining(",")) + "]}");
                return;
            case "/api/v1/get-package-info":
                for (String[] pkg : read("packages.txt")) {
                    if (pkg[0].equals(params.get("packagename"))) {
                        send(exchange, 200, String.format("{\"version\":\"%s\",\"forceupgrade\":\"%s\"}", pkg[1], pkg[2]));
                        return;
                    }
                }
                send(exchange, 404, "unknown package");
                return;
            case "/api/v1/count-push-click":
            case "/api/v1/count-push-deepclick":
            case "/api/v1/count-feedback-click":
            case "/api/v1/count-feedback-adclick":
                String id = params.getOrDefault("campaignid", params.get("feedbackid"));
                send(exchange, 200, String.valueOf(clicks.merge(path.substring(8) + ":" + id, 1, Integer::sum)));
                return;
            case "/api/v1/register-device":
                devices.add(params);
                send(exchange, 200, "registered:" + params.get("deviceid"));
                return;
            default:
        }
        if (path.startsWith("/api/v1/get-videos/")) {
            String category = path.substring(19).replace('_', ' ');
            String videos = read("videos.txt").stream().filter(v -> v[0].equals(category)).map(v -> v[1] + "@" + v[2]).collect(Collectors.joining(","));
            send(exchange, videos.isEmpty() ? 404 : 200, videos.isEmpty() ? "unknown category" : videos);
            return;
        }
        InputStream media = path.startsWith("/media/") ? Backend.class.getResourceAsStream(path.substring(1)) : null;
        if (media == null) {
            send(exchange, 404, "not found");
            return;
        }
        try (media) {
            send(exchange, 200, media.readAllBytes());
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new LinkedHashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static List<String[]> read(String file) {
        List<String[]> rows = new ArrayList<>();
        try (Scanner scanner = new Scanner(Backend.class.getResourceAsStream(file), StandardCharsets.UTF_8)) {
            while (scanner.hasNextLine()) {
                String line = scanner.nextLine().trim();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\\|"));
                }
            }
        }
        return rows;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
