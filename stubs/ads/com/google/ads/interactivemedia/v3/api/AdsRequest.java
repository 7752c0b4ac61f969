// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls. An ad tag URL or an inline ads response, and the
// source of the content's progress.
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

public final class AdsRequest {
  private String adTagUrl;
  private String adsResponse;
  private ContentProgressProvider contentProgressProvider;

  AdsRequest() {}

  public void setAdTagUrl(String adTagUrl) {
    this.adTagUrl = adTagUrl;
  }

  public String getAdTagUrl() {
    return adTagUrl;
  }

  public void setAdsResponse(String adsResponse) {
    this.adsResponse = adsResponse;
  }

  public void setContentProgressProvider(ContentProgressProvider provider) {
    this.contentProgressProvider = provider;
  }
}
