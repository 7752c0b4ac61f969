// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
  /** The kinds of ad events; this stand-in loads no ads, so it fires none. */
  enum AdEventType {}

  interface AdEventListener {
    void onAdEvent(AdEvent event);
  }

  AdEventType getType();

  Ad getAd();
}
