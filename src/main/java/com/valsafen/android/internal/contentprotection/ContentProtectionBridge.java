package com.valsafen.android.internal.contentprotection;

import android.webkit.JavascriptInterface;

import com.valsafen.android.api.contentprotection.ContentProtectionIntegration;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.internal.util.JavaScriptExecutor;
import com.valsafen.android.internal.util.ResultCallback;
import com.valsafen.android.internal.util.json.JsonUtils;
import com.valsafen.android.internal.contentprotection.provider.ContentProtectionIntegrationInitProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge that exposes native ContentProtectionIntegrationInits to JavaScript. Each of the native
 * ContentProtectionIntegrationInits is registered in JavaScript under an id that refers back to
 * the native ContentProtectionIntegrationInit in this bridge. The integrations built through this
 * bridge are wrapped in a {@link ContentProtectionIntegrationBridge}, which delegates to the native
 * {@link ContentProtectionIntegration}.
 */
public class ContentProtectionBridge {

  /**
   * Global JavaScript name under which this bridge is exposed. It must match the name the player
   * script calls.
   */
  private static final String CONTENT_PROTECTION_INTEGRATION_DOWNWARD_BRIDGE = "contentProtectionIntegrationDownwardBridge";

  /**
   * JavaScript object that the shared callback handler delivers results to. It must match the
   * script side.
   */
  private static final String CONTENT_PROTECTION_INTEGRATION_CALLBACK_HANDLER = "contentProtectionIntegrationCallbackHandler";

  /**
   * A {@link JavaScriptExecutor}.
   */
  private final JavaScriptExecutor javaScript;

  /**
   * Callback handler object.
   */
  private final jsbridge.CallbackHandler callbackHandler;

  /**
   * {@link ContentProtectionIntegrationInitProvider} that provides {@link ContentProtectionIntegrationInit}s.
   */
  private final ContentProtectionIntegrationInitProvider initProvider;

  /**
   * Mapping of IDs to {@link ContentProtectionIntegrationInit}s.
   */
  private final Map<Integer, ContentProtectionIntegrationInit> idToInit = new HashMap<>();

  /**
   * Result callback to register new {@link ContentProtectionIntegrationInit}s and publishing them to the WebView.
   */
  private final ResultCallback<ContentProtectionIntegrationInit> integrationInitResultCallback;

  /**
   * Creates a new ContentProtectionBridge.
   *
   * @param javaScript A {@link JavaScriptExecutor} instance.
   * @param initProvider {@link ContentProtectionIntegrationInitProvider} that provides {@link ContentProtectionIntegrationInit}s.
   */
  public ContentProtectionBridge(
      JavaScriptExecutor javaScript, ContentProtectionIntegrationInitProvider initProvider) {
    this.javaScript = javaScript;
    this.initProvider = initProvider;
    // One callback handler is shared by every integration bridge built here. Their results are
    // told apart only by callback id.
    this.callbackHandler = new jsbridge.CallbackHandler(javaScript, CONTENT_PROTECTION_INTEGRATION_CALLBACK_HANDLER);
    javaScript.addJavaScriptInterface(this, CONTENT_PROTECTION_INTEGRATION_DOWNWARD_BRIDGE);
    this.integrationInitResultCallback = new ResultCallback<ContentProtectionIntegrationInit>() {
      @Override
      public void onResult(ContentProtectionIntegrationInit result) {
        registerIntegrationInit(result);
      }
    };
    // Inits that already exist are registered first. Inits added later arrive through the provider
    // callback registered below.
    for(ContentProtectionIntegrationInit init : initProvider.getContentProtectionIntegrationInits()) {
      registerIntegrationInit(init);
    }
    this.initProvider.addIntegrationInitCallback(integrationInitResultCallback);
  }

  /**
   * Stores the init under the next free id and registers it in JavaScript.
   */
  private void registerIntegrationInit(ContentProtectionIntegrationInit init) {
    // Entries are never removed, so the map size is always the next unused id. Inits get 0, 1, 2
    // in registration order, so the third init gets id 2.
    final int id;
    synchronized (idToInit) {
      id = idToInit.size();
      idToInit.put(id, init);
    }
    // The integration id and key system are put inside double quotes without escaping. They must
    // not contain quotes or backslashes, or the script breaks.
    final String createJsContentProtectionIntegrationInit = String.format(
            "ValsaFen.registerContentProtectionIntegration(\"%s\",\"%s\",contentProtectionIntegrationUpwardBridge.createContentProtectionIntegration(%s));",
            init.getIntegrationId(),
            init.getKeySystem(),
            id);
    javaScript.execute(createJsContentProtectionIntegrationInit);
  }

  /**
   * Called from JavaScript to construct the native {@link ContentProtectionIntegration} of the
   * {@link ContentProtectionIntegrationInit} with the given id.
   * @param id id of {@link ContentProtectionIntegrationInit}.
   * @param drmConfiguration Serialized DRMConfiguration.
   * @return {@link ContentProtectionIntegrationBridge}.
   */
  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public ContentProtectionIntegrationBridge buildContentProtectionIntegration(int id, String drmConfiguration) {
    // The id is the one baked into the JavaScript wrapper at registration. An id that was never
    // registered is rejected here.
    ContentProtectionIntegrationInit init;
    synchronized (idToInit) {
      init = idToInit.get(id);
    }
    if (init == null) {
      throw new IllegalArgumentException("No ContentProtectionIntegrationInit exists with the given id.");
    }
    // Any exception, from parsing or from building the integration, ends up as the same
    // IllegalArgumentException.
    try {
      DRMConfiguration config = JsonUtils.fromJson(drmConfiguration, DRMConfiguration.class);
      ContentProtectionIntegration integration = init.buildContentProtectionIntegration(config);
      return new ContentProtectionIntegrationBridge(integration, callbackHandler);
    } catch (Exception e) {
      throw new IllegalArgumentException("Could not deserialize DRMConfiguration.");
    }
  }

  /**
   * Call when the ContentProtectionBridge is destroyed. Removes the listener from the {@link ContentProtectionIntegrationInitProvider}.
   */
  public void onDestroy() {
    // This only stops future registrations. Inits already registered stay in the map and in
    // JavaScript.
    initProvider.removeIntegrationInitCallback(integrationInitResultCallback);
  }
}
