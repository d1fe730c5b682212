// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

import java.net.URLConnection;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The picture storage the app uploads to (OssUploadUtil): it keeps each picture (name, bytes as Base64) and answers
 * the address it serves the picture back under, on the server's own base address.
 */
public class UploadPaths {

    /** The pictures kept, by store and by the name in their address. */
    private static final Map<Store, Map<String, byte[]>> FILES = new WeakHashMap<>();

    public static void register(Router router) {
        router.on("/upload", UploadPaths::upload);
        router.under("/upload/", UploadPaths::file);
    }

    static Reply upload(Call call) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(call.param("file", ""));
        } catch (IllegalArgumentException e) {
            return Reply.fail(Reply.FAILED, "图片数据有误");
        }
        if (bytes.length == 0) {
            return Reply.fail(Reply.FAILED, "请选择图片");
        }
        String name = call.param("name", "");
        String kept = UUID.randomUUID().toString().replace("-", "")
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        FILES.computeIfAbsent(call.store(), s -> new HashMap<>()).put(kept, bytes);
        return Reply.ok(Backend.base() + "/upload/" + kept, "上传成功");
    }

    static Reply file(Call call) {
        String kept = call.path().substring("/upload/".length());
        byte[] bytes = FILES.getOrDefault(call.store(), Map.of()).get(kept);
        if (bytes == null) {
            return Reply.status(404, "no such file: " + kept);
        }
        String type = URLConnection.guessContentTypeFromName(kept);
        return Reply.bytes(type == null ? "application/octet-stream" : type, bytes);
    }
}
