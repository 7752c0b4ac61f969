/*
 * An immutable view of a PositionEntity. The constructor copies the coordinates, time, surface and
 * floor, and maps the entity's text type onto PositionType. Only accuracy and heading stay
 * mutable; they are 0.0 until their setters run. decodeString is a static helper that other
 * classes call to build log tags and label text.
 */
package app.positioning;

import app.storage2.EncryptedBeaconEntity;

public final class PositionSnapshot {
  private final double x;
  private final double y;

  private final double lat;
  private final double lng;

  private final long timestamp;

  public Integer getFloor() {
    return floor;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  public String getSurfaceId() {
    return surfaceId;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  private final String surfaceId;

  private final Integer floor;
  private double accuracy;
  private double heading;
  private final PositionType type;

  public PositionSnapshot(final PositionEntity position) {
    x = position.getX();
    y = position.getY();

    lat = position.getLat();
    lng = position.getLng();

    timestamp = position.getTimestamp();
    surfaceId = position.getSurfaceId();

    floor = position.getFloor();

    // A case-insensitive match maps one type string to PositionType.L and every other value to
    // version1. A null type throws NullPointerException here.
    type = position.getType().equalsIgnoreCase(TokenFetcher.decodeString(""))
               ? PositionType.L
               : PositionType.version1;
  }

  // Decodes an obfuscated string by XOR-ing characters pairwise from the end.
  public static String decodeString(Object o) {
    // The argument must be a String: anything else throws ClassCastException, and null throws
    // NullPointerException at length().
    String str = (String) o;
    int length = str.length();
    char[] decoded = new char[length];
    int i = length - 1;
    // Works backwards from the last character. Positions counted from the end alternate between
    // XOR 0x22 and XOR 0x25, so for length 3, indexes 2 and 0 use 0x22 and index 1 uses 0x25. The
    // output is the same length as the input.
    while (i >= 0) {
      decoded[i] = (char) (str.charAt(i) ^ 0x22);
      int prev = i - 1;
      if (prev < 0) {
        break;
      }
      decoded[prev] = (char) (str.charAt(prev) ^ 0x25);
      i = prev - 1;
    }
    return new String(decoded);
  }

  public void setAccuracy(final double accuracy) { this.accuracy = accuracy; }
  public void setHeading(final double heading) { this.heading = heading; }

  @Override
  public String toString() {
    return new StringBuilder().insert(0, EncryptedBeaconEntity.xorDecode("")).append(x).append(
            TokenFetcher.decodeString(""))
        .append(y).append(EncryptedBeaconEntity.xorDecode(""))
        .append(lat)
        .append(TokenFetcher.decodeString(""))
        .append(lng).append(EncryptedBeaconEntity.xorDecode(""))
        .append(timestamp).append(TokenFetcher.decodeString("")).append(surfaceId)
        .append('\'').append(EncryptedBeaconEntity.xorDecode("")).append(floor)
        .append(TokenFetcher.decodeString("")).append(accuracy).append(EncryptedBeaconEntity.xorDecode(""))
        .append(heading).append(TokenFetcher.decodeString(""))
        .append(type).append('}').toString();
  }
}
