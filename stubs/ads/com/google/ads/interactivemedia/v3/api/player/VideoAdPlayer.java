// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls. The player the ads would play in, with the callbacks
// registered on it.
package com.google.ads.interactivemedia.v3.api.player;

import java.util.ArrayList;
import java.util.List;

public class VideoAdPlayer {
  /** Told about the ad playback; this stand-in plays no ads, so it calls none. */
  public interface VideoAdPlayerCallback {}

  private final List<VideoAdPlayerCallback> callbacks = new ArrayList<>();

  public void addCallback(VideoAdPlayerCallback callback) {
    callbacks.add(callback);
  }

  public void removeCallback(VideoAdPlayerCallback callback) {
    callbacks.remove(callback);
  }
}
