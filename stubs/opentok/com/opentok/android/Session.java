// Stand-in for com.opentok.android.Session of the OpenTok (Vonage Video) Android SDK, which is not
// served here: a video session joined with a token, into which the local participant publishes
// and from which remote streams are subscribed. There is no media server behind it: connect()
// joins as the only participant (its own connection, with the token as its data; the listener is
// told on the main thread, as the SDK does), a published stream is accepted at once, and no
// remote connection or stream ever arrives.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class Session {

  /** The session's life: joined, left, and remote streams coming and going. */
  public interface SessionListener {
    void onConnected(Session session);

    void onDisconnected(Session session);

    void onStreamReceived(Session session, Stream stream);

    void onStreamDropped(Session session, Stream stream);

    void onError(Session session, OpentokError error);
  }

  /** Other participants' connections joining and leaving the session. */
  public interface ConnectionListener {
    void onConnectionCreated(Session session, Connection connection);

    void onConnectionDestroyed(Session session, Connection connection);
  }

  private final String apiKey;
  private final String sessionId;
  private SessionListener sessionListener;
  private ConnectionListener connectionListener;
  private Connection connection;

  public Session(Context context, String apiKey, String sessionId) {
    this.apiKey = apiKey;
    this.sessionId = sessionId;
  }

  public String getSessionId() {
    return sessionId;
  }

  /** This device's own connection; null until connected. */
  public Connection getConnection() {
    return connection;
  }

  public void setSessionListener(SessionListener listener) {
    this.sessionListener = listener;
  }

  public void setConnectionListener(ConnectionListener listener) {
    this.connectionListener = listener;
  }

  public void connect(String token) {
    connection = new Connection(UUID.randomUUID().toString(), token);
    // As with the SDK, connect() returns at once and the listener hears of the joined session
    // later, on the main thread.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (sessionListener != null && connection != null) {
        sessionListener.onConnected(this);
      }
    });
  }

  public void disconnect() {
    if (connection == null) {
      return;
    }
    connection = null;
    if (sessionListener != null) {
      sessionListener.onDisconnected(this);
    }
  }

  /** Accepts the publisher's stream under this session's own connection. */
  public void publish(Publisher publisher) {
    if (connection != null) {
      publisher.setStream(new Stream(UUID.randomUUID().toString(), connection));
    }
  }

  public void unpublish(Publisher publisher) {
    publisher.setStream(null);
  }

  public void subscribe(Subscriber subscriber) {
  }

  public void unsubscribe(Subscriber subscriber) {
  }
}
