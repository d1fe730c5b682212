// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * A small HTTP server on loopback that answers the app's paths from a sample store. Every class of this package
 * whose name ends in "Paths" and that has a {@code public static void register(Router router)} adds its paths.
 * Start it with {@link #start()} (a free port) or {@link #start(int)}; the app's HTTP client sends its requests
 * here when the system property {@code collage.backend} holds the returned base address.
 */
public class Backend {

    private static HttpServer server;
    private static String base;
    private static Store store;
    private static Router router;

    /** Starts on a free port; returns the base address, e.g. http://127.0.0.1:41234. */
    public static String start() throws IOException {
        return start(0);
    }

    /** Starts on the given port (0: a free one); returns the base address. Starting twice keeps the first. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            base = "http://127.0.0.1:" + created.getAddress().getPort();
            reset();
            created.createContext("/", Backend::handle);
            created.setExecutor(Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "backend");
                thread.setDaemon(true);
                return thread;
            }));
            created.start();
            server = created;
        }
        return base;
    }

    /** The base address of the running server (the store's picture addresses name it). */
    public static String base() {
        return base;
    }

    /** Puts a fresh sample store behind the paths (the server and its address stay). */
    public static synchronized void reset() throws IOException {
        store = new Store();
        Router fresh = new Router();
        for (Class<?> paths : pathClasses()) {
            try {
                paths.getMethod("register", Router.class).invoke(null, fresh);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot register " + paths.getName(), e);
            }
        }
        router = fresh;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            store = null;
        }
    }

    /** The store of the running server. */
    public static Store store() {
        return store;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        Store store;
        Router router;
        synchronized (Backend.class) {
            store = Backend.store;
            router = Backend.router;
        }
        try {
            Call call = new Call(exchange, store);
            Route route = router.find(call.path());
            if (route == null) {
                System.err.println("[backend] no path " + call.method() + " " + call.path());
                reply = Reply.status(404, "no such path: " + call.path());
            } else {
                reply = route.answer(call);
            }
        } catch (Reply.Refused refused) {
            reply = refused.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.httpStatus, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The classes of this package named *Paths, from the class folder or jar holding it. */
    private static List<Class<?>> pathClasses() throws IOException {
        List<String> names = new ArrayList<>();
        Enumeration<URL> dirs = Backend.class.getClassLoader().getResources("backend");
        for (URL url : Collections.list(dirs)) {
            if ("file".equals(url.getProtocol())) {
                String[] files = new File(url.getPath()).list();
                if (files != null) {
                    Collections.addAll(names, files);
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (JarEntry entry : Collections.list(jar.entries())) {
                        String name = entry.getName();
                        if (name.startsWith("backend/") && name.indexOf('/', 8) < 0) {
                            names.add(name.substring(8));
                        }
                    }
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        Collections.sort(names);
        for (String name : names) {
            if (name.endsWith("Paths.class") && !name.contains("$")) {
                try {
                    Class<?> paths = Class.forName("backend." + name.substring(0, name.length() - 6), true, Backend.class.getClassLoader());
                    if (!classes.contains(paths)) {
                        classes.add(paths);
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return classes;
    }

    /** Runs the server alone: {@code backend.Backend [port]}; prints the base address. */
    public static void main(String[] args) throws Exception {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(base);
        Thread.currentThread().join();
    }
}
