// Stand-in for DSBridge (wendu.dsbridge), written from this project's callers.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A WebView bridging page and app both ways.
 * <p>
 * Page to app: objects given to addJavascriptObject are reached through the "_dsbridge"
 * JavaScript object: {@code _dsbridge.call("namespace.method", '{"data": ..., "callback": "fn"}')}
 * runs that object's @JavascriptInterface method (method(data, handler) or method(data)) and
 * returns {"code": 0, "data": result} for a method that returns a value; a value given to the
 * CompletionHandler is passed to the page function named by "callback". An unknown method gives
 * code -1.
 * <p>
 * App to page: callHandler("name", args, onReturn) calls window.name(...args) and hands its
 * result to onReturn.
 */
public class DWebView extends WebView {

    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javaScriptObjects = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Lets the page call the object's @JavascriptInterface methods under namespace ("" or null for none). */
    public void addJavascriptObject(Object object, String namespace) {
        javaScriptObjects.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptObjects.remove(namespace == null ? "" : namespace);
    }

    /** Calls the page function window[method](...args) and hands its result to handler. */
    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(arg == null ? JSONObject.NULL : arg);
            }
        }
        final String script = "(function(){var f=window[" + JSONObject.quote(method) + "];"
                + "return typeof f==='function'?JSON.stringify(f.apply(null," + array + ")):null;})()";
        mainHandler.post(() -> evaluateJavascript(script, value -> {
            if (handler != null) {
                handler.onValue(decode(value));
            }
        }));
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    /** A result text from the page as a Java value (String, Number, Boolean, JSON object or null). */
    @SuppressWarnings("unchecked")
    private static <T> T decode(String value) {
        try {
            Object outer = value == null ? null : new JSONTokener(value).nextValue();
            if (outer instanceof String) {
                Object inner = new JSONTokener((String) outer).nextValue();
                return (T) (inner == JSONObject.NULL ? null : inner);
            }
            return (T) (outer == JSONObject.NULL ? null : outer);
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }

    private void runCallback(final String callback, Object value) {
        if (callback == null || callback.isEmpty()) {
            return;
        }
        final String script = "(function(){var f=window[" + JSONObject.quote(callback) + "];"
                + "if(typeof f==='function'){f(" + JSONObject.wrap(value) + ");}})()";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /** The object the page calls as _dsbridge. */
    public final class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject result = new JSONObject();
            try {
                String namespace = "";
                String name = methodName == null ? "" : methodName;
                int dot = name.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = name.substring(0, dot);
                    name = name.substring(dot + 1);
                }
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object data = args.opt("data");
                final String callback = args.optString("callback", "");
                Object target = javaScriptObjects.get(namespace);
                Method method = target == null ? null : find(target.getClass(), name);
                if (method == null) {
                    result.put("code", -1);
                    return result.toString();
                }
                Object returned;
                if (method.getParameterTypes().length == 2) {
                    CompletionHandler<Object> handler = value -> runCallback(callback, value);
                    returned = method.invoke(target, data, handler);
                } else {
                    returned = method.invoke(target, data);
                }
                result.put("code", 0);
                if (method.getReturnType() != void.class) {
                    result.put("data", returned == null ? JSONObject.NULL : returned);
                }
            } catch (Exception e) {
                try {
                    result.put("code", -1);
                } catch (JSONException ignored) {
                    // a fixed key and value cannot fail
                }
            }
            return result.toString();
        }

        private Method find(Class<?> type, String name) {
            for (Method method : type.getMethods()) {
                if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                if (params.length == 1 && params[0] == Object.class) {
                    return method;
                }
                if (params.length == 2 && params[0] == Object.class && params[1] == CompletionHandler.class) {
                    return method;
                }
            }
            return null;
        }
    }
}
