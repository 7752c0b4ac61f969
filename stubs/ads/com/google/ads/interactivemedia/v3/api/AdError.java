// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which is
// not served here: the members the app calls.
package com.google.ads.interactivemedia.v3.api;

public final class AdError extends Exception {
  public enum AdErrorType { LOAD, PLAY }

  public enum AdErrorCode { FAILED_TO_REQUEST_ADS }

  private final AdErrorType errorType;
  private final AdErrorCode errorCode;

  public AdError(AdErrorType errorType, AdErrorCode errorCode, String message) {
    super(message);
    this.errorType = errorType;
    this.errorCode = errorCode;
  }

  public AdErrorType getErrorType() {
    return errorType;
  }
}
