/*
 * Keeps a wall-clock estimate as elapsed realtime plus an offset. The offset starts from the
 * device clock and is reset when a server time string drifts too far. Null or unparseable input is
 * logged and leaves the offset unchanged.
 */
package app.positioning;

import android.os.SystemClock;
import android.util.Log;

import app.storage2.TimedLabel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ServerClock {
  private final SimpleDateFormat dateFormat = new SimpleDateFormat(TimedLabel.xorDecode(""),
      Locale.US);
  private long offset = System.currentTimeMillis() - SystemClock.elapsedRealtime();

  public long now() {
    return SystemClock.elapsedRealtime() + offset;
  }

  public long elapsedSince(long realtimeNanos) {
    long elapsedRealtime = SystemClock.elapsedRealtimeNanos();
    // Converts a realtime stamp in nanoseconds to clock time: an event 2,000,000,000 ns ago gives
    // now() - 2000 ms.
    return now() - ((elapsedRealtime - realtimeNanos) / 1000000);
  }

  public void syncFromServer(String time, long soTimeout) {
    long serverTimeMs;
    try {
      serverTimeMs = this.dateFormat.parse(time).getTime();
      long networkTimeMs;

      long delay = soTimeout;
      networkTimeMs = serverTimeMs + (delay / 2);
      long clientTimeMs = now();
      // With soTimeout 10000, the allowed error is 9000 ms; a server time 20 s away resets the
      // offset so now() reads server time plus 5000 ms.
      long allowedError = (delay / 2) + 4000;
      if (Math.abs(serverTimeMs - clientTimeMs) > allowedError) {
        this.offset = networkTimeMs - SystemClock.elapsedRealtime();
      }
    } catch (NullPointerException | ParseException e) {
      Log.e(PositionSnapshot.decodeString(""), TimedLabel.xorDecode(""), e);
    }
  }

}
