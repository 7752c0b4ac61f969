package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/** Stand-in for the AWS Android SDK's AuthenticationContinuation (the SDK is not served). */
public interface AuthenticationContinuation {

  void setAuthenticationDetails(AuthenticationDetails authenticationDetails);

  void continueTask();
}
