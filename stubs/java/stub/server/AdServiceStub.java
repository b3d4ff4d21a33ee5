package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the ad-config service, on this machine (127.0.0.1, a free port). settings.php answers
 * {"success":1,"data":[...]} with the JSON array of its settings file (HTTP 500 and a plain text
 * when the file can't be read); updatedownloadcount.php counts the report and answers
 * {"success":1}. The app reaches it when the system property "ad.service.host" holds url().
 */
public class AdServiceStub {
    public final HttpServer server;
    public final AtomicInteger downloadReports = new AtomicInteger();
    public volatile Path settingsFile;

    public AdServiceStub(Path settingsFile) throws IOException {
        this.settingsFile = settingsFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        if (path.endsWith("/settings.php")) {
            String data;
            try {
                data = new String(Files.readAllBytes(settingsFile), StandardCharsets.UTF_8);
            } catch (IOException e) {
                reply(exchange, 500, "text/plain", "settings unavailable: " + e.getMessage());
                return;
            }
            reply(exchange, 200, "application/json", "{\"success\":1,\"data\":" + data + "}");
        } else if (path.endsWith("/updatedownloadcount.php")) {
            downloadReports.incrementAndGet();
            reply(exchange, 200, "application/json", "{\"success\":1}");
        } else {
            reply(exchange, 404, "text/plain", "not found");
        }
    }

    static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
