// Stand-in for com.opentok.android.Subscriber of the OpenTok (Vonage Video) Android SDK, which is
// not served here: a remote participant's stream as received, and whether its video is taken.
// No media is decoded; the switch only holds its state.
package com.opentok.android;

public class Subscriber {
  private final Stream stream;
  private boolean subscribeToVideo = true;

  public Subscriber(Stream stream) {
    this.stream = stream;
  }

  public Stream getStream() {
    return stream;
  }

  public boolean getSubscribeToVideo() {
    return subscribeToVideo;
  }

  public void setSubscribeToVideo(boolean subscribeToVideo) {
    this.subscribeToVideo = subscribeToVideo;
  }
}
