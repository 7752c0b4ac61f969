package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AWS Android SDK's KinesisFirehoseRecorder (the SDK and Kinesis Firehose are not
 * served). It keeps the saved records in memory, up to the configured storage limit;
 * submitAllRecords() sends nothing, as there is no server, and the records stay kept.
 */
public class KinesisFirehoseRecorder {

  private final KinesisRecorderConfig config;
  private final List<String[]> records = new ArrayList<>();
  private long bytesUsed;

  public KinesisFirehoseRecorder(File directory, Regions region, CognitoCredentialsProvider credentialsProvider,
                                 KinesisRecorderConfig config) {
    this.config = config;
  }

  public synchronized void saveRecord(String data, String streamName) {
    long size = data.getBytes(StandardCharsets.UTF_8).length;
    if (bytesUsed + size > config.getMaxStorageSize()) {
      throw new AmazonClientException("The recorder's storage is full");
    }
    records.add(new String[] {streamName, data});
    bytesUsed += size;
  }

  public synchronized void submitAllRecords() {
  }

  public long getDiskByteLimit() {
    return config.getMaxStorageSize();
  }

  public synchronized long getDiskBytesUsed() {
    return bytesUsed;
  }
}
