// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * What a path answers. Most answers are the envelope the app reads: {"code":0,"msg":"...","data":...}, where code 0
 * is success and any other code is a refusal whose msg the app shows (6007: the login has expired). Some paths
 * answer a plain JSON file or bytes (static files, images).
 */
public class Reply {

    public static final int OK = 0;
    public static final int FAILED = 1;
    public static final int LOGIN_EXPIRED = 6007;

    final int httpStatus;
    final String contentType;
    final byte[] body;

    private Reply(int httpStatus, String contentType, byte[] body) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.body = body;
    }

    /** Success envelope carrying data. */
    public static Reply ok(Object data) {
        return ok(data, "success");
    }

    public static Reply ok(Object data, String msg) {
        return envelope(OK, msg, data, null);
    }

    /** Refusal envelope: the app shows msg; data is null. */
    public static Reply fail(int code, String msg) {
        return envelope(code, msg, null, null);
    }

    /**
     * An envelope with extra top-level keys beside code, msg and data (for beans that read fields next to data).
     */
    public static Reply envelope(int code, String msg, Object data, Map<String, Object> extra) {
        Map<String, Object> map = Json.obj("code", code, "msg", msg, "data", data);
        if (extra != null) {
            map.putAll(extra);
        }
        return json(map);
    }

    /** A plain JSON body with no envelope, as a static file would be. */
    public static Reply json(Object body) {
        return new Reply(200, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** An HTTP error status; the app sees the request fail. */
    public static Reply status(int httpStatus, String msg) {
        return new Reply(httpStatus, "application/json; charset=utf-8",
                Json.write(Json.obj("code", httpStatus, "msg", msg, "data", null)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Thrown by a route (or by Call.requireUser) to answer with a refusal at once.
     */
    public static class Refused extends RuntimeException {
        final Reply reply;

        public Refused(int code, String msg) {
            super(msg);
            this.reply = fail(code, msg);
        }
    }
}
