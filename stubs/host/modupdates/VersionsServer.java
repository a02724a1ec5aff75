// Stand-in for the mod's versions server (cannot be had): serves one versions file on the loopback address.
package modupdates;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

// Java's http.proxyHost/http.proxyPort send the update check here, whatever host its URL names
public class VersionsServer {
    private final HttpServer server;
    private final AtomicInteger requestCount = new AtomicInteger();

    private VersionsServer(String content) throws IOException {
        byte[] body = content.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requestCount.incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            try(OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", server.getAddress().getHostString());
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public static VersionsServer start(String versionsFileContent) {
        try {
            return new VersionsServer(versionsFileContent);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getRequestCount() { return requestCount.get(); }

    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
