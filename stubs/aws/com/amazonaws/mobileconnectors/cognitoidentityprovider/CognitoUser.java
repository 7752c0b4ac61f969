package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

/**
 * Stand-in for the AWS Android SDK's CognitoUser (the SDK and the Cognito user-pool service are not
 * served). Sign-in is not rebuilt: there is no account to be had, so every sign-in and every session
 * request ends in the handler's onFailure.
 */
public class CognitoUser {

  private final String userPoolId;

  CognitoUser(String userPoolId) {
    this.userPoolId = userPoolId;
  }

  public Runnable initiateUserAuthentication(AuthenticationDetails details, AuthenticationHandler handler,
                                             boolean runInBackground) {
    return () -> handler.onFailure(notAvailable());
  }

  public void getSession(AuthenticationHandler handler) {
    handler.onFailure(notAvailable());
  }

  private Exception notAvailable() {
    return new IllegalStateException("Cannot sign in to user pool " + userPoolId
        + ": the Cognito user-pool service is not available");
  }
}
