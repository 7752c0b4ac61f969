/*
 * An immutable record of a sequence number, active and synced flags, and a timestamp. parse reads
 * the same four fields in the order toString writes them.
 */
package app.positioning;

import app.storage2.LabeledTimestamp;
import app.storage2.TimedLabel;

public final class SyncRecord {
  private final boolean active;
  private final int sequence;
  private final boolean synced;
  private final long timestamp;

  public SyncRecord(int sequence, boolean active, boolean synced, long timestamp) {
    this.sequence = sequence;
    this.active = active;
    this.synced = synced;
    this.timestamp = timestamp;
  }

  public static SyncRecord parse(String str) {
    if (str == null) {
      return null;
    }
    String[] split = str.split(LabeledTimestamp.xorDecode(""));
    // Returns null for null input or for any field count other than four. Malformed numbers throw
    // NumberFormatException, and any flag text other than true, ignoring case, parses as false.
    if (split.length != 4) {
      return null;
    }
    return new SyncRecord(Integer.parseInt(split[0]), Boolean.parseBoolean(split[1]), Boolean.parseBoolean(split[2]), Long.parseLong(split[3]));
  }

  public boolean isActive() {
    return this.active;
  }

  public int getSequence() {
    return this.sequence;
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public String toString() {
    return String.valueOf(this.sequence) + TimedLabel.xorDecode("") + this.active + LabeledTimestamp.xorDecode("") + this.synced + TimedLabel.xorDecode("") + this.timestamp;
  }
}
