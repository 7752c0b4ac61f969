// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Tells the page how loading the ads went.
package com.valsafen.android.internal.ads.ima.bridge;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import org.json.JSONObject;

public class ImaAdsLoaderBridge {
    private final Object controller;
    private final JavaScriptExecutor javaScript;

    public ImaAdsLoaderBridge(Object controller, JavaScriptExecutor javaScript) {
        this.controller = controller;
        this.javaScript = javaScript;
    }

    public void onAdsLoaderLoaded() {
        javaScript.execute("imaAdsLoaderBridgeUpward.onAdsLoaderLoaded();");
    }

    public void onAdsLoaderError(AdError error) {
        javaScript.execute("imaAdsLoaderBridgeUpward.onAdsLoaderError(" + JSONObject.quote(String.valueOf(error)) + ");");
    }
}
