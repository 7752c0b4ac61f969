// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Where the page reaches the ad display container.
package com.valsafen.android.internal.ads.ima.bridge;

import com.valsafen.android.internal.util.JavaScriptExecutor;

public class ImaAdDisplayContainerBridge {
    private final Object controller;
    private final JavaScriptExecutor javaScript;

    public ImaAdDisplayContainerBridge(Object controller, JavaScriptExecutor javaScript) {
        this.controller = controller;
        this.javaScript = javaScript;
    }
}
