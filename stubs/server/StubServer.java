// Stand-in for the app's content servers: a static file server over stubs/data, bound to loopback.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Serves GET/HEAD of files under a root folder; missing files and paths outside the root give 404. */
public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer(File root, int port) throws IOException {
        final File base = root.getCanonicalFile();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", ex -> { try { serve(base, ex); } finally { ex.close(); } });
        http.start();
    }

    /** Starts serving root on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(File root, int port) throws IOException { return new StubServer(root, port); }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL ending in "/", e.g. http://127.0.0.1:8080/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    private static void serve(File base, HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        File f = new File(base, ex.getRequestURI().getPath()).getCanonicalFile();
        boolean inside = f.getPath().startsWith(base.getPath() + File.separator);
        if (!("GET".equals(method) || "HEAD".equals(method)) || !inside || !f.isFile()) {
            ex.sendResponseHeaders("GET".equals(method) || "HEAD".equals(method) ? 404 : 405, -1);
            return;
        }
        byte[] body = Files.readAllBytes(f.toPath());
        ex.getResponseHeaders().set("Content-Type", type(f.getName()));
        boolean head = "HEAD".equals(method) || body.length == 0;
        ex.sendResponseHeaders(200, head ? -1 : body.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static String type(String name) {
        return name.endsWith(".json") ? "application/json" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".ttf") ? "font/ttf" : name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(new File(args.length > 0 ? args[0] : "stubs/data"), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving on " + s.baseUrl());
    }
}
