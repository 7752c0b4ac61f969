// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls. This stand-in loads no ads, so no AdsManager is ever
// made.
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.List;

public interface AdsManager {
  void init(AdsRenderingSettings settings);

  void start();

  void pause();

  void resume();

  void skip();

  void discardAdBreak();

  void destroy();

  List<Float> getAdCuePoints();

  VideoProgressUpdate getAdProgress();

  void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

  void removeAdErrorListener(AdErrorEvent.AdErrorListener listener);

  void addAdEventListener(AdEvent.AdEventListener listener);

  void removeAdEventListener(AdEvent.AdEventListener listener);
}
