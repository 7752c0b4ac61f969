// Stand-in for com.opentok.android.Stream of the OpenTok (Vonage Video) Android SDK, which is not
// served here: a media stream published into a session, and the connection that published it.
package com.opentok.android;

public class Stream {
  private final String streamId;
  private final Connection connection;

  public Stream(String streamId, Connection connection) {
    this.streamId = streamId;
    this.connection = connection;
  }

  public String getStreamId() {
    return streamId;
  }

  public Connection getConnection() {
    return connection;
  }
}
