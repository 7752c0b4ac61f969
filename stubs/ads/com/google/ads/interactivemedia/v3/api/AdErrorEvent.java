// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls.
package com.google.ads.interactivemedia.v3.api;

public final class AdErrorEvent {
  public interface AdErrorListener {
    void onAdError(AdErrorEvent event);
  }

  private final AdError error;

  AdErrorEvent(AdError error) {
    this.error = error;
  }

  public AdError getError() {
    return error;
  }
}
