/*
 * Stand-in for the shop's server (the real backend is out of reach here): a JDK HTTP server on
 * 127.0.0.1 that answers a POST to /<path> with the file stubs/server/data/<path>.json and serves
 * any other GET from files under stubs/server/data (images, H5 pages). No file gives 404. The
 * tests add a second folder of answers (system property standin.data, a path list).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StandInServer {

    /** The port of MyApplication's setting (res/values/strings.xml base_url). */
    public static final int PORT = 8686;

    private static HttpServer server;

    private StandInServer() {
    }

    /**
     * Starts the server once per process; later calls do nothing. Robolectric loads this class
     * anew for each kind of sandbox, so the running server is also noted in the system properties.
     */
    public static synchronized void start() throws IOException {
        if (server != null || System.getProperties().containsKey(StandInServer.class.getName())) {
            return;
        }
        String[] roots = System.getProperty("standin.data", "stubs/server/data").split(File.pathSeparator);
        // One port for every JVM on this machine: a second run waits until the first has ended.
        for (int tries = 0; server == null; tries++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            } catch (BindException e) {
                if (tries == 600) {
                    throw e;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException stop) {
                    throw e;
                }
            }
        }
        server.createContext("/", exchange -> answer(exchange, roots));
        server.start();
        System.getProperties().put(StandInServer.class.getName(), server);
    }

    private static void answer(HttpExchange exchange, String[] roots) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String name = "POST".equals(exchange.getRequestMethod()) ? path + ".json" : path;
        exchange.getRequestBody().close();
        Path file = null;
        for (String root : roots) {
            Path data = Paths.get(root).toAbsolutePath();
            Path candidate = data.resolve(name).normalize();
            if (candidate.startsWith(data) && Files.isRegularFile(candidate)) {
                file = candidate;
                break;
            }
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", contentType(file.toString()));
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json;charset=UTF-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".html")) return "text/html;charset=UTF-8";
        return "application/octet-stream";
    }
}
