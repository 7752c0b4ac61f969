package com.amazonaws.auth;

import com.amazonaws.AmazonClientException;
import com.amazonaws.regions.Regions;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AWS Android SDK's CognitoCredentialsProvider (the SDK and the Cognito identity
 * service are not served). It keeps the identity pool and the logins it is given, and gives no
 * credentials: there is no identity service to get them from, so refresh() fails.
 */
public class CognitoCredentialsProvider {

  private final String identityPoolId;
  private final Regions region;
  private final Map<String, String> logins = new HashMap<>();

  public CognitoCredentialsProvider(String identityPoolId, Regions region) {
    this.identityPoolId = identityPoolId;
    this.region = region;
  }

  public void setLogins(Map<String, String> logins) {
    this.logins.clear();
    this.logins.putAll(logins);
  }

  public void refresh() {
    throw new AmazonClientException("No credentials for identity pool " + identityPoolId + " in " + region
        + ": the Cognito identity service is not available");
  }
}
