// Stand-in for DSBridge (wendu.dsbridge), written from this project's callers.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * A WebView with JavaScript on that calls the page from the app: callHandler("name", args, onReturn) calls
 * window.name(...args) and hands its result to onReturn.
 */
public class DWebView extends WebView {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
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
}
