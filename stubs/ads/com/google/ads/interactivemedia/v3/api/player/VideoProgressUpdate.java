// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls. A playhead position and a duration, given in
// milliseconds and read in seconds.
package com.google.ads.interactivemedia.v3.api.player;

public final class VideoProgressUpdate {
  /** The position is not known yet. */
  public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1, -1);

  private final long currentTimeMs;
  private final long durationMs;

  public VideoProgressUpdate(long currentTimeMs, long durationMs) {
    this.currentTimeMs = currentTimeMs;
    this.durationMs = durationMs;
  }

  public float getCurrentTime() {
    return currentTimeMs / 1000f;
  }

  public float getDuration() {
    return durationMs / 1000f;
  }
}
