/*
 * A Room table row for one computed position, identified by its sequence number through
 * SequencedRecord. The constructor fills the planar coordinates, surface id, quality, timing,
 * sequence number and type. Floor, latitude, longitude and the utilise flag start at null, 0.0,
 * 0.0 and false and are set afterwards through setters. PositionSnapshot reads these rows to build
 * its own view.
 */
package app.positioning;

import app.storage2.EncryptedBeaconEntity;

import net.pelvevik.android.core.SequencedRecord;

@androidx.room.Entity
public final class PositionEntity implements SequencedRecord {
  /**
   * Changed only through setUtilise; toString prints one of two labels depending on it.
   */
  @androidx.room.ColumnInfo(name = "utilise")
  private boolean utilise;

  @androidx.room.ColumnInfo(name = "calcTime")
  private long calcTime;
  /**
   * A nullable Integer, so a row can have no floor; getFloor returns null until setFloor is
   * called.
   */
  @androidx.room.ColumnInfo(name = "floor")
  @androidx.annotation.Nullable
  private Integer floor;
  @androidx.room.ColumnInfo(name = "lat")
  private double lat;
  @androidx.room.ColumnInfo(name = "lng")
  private double lng;
  @androidx.room.ColumnInfo(name = "positionQuality")
  private int positionQuality;
  /**
   * The primary key: two rows with the same sequence number collide on this column.
   */
  @androidx.room.PrimaryKey()
  private int sequenceNumber;
  @androidx.room.ColumnInfo(name = "surfaceId")
  private String surfaceId;
  @androidx.room.ColumnInfo(name = "type")
  private String type;
  @androidx.room.ColumnInfo(name = "timestamp")
  private long timestamp;
  @androidx.room.ColumnInfo(name = "x")
  private double x;
  @androidx.room.ColumnInfo(name = "y")
  private double y;

  /**
   * Floor, lat, lng and utilise are not parameters, so callers that know them must call the
   * setters to record them.
   */
  public PositionEntity(final long timestamp, final double x, final double y,
      final String surfaceId, final int positionQuality, final long calcTime,
      final int sequenceNumber, final String type) {
    this.timestamp = timestamp;
    this.x = x;
    this.y = y;
    this.surfaceId = surfaceId;
    this.positionQuality = positionQuality;
    this.calcTime = calcTime;
    this.sequenceNumber = sequenceNumber;
    this.type = type;
  }

  public long getCalcTime() {
    return calcTime;
  }

  public Integer getFloor() {
    return floor;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  public int getPositionQuality() {
    return positionQuality;
  }

  public String getSurfaceId() {
    return surfaceId;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getType() {
    return type;
  }

  @Override
  public int getSequenceNumber() {
    return sequenceNumber;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public boolean isUtilise() {
    return utilise;
  }

  public void setFloor(final Integer floor) {
    this.floor = floor;
  }

  public void setLat(final double lat) {
    this.lat = lat;
  }

  public void setLng(final double lng) {
    this.lng = lng;
  }

  public void setUtilise(final boolean utilise) {
    this.utilise = utilise;
  }

  @Override
  public String toString() {
    // Appends the fields in a fixed order: type, x, y, lat, lng, surfaceId, then the utilise label
    // directly followed by calcTime, then timestamp and sequenceNumber, with a separator string
    // between the other neighbours.
    return new StringBuilder().insert(0, type).append(PositionSnapshot.decodeString("")).append(x).append(
            EncryptedBeaconEntity.xorDecode(""))
        .append(y).append(PositionSnapshot.decodeString(""))
        .append(lat)
        .append(EncryptedBeaconEntity.xorDecode(""))
        .append(lng).append(PositionSnapshot.decodeString("")).append(surfaceId)
        .append(EncryptedBeaconEntity.xorDecode(""))
        .append(utilise ? PositionSnapshot.decodeString("") : EncryptedBeaconEntity.xorDecode(""))
        .append(calcTime)
        .append(PositionSnapshot.decodeString(""))
        .append(timestamp).append(EncryptedBeaconEntity.xorDecode(""))
        .append(
            sequenceNumber)
        .toString();
  }

}
