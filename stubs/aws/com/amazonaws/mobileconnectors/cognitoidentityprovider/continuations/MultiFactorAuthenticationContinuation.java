package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/** Stand-in for the AWS Android SDK's MultiFactorAuthenticationContinuation (the SDK is not served). */
public interface MultiFactorAuthenticationContinuation {
}
