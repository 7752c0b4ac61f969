// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls. No ad service can be reached from here: each ad
// request fails with a LOAD error, FAILED_TO_REQUEST_ADS, delivered on the main thread to the error
// listeners, as a request that finds no ad server does. The content then plays without ads.
package com.google.ads.interactivemedia.v3.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AdsLoader {
  public interface AdsLoadedListener {
    void onAdsManagerLoaded(AdsManagerLoadedEvent event);
  }

  private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
  private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();
  private final Handler handler = new Handler(Looper.getMainLooper());

  AdsLoader() {}

  public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
    errorListeners.add(listener);
  }

  public void removeAdErrorListener(AdErrorEvent.AdErrorListener listener) {
    errorListeners.remove(listener);
  }

  public void addAdsLoadedListener(AdsLoadedListener listener) {
    loadedListeners.add(listener);
  }

  public void removeAdsLoadedListener(AdsLoadedListener listener) {
    loadedListeners.remove(listener);
  }

  public void requestAds(AdsRequest request) {
    String source = request.getAdTagUrl() != null ? request.getAdTagUrl() : "an inline ads response";
    final AdErrorEvent event = new AdErrorEvent(new AdError(AdError.AdErrorType.LOAD,
        AdError.AdErrorCode.FAILED_TO_REQUEST_ADS, "No ad service is reachable for " + source));
    handler.post(new Runnable() {
      @Override
      public void run() {
        for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
          listener.onAdError(event);
        }
      }
    });
  }

  /** The content has ended; with no ads loaded there is no post-roll to play. */
  public void contentComplete() {}
}
