package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;

import com.amazonaws.regions.Regions;

/**
 * Stand-in for the AWS Android SDK's CognitoUserPool (the SDK and the Cognito user-pool service are
 * not served): it gives the user whose sign-in the callers start; no sign-in can succeed.
 */
public class CognitoUserPool {

  private final String userPoolId;

  public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
    this.userPoolId = userPoolId;
  }

  public CognitoUser getCurrentUser() {
    return new CognitoUser(userPoolId);
  }
}
