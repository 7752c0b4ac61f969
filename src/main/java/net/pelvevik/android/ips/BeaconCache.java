/*
 * Keeps the latest known state of iBeacons seen in scans, plus the newest sighting time for each
 * identifier, for reporting to Core. onScanRecord parses a raw advertisement into an identifier.
 * When the record carries a usable TX power, it stores or updates a TimedLabel for that
 * identifier, and it always raises the identifier's maximum timestamp. recordTimestamp raises that
 * maximum alone. Both maps are ConcurrentHashMaps, and getBeacons and getTimestamps return new
 * lists built from them.
 */
package net.pelvevik.android.ips;

import app.positioning.ServerClock;

import app.storage2.LabeledTimestamp;
import app.storage2.TimedLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class BeaconCache {
  private final ServerClock clock;
  private final Map beacons = new ConcurrentHashMap<>();
  private final Map maxTimestamps = new ConcurrentHashMap<>();
  /**
   * Changed only through setLastTimestamp; nothing in this class updates it from scans.
   */
  private long lastTimestamp;

  public BeaconCache(ServerClock timeTeller) {
    clock = timeTeller;
  }

  public List getBeacons() {
    return new ArrayList<>(beacons.values());
  }

  public void recordTimestamp(String serviceData, long scanTime) {
    if(serviceData != null) {
      updateMaxTimestamp(serviceData, scanTime);
    }
  }

  public long getLastTimestamp() {
    return lastTimestamp;
  }

  public List getTimestamps() {
    List list = new ArrayList<>();
    for(Map.Entry entry : (Set<Map.Entry>)maxTimestamps.entrySet()) {
      list.add(new LabeledTimestamp((String)entry.getKey(), (Long)entry.getValue()));
    }
    return list;
  }

  public void setLastTimestamp(long value) {
    lastTimestamp = value;
  }

  public void onScanRecord(byte[] scanRecord, long timestamp) {
    String id = BeaconParser.parseIBeacon(scanRecord);
    if (id != null) {
      storeBeacon(scanRecord, id);
      updateMaxTimestamp(id, timestamp);
    }
  }

  /**
   * A missing entry counts as 0, so only positive timestamps are ever stored. An older or equal
   * time, such as 500 arriving after 700, leaves 700 in place.
   */
  private void updateMaxTimestamp(String serviceData, long timestamp) {
    Long currentMax = (Long) maxTimestamps.get(serviceData);
    long max = ((currentMax == null) ? 0 : currentMax);
    if (timestamp > max) {
      maxTimestamps.put(serviceData, timestamp);
    }
  }

  /**
   * A record whose TX power is rejected is not stored at all, yet onScanRecord still passes its
   * timestamp to updateMaxTimestamp.
   */
  private void storeBeacon(byte[] scanRecord, String id) {
    int txPower = BeaconParser.getTxPower(scanRecord);
    if(txPower != -1) {
      TimedLabel beacon = (TimedLabel) beacons.get(id);
      if (beacon == null) {
        beacon = new TimedLabel(id);
      }
      beacon.setSequence(txPower);
      beacon.setElapsed(clock.now());
      beacons.put(id, beacon);
    }
  }
}
