// Stand-in for the app's config server: serves GET /config and the splash image from files given at start.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usage: ConfigServer CONFIG_JSON [PORT]. GET /config (with the `i` query and the User-Agent and
 * Accept-Language headers) answers with the file's JSON as it is; the splash image is the file
 * beside it named by the last path segment of the JSON's "image" address. The file is read again
 * on each request. Listens on 127.0.0.1, port 8089 unless given.
 */
public final class ConfigServer {
    private static final Pattern IMAGE = Pattern.compile("\"image\"\\s*:\\s*\"([^\"]*)\"");

    public final HttpServer http;
    private final Path configFile;

    public ConfigServer(Path configFile, int port) throws IOException {
        this.configFile = configFile;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: ConfigServer CONFIG_JSON [PORT]");
            System.exit(2);
        }
        ConfigServer server = new ConfigServer(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        server.http.start();
        System.out.println("Config server on http://127.0.0.1:" + server.http.getAddress().getPort() + "/ serving " + args[0]);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        String language = exchange.getRequestHeaders().getFirst("Accept-Language");
        System.out.println("[config server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + " User-Agent=" + userAgent + " Accept-Language=" + language);
        String json = Files.readString(configFile);
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain", "GET only".getBytes());
        } else if (path.equals("/config")) {
            boolean complete = query != null && (query.startsWith("i=") || query.contains("&i="))
                    && userAgent != null && language != null;
            if (complete) {
                send(exchange, 200, "application/json", json.getBytes());
            } else {
                send(exchange, 400, "text/plain", "config needs the i query, User-Agent and Accept-Language".getBytes());
            }
        } else {
            Matcher image = IMAGE.matcher(json);
            String name = image.find() ? URI.create(image.group(1)).getPath() : null;
            Path file = name == null ? null : configFile.toAbsolutePath().getParent().resolve(Path.of(name).getFileName().toString());
            if (path.equals(name) && Files.isRegularFile(file)) {
                send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes());
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
