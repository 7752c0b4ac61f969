package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/**
 * Stand-in for the AWS Android SDK's CognitoUserSession (the SDK is not served): the tokens of a
 * signed-in user. The stand-in sign-in never succeeds, so none is made.
 */
public class CognitoUserSession {

  private final CognitoIdToken idToken;

  public CognitoUserSession(CognitoIdToken idToken) {
    this.idToken = idToken;
  }

  public CognitoIdToken getIdToken() {
    return idToken;
  }
}
