// Stand-in for com.opentok.android.OpentokError of the OpenTok (Vonage Video) Android SDK, which is not
// served here: what a session reports to its listener's onError. The stand-in session never fails, so
// none is made; it holds the message the app shows.
package com.opentok.android;

public class OpentokError {

  private final String message;

  public OpentokError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
