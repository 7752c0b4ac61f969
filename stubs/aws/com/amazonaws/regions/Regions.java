package com.amazonaws.regions;

/** Stand-in for the AWS Android SDK's Regions (the SDK is not served): the region the callers name. */
public enum Regions {
  US_EAST_1
}
