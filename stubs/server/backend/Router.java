// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Paths and their routes. A path is matched whole (no query), whatever the method; a path registered twice is an
 * error, so each path lives in one *Paths class.
 */
public class Router {

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> prefixes = new ConcurrentHashMap<>();

    public void on(String path, Route route) {
        if (routes.putIfAbsent(path, route) != null) {
            throw new IllegalStateException("Path registered twice: " + path);
        }
    }

    /**
     * A route for every path under a prefix (e.g. "/img/"), used when no whole path matches.
     */
    public void under(String prefix, Route route) {
        if (prefixes.putIfAbsent(prefix, route) != null) {
            throw new IllegalStateException("Prefix registered twice: " + prefix);
        }
    }

    Route find(String path) {
        Route route = routes.get(path);
        if (route != null) {
            return route;
        }
        for (Map.Entry<String, Route> entry : prefixes.entrySet()) {
            if (path.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}
