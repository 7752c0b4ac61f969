// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging),
// which is not served here: a push message, of which the app reads the data map only.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Map<String, String> data;

  /** A message whose data are the string values of the bundle. */
  public RemoteMessage(Bundle bundle) {
    Map<String, String> values = new HashMap<>();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      if (value instanceof String) {
        values.put(key, (String) value);
      }
    }
    data = Collections.unmodifiableMap(values);
  }

  public Map<String, String> getData() {
    return data;
  }

  @Override
  public String toString() {
    return "RemoteMessage" + data;
  }
}
