/*
 * Each JavaScript-callable method turns a JSON Request or Response into its native form, passes it
 * to the native integration together with an anonymous callback, and that callback answers through
 * the shared callback handler under the callbackId the script supplied. The certificate and
 * license flows mirror each other. Request handlers can answer either with a modified request,
 * sent back as JSON and tagged "request", or with raw bytes, Base64-encoded and tagged
 * "certificate" or "license". Response handlers can only answer with untagged Base64 bytes or an
 * error, so the script tells the two cases apart by method rather than by tag.
 */
package com.valsafen.android.internal.contentprotection;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.valsafen.android.api.contentprotection.CertificateRequestCallback;
import com.valsafen.android.api.contentprotection.CertificateResponseCallback;
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration;
import com.valsafen.android.api.contentprotection.LicenseRequestCallback;
import com.valsafen.android.api.contentprotection.LicenseResponseCallback;
import com.valsafen.android.api.contentprotection.Request;
import com.valsafen.android.api.contentprotection.Response;
import com.valsafen.android.internal.util.json.JsonUtils;

/**
 * Bridge between a WebView JavaScript ContentProtectionIntegration and a native
 * {@link ContentProtectionIntegration}. This bridge implements the JavaScript API on a native level.
 */
public class ContentProtectionIntegrationBridge {

  /**
   * The native integration.
   */
  private final ContentProtectionIntegration integration;

  /**
   * A callback handler.
   */
  private final jsbridge.CallbackHandler callbackHandler;

  /**
   * Create a new ContentProtectionIntegrationBridge.
   *
   * @param integration The native integration.
   * @param callbackHandler The callback handler.
   */
  public ContentProtectionIntegrationBridge(
      ContentProtectionIntegration integration,
      jsbridge.CallbackHandler callbackHandler) {
    // The integration and handler are fixed for this bridge's lifetime; every callback created
    // below reports through this same handler.
    this.integration = integration;
    this.callbackHandler = callbackHandler;
  }

  /**
   * Implements {@link ContentProtectionIntegration#onCertificateRequest(Request, CertificateRequestCallback)}.
   * @param request Serialized Request.
   * @param callbackId Callback ID.
   */
  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void onCertificateRequest(String request, int callbackId) {
    Request nativeRequest = JsonUtils.fromJson(request, Request.class);
    // The anonymous callback keeps callbackId, so whenever the integration delivers its answer,
    // that answer reaches the JavaScript callback that started this request.
    integration.onCertificateRequest(nativeRequest, new CertificateRequestCallback() {
      @Override
      public void error(Throwable error) {
        // Every failure is reported with the UNKNOWN code, so the script only sees the message
        // text; a Throwable without a message forwards null as that text.
        callbackHandler.error(
                callbackId, jsbridge.ErrorCode.UNKNOWN, error.getMessage());
      }

      @Override
      public void request(Request request) {
        // The tag "request" tells the script that it received a replacement request to send, not
        // certificate bytes.
        callbackHandler.handle(callbackId, "request", JsonUtils.toJson(request));
      }

      @Override
      public void respond(byte[] data) {
        // Bytes cross the bridge as Base64 text; for example 16 bytes become 24 characters ending
        // in "==", and the DEFAULT flags also add a line break.
        callbackHandler.handle(callbackId, "certificate", Base64.encodeToString(data, Base64.DEFAULT));
      }
    });
  }

  /**
   * Implements {@link ContentProtectionIntegration#onCertificateResponse(Response, CertificateResponseCallback)}.
   * @param response Serialized Response.
   * @param callbackId Callback ID.
   */
  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void onCertificateResponse(String response, int callbackId) {
    Response nativeResponse = JsonUtils.fromJson(response, Response.class);
    integration.onCertificateResponse(nativeResponse, new CertificateResponseCallback() {
      @Override
      public void error(Throwable error) {
        callbackHandler.error(
                callbackId, jsbridge.ErrorCode.UNKNOWN, error.getMessage());
      }

      @Override
      public void respond(byte[] data) {
        // No tag is passed here, unlike the request handlers, because a response can only end in
        // bytes or an error.
        callbackHandler.handle(callbackId, Base64.encodeToString(data, Base64.DEFAULT));
      }
    });
  }

  /**
   * Implements {@link ContentProtectionIntegration#onLicenseRequest(Request, LicenseRequestCallback)}.
   * @param request Serialized Request.
   * @param callbackId Callback ID.
   */
  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void onLicenseRequest(String request, int callbackId) {
    Request nativeRequest = JsonUtils.fromJson(request, Request.class);
    integration.onLicenseRequest(nativeRequest, new LicenseRequestCallback() {
      @Override
      public void error(Throwable error) {
        callbackHandler.error(
                callbackId, jsbridge.ErrorCode.UNKNOWN, error.getMessage());
      }

      @Override
      public void request(Request request) {
        // As with certificates, the "request" tag marks a rewritten license request that the
        // script should send instead of the original.
        callbackHandler.handle(callbackId, "request", JsonUtils.toJson(request));
      }

      @Override
      public void respond(byte[] data) {
        // The "license" tag separates returned license bytes from a rewritten request sent through
        // the same callbackId.
        callbackHandler.handle(callbackId, "license", Base64.encodeToString(data, Base64.DEFAULT));
      }
    });
  }

  /**
   * Implements {@link ContentProtectionIntegration#onLicenseResponse(Response, LicenseResponseCallback)}.
   * @param response Serialized Response.
   * @param callbackId Callback ID.
   */
  @JavascriptInterface
  @org.xwalk.core.JavascriptInterface
  public void onLicenseResponse(String response, int callbackId) {
    Response nativeResponse = JsonUtils.fromJson(response, Response.class);
    integration.onLicenseResponse(nativeResponse, new LicenseResponseCallback() {
      @Override
      public void error(Throwable error) {
        callbackHandler.error(
                callbackId, jsbridge.ErrorCode.UNKNOWN, error.getMessage());
      }

      @Override
      public void respond(byte[] data) {
        // The license response data is returned Base64-encoded and untagged, matching the
        // certificate response path.
        callbackHandler.handle(callbackId, Base64.encodeToString(data, Base64.DEFAULT));
      }
    });
  }
}
