// Stand-in for com.opentok.android.Publisher of the OpenTok (Vonage Video) Android SDK, which is
// not served here: the local participant's outgoing stream and its camera and microphone switches.
// No media is captured; the switches only hold their state.
package com.opentok.android;

public class Publisher {
  private Stream stream;
  private boolean publishVideo = true;
  private boolean publishAudio = true;
  private boolean frontCamera = true;

  public Stream getStream() {
    return stream;
  }

  /** Set once the session has accepted the published stream. */
  public void setStream(Stream stream) {
    this.stream = stream;
  }

  public boolean getPublishVideo() {
    return publishVideo;
  }

  public void setPublishVideo(boolean publishVideo) {
    this.publishVideo = publishVideo;
  }

  public boolean getPublishAudio() {
    return publishAudio;
  }

  public void setPublishAudio(boolean publishAudio) {
    this.publishAudio = publishAudio;
  }

  /** Switches between the device's cameras; the stand-in only remembers which one is in use. */
  public void cycleCamera() {
    frontCamera = !frontCamera;
  }
}
