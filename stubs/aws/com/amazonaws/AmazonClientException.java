package com.amazonaws;

/**
 * Stand-in for the AWS Android SDK's AmazonClientException (the SDK is not served): a call to an AWS
 * service that could not be made or answered.
 */
public class AmazonClientException extends RuntimeException {

  public AmazonClientException(String message) {
    super(message);
  }
}
