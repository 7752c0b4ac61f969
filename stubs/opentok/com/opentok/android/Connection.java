// Stand-in for com.opentok.android.Connection of the OpenTok (Vonage Video) Android SDK, which is
// not served here: the members the call screens read. A connection is one participant's link to a
// session: its id and the data string the app's server attached to it (JSON the app parses).
package com.opentok.android;

public class Connection {
  private final String connectionId;
  private final String data;

  public Connection(String connectionId, String data) {
    this.connectionId = connectionId;
    this.data = data;
  }

  public String getConnectionId() {
    return connectionId;
  }

  public String getData() {
    return data;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Connection && ((Connection) other).connectionId.equals(connectionId);
  }

  @Override
  public int hashCode() {
    return connectionId.hashCode();
  }
}
