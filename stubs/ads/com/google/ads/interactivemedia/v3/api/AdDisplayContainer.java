// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls. The view the ads are drawn in and their player.
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public final class AdDisplayContainer {
  private ViewGroup adContainer;
  private final VideoAdPlayer player;

  AdDisplayContainer(ViewGroup adContainer, VideoAdPlayer player) {
    this.adContainer = adContainer;
    this.player = player;
  }

  public VideoAdPlayer getPlayer() {
    return player;
  }

  /** Lets go of the container view. */
  public void destroy() {
    adContainer = null;
  }
}
