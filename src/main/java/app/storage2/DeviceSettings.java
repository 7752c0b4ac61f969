/*
 * Holds one device configuration as a Room table row keyed by configId. It records beacon UUID and
 * NID lists, bluetooth on and off cycle times, flags for which data to send, startingTx, a
 * foreground-only flag and geo settings. Values are set only through the constructor and read
 * through getters, with no setters or checks. Apart from configId every field is a boxed or list
 * type, so a missing setting is stored and returned as null.
 */
package app.storage2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

import net.pelvevik.android.core.modules.Transferable;

@Entity
public final class DeviceSettings implements Transferable {

    /**
     * configId is the one non-null field and the primary key, so a second settings object with the
     * same id addresses the same row.
     */
    @NonNull
    @PrimaryKey
    private String configId;

    /**
     * Column names such as beaconUUIDs and beaconNIDs differ in case from the Java fields. The
     * table schema follows the column names, so renaming a field leaves the schema alone, while
     * changing a name here changes the schema and needs a Room migration. Room stores a List
     * column only through a type converter, so one must be registered for the database.
     */
    @ColumnInfo(name = "beaconUUIDs")
    private List<String> beaconUuids;

    @ColumnInfo(name = "beaconNIDs")
    private List<String> beaconNids;

    /**
     * The on and off cycle times are stored as given, with no unit conversion and no check that
     * either is positive.
     */
    @ColumnInfo(name = "bluetoothCycleOnTime")
    private Long bluetoothCycleOnTime;

    @ColumnInfo(name = "bluetoothCycleOffTime")
    private Long bluetoothCycleOffTime;

    /**
     * These flags are boxed Booleans, so code such as if (settings.getSendRawData()) throws
     * NullPointerException when the value is null.
     */
    @ColumnInfo(name = "sendRawData")
    private Boolean sendRawData;

    @ColumnInfo(name = "sendPositionData")
    private Boolean sendPositionData;

    @ColumnInfo(name = "sendBeaconBatteryLevel")
    private Boolean sendBeaconBatteryLevel;

    @ColumnInfo(name = "startingTx")
    private Double startingTx;

    @ColumnInfo(name = "foregroundOnly")
    private Boolean foregroundOnly;

    @ColumnInfo(name = "geoEnabled")
    private Boolean geoEnabled;

    /**
     * The medium and high geo frequencies are stored as given, with no check on how they relate to
     * each other.
     */
    @ColumnInfo(name = "geoMediumFrequency")
    private Integer geoMediumFrequency;

    @ColumnInfo(name = "geoHighFrequency")
    private Integer geoHighFrequency;

    public DeviceSettings(@NonNull String configId,
                          List<String> beaconUuids,
                          List<String> beaconNids,
                          Long bluetoothCycleOnTime,
                          Long bluetoothCycleOffTime,
                          Boolean sendRawData,
                          Boolean sendPositionData,
                          Boolean sendBeaconBatteryLevel,
                          Double startingTx,
                          Boolean foregroundOnly,
                          Boolean geoEnabled,
                          Integer geoMediumFrequency,
                          Integer geoHighFrequency) {
        this.configId = configId;
        this.beaconUuids = beaconUuids;
        this.beaconNids = beaconNids;
        this.bluetoothCycleOnTime = bluetoothCycleOnTime;
        this.bluetoothCycleOffTime = bluetoothCycleOffTime;
        this.sendRawData = sendRawData;
        this.sendPositionData = sendPositionData;
        this.sendBeaconBatteryLevel = sendBeaconBatteryLevel;
        this.startingTx = startingTx;
        this.foregroundOnly = foregroundOnly;
        this.geoEnabled = geoEnabled;
        this.geoMediumFrequency = geoMediumFrequency;
        this.geoHighFrequency = geoHighFrequency;
    }

    @NonNull
    public String getConfigId() {
        return configId;
    }

    public List<String> getBeaconNids() {
        return beaconNids;
    }

    public List<String> getBeaconUuids() {
        return beaconUuids;
    }

    public Long getBluetoothCycleOffTime() {
        return bluetoothCycleOffTime;
    }

    public Long getBluetoothCycleOnTime() {
        return bluetoothCycleOnTime;
    }

    public Boolean getForegroundOnly() {
        return foregroundOnly;
    }

    public Boolean getGeoEnabled() {
        return geoEnabled;
    }

    public Integer getGeoHighFrequency() {
        return geoHighFrequency;
    }

    public Integer getGeoMediumFrequency() {
        return geoMediumFrequency;
    }

    public Boolean getSendBeaconBatteryLevel() {
        return sendBeaconBatteryLevel;
    }

    public Boolean getSendPositionData() {
        return sendPositionData;
    }

    public Boolean getSendRawData() {
        return sendRawData;
    }

    public Double getStartingTx() {
        return startingTx;
    }

    @Override
    public String toString() {
        // Builds a string of all thirteen fields in declaration order, ending with a closing
        // brace. Separators are taken alternately from TimedLabel.xorDecode and
        // LabeledTimestamp.xorDecode. A single quote follows configId, and the lists print through
        // their own toString.
        return TimedLabel.xorDecode("") +
                configId + '\'' +
                LabeledTimestamp.xorDecode("") + beaconUuids +
                TimedLabel.xorDecode("") + beaconNids +
                LabeledTimestamp.xorDecode("") + bluetoothCycleOnTime +
                TimedLabel.xorDecode("") + bluetoothCycleOffTime +
                LabeledTimestamp.xorDecode("") + sendRawData +
                TimedLabel.xorDecode("") + sendPositionData +
                LabeledTimestamp.xorDecode("") + sendBeaconBatteryLevel +
                TimedLabel.xorDecode("") + startingTx +
                LabeledTimestamp.xorDecode("") + foregroundOnly +
                TimedLabel.xorDecode("") + geoEnabled +
                LabeledTimestamp.xorDecode("") + geoMediumFrequency +
                TimedLabel.xorDecode("") + geoHighFrequency +
                '}';
    }
}
