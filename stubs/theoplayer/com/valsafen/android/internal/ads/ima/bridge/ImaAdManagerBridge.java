// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Tells the page of the ad events and errors, and hears the ad player's callbacks.
package com.valsafen.android.internal.ads.ima.bridge;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import org.json.JSONObject;

public class ImaAdManagerBridge implements VideoAdPlayer.VideoAdPlayerCallback {
    private final Object controller;
    private final JavaScriptExecutor javaScript;

    public ImaAdManagerBridge(Object controller, JavaScriptExecutor javaScript) {
        this.controller = controller;
        this.javaScript = javaScript;
    }

    /** The event type by name, with the ad it is about (or null). */
    public void onAdEvent(String type, Ad ad) {
        javaScript.execute("imaAdManagerBridgeUpward.onAdEvent(" + JSONObject.quote(type) + ","
            + (ad == null ? "null" : JSONObject.quote(String.valueOf(ad))) + ");");
    }

    public void onAdErrorEvent(AdError error) {
        javaScript.execute("imaAdManagerBridgeUpward.onAdErrorEvent(" + JSONObject.quote(String.valueOf(error)) + ");");
    }
}
