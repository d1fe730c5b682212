// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as a route sees it: its path and method, its parameters (query, form body and the top-level fields of
 * a JSON body, first value of each), its headers, the calling user found by token, and the store.
 */
public class Call {

    private final HttpExchange exchange;
    private final Store store;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final String body;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        parseForm(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String type = header("Content-Type");
        if (type != null && type.contains("json")) {
            parseJson(body);
        } else if (!body.isEmpty()) {
            parseForm(body);
        }
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public Store store() {
        return store;
    }

    /** The parameter, or null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or def when absent or empty. */
    public String param(String name, String def) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? def : value;
    }

    /** The parameter as a number, or def when absent or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public Map<String, String> params() {
        return params;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The raw request body. */
    public String body() {
        return body;
    }

    /** The token the app sends: the "token" parameter, else the "token" header. */
    public String token() {
        String token = param("token");
        return token == null || token.isEmpty() ? header("token") : token;
    }

    /** The user the token belongs to, or null. */
    public Store.User user() {
        return store.userByToken(token());
    }

    /** The user the token belongs to; without one the call is refused with 6007, as an expired login. */
    public Store.User requireUser() {
        Store.User user = user();
        if (user == null) {
            throw new Reply.Refused(Reply.LOGIN_EXPIRED, "登录已失效，请重新登录");
        }
        return user;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.putIfAbsent(key, value);
        }
    }

    private void parseJson(String raw) {
        try {
            JsonElement element = JsonParser.parseString(raw);
            if (element.isJsonObject()) {
                JsonObject obj = element.getAsJsonObject();
                for (String key : obj.keySet()) {
                    JsonElement value = obj.get(key);
                    params.putIfAbsent(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        } catch (RuntimeException e) {
            // not JSON: the raw body is still there
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
