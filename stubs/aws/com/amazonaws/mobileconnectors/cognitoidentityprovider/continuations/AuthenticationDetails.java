package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.Map;

/** Stand-in for the AWS Android SDK's AuthenticationDetails (the SDK is not served): a user's sign-in details. */
public class AuthenticationDetails {

  private final String userId;
  private final String password;
  private final Map<String, String> validationData;

  public AuthenticationDetails(String userId, String password, Map<String, String> validationData) {
    this.userId = userId;
    this.password = password;
    this.validationData = validationData;
  }
}
