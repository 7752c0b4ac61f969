// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls. Holds the settings as given.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;

public final class AdsRenderingSettings {
  private boolean enablePreloading;
  private List<String> mimeTypes;
  private double playAdsAfterTime = -1;
  private int loadVideoTimeout = -1;
  private int bitrateKbps = -1;

  AdsRenderingSettings() {}

  public void setEnablePreloading(boolean enablePreloading) {
    this.enablePreloading = enablePreloading;
  }

  public void setMimeTypes(List<String> mimeTypes) {
    this.mimeTypes = mimeTypes;
  }

  public void setPlayAdsAfterTime(double seconds) {
    this.playAdsAfterTime = seconds;
  }

  public void setLoadVideoTimeout(int millis) {
    this.loadVideoTimeout = millis;
  }

  public void setBitrateKbps(int bitrateKbps) {
    this.bitrateKbps = bitrateKbps;
  }
}
