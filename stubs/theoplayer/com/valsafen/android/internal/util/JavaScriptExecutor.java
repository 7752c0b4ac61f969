// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Runs script in the player page and exposes Java objects to it.
package com.valsafen.android.internal.util;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public class JavaScriptExecutor {
    private final WebView webView;

    public JavaScriptExecutor(WebView webView) {
        this.webView = webView;
    }

    public void execute(String script) {
        execute(script, null);
    }

    public void execute(final String script, final ValueCallback<String> callback) {
        ThreadUtils.postToMainThread(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, callback);
            }
        });
    }

    public void addJavaScriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /** The key in single quotes, with quotes and backslashes in it escaped. */
    public static String toValidQuotedJsMapKey(String key) {
        return "'" + key.replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
}
