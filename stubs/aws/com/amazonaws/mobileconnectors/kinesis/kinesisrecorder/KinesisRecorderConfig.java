package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

/**
 * Stand-in for the AWS Android SDK's KinesisRecorderConfig (the SDK is not served): the recorder's
 * storage limit.
 */
public class KinesisRecorderConfig {

  private long maxStorageSize = 5L * 1024L * 1024L;

  public KinesisRecorderConfig withMaxStorageSize(long maxStorageSize) {
    this.maxStorageSize = maxStorageSize;
    return this;
  }

  public long getMaxStorageSize() {
    return maxStorageSize;
  }
}
