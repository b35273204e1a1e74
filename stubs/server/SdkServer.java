// Stand-in for the SDK's configuration and report server: on 127.0.0.1, answers the configuration requests from config.json and records every request it receives.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkServer implements AutoCloseable {
    /** One request as received: method, path with query, body. */
    public static final class Request {
        public final String method;
        public final String uri;
        public final String body;

        Request(String method, String uri, String body) {
            this.method = method;
            this.uri = uri;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + uri + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer http;
    private final JSONObject configuration;
    private final List<Request> received = new ArrayList<>();

    /**
     * Starts on a free port of 127.0.0.1. {@code configuration} holds, under "POST", the SDK settings answered to the
     * settings request at the base URL and, under "GET", the sessions' configuration answered to a network's request.
     */
    public SdkServer(String configuration) throws IOException, JSONException {
        this(configuration, 0);
    }

    /** Starts with the given configuration on the given port of 127.0.0.1 (0: a free one). */
    public SdkServer(String configuration, int port) throws IOException, JSONException {
        this.configuration = new JSONObject(configuration);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts with the configuration of config.json beside this class. */
    public SdkServer() throws IOException, JSONException {
        this(0);
    }

    /** Starts with the configuration of config.json on the given port. */
    public SdkServer(int port) throws IOException, JSONException {
        this(readAll(SdkServer.class.getResourceAsStream("config.json")), port);
    }

    /** The base URL to point the SDK at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized List<Request> received() {
        return new ArrayList<>(received);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = readAll(exchange.getRequestBody());
        String uri = exchange.getRequestURI().toString();
        synchronized (this) {
            received.add(new Request(exchange.getRequestMethod(), uri, body));
        }
        // The settings are posted for at the base URL itself and a network's configuration is got below it;
        // every other request is a report.
        String method = exchange.getRequestMethod();
        boolean settings = method.equals("POST") && uri.equals("/");
        JSONObject answerJson = settings || method.equals("GET") ? configuration.optJSONObject(method) : null;
        byte[] answer = (answerJson == null ? "{}" : answerJson.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
