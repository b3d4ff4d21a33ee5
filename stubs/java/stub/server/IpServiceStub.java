package stub.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the public-IP lookup, on this machine (127.0.0.1, a free port): answers
 * {"ip":"..."} with the caller's address. The app reaches it when the system property
 * "ip.service.url" holds url().
 */
public class IpServiceStub {
    public final HttpServer server;

    public IpServiceStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Listening on loopback only, it always reports a loopback address, never a public IP.
        server.createContext("/", exchange -> AdServiceStub.reply(exchange, 200, "application/json",
                "{\"ip\":\"" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}"));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
