package com.amazonaws.mobileconnectors.cognitoidentityprovider;

/** Stand-in for the AWS Android SDK's CognitoDevice (the SDK is not served): a user's remembered device. */
public class CognitoDevice {
}
