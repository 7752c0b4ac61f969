package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

/** Stand-in for the AWS Android SDK's ChallengeContinuation (the SDK is not served). */
public class ChallengeContinuation {
}
