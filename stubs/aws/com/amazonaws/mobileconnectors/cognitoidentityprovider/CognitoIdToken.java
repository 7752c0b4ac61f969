package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/** Stand-in for the AWS Android SDK's CognitoIdToken (the SDK is not served): a user's ID token. */
public class CognitoIdToken {

  private final String jwtToken;

  public CognitoIdToken(String jwtToken) {
    this.jwtToken = jwtToken;
  }

  public String getJWTToken() {
    return jwtToken;
  }
}
