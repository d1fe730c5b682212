// Stand-in for the PDD Jinbao SDK (com.valdanor.duoduojinbao), written from this project's callers.
package com.valdanor.duoduojinbao;

import android.app.Activity;
import android.webkit.ValueCallback;

/**
 * Links a web page to the Jinbao SDK. The SDK is absent here: initWebView adds nothing to the
 * page, so the page never calls back and links are handled by the page's own WebViewClient.
 */
public class JinbaoUtil {

    /** The web view the SDK would talk to. */
    public interface IWebView {
        void addJavascriptInterface(Object object, String name);

        void evaluateJavascript(String script, ValueCallback<String> callback);

        void loadUrl(String url);
    }

    /** Told when the page asks to open a link; true means the app handled it. */
    public interface IJSCallback {
        boolean jumpUrl(String url, String param);
    }

    public static void initWebView(Activity activity, IWebView webView, IJSCallback callback) {
        // The SDK is not present, so no bridge object is added to the page.
    }
}
