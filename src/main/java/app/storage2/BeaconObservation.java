/*
 * Stores one beacon sighting as a Room table row: the observed id, rssi, when it was observed and
 * processed, and a sequence number that serves as the primary key. Fields are set only in the
 * constructor. processTimestamp has no getter and is read only by toString.
 */
package app.storage2;

import app.positioning.PositionSnapshot;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import net.pelvevik.android.core.SequencedRecord;

@Entity
public final class BeaconObservation implements SequencedRecord {

    @ColumnInfo(name = "observationTimestamp")
    private long observationTimestamp;

    @ColumnInfo(name = "observedId")
    private String observedId;

    @ColumnInfo(name = "processTimestamp")
    private long processTimestamp;

    /**
     * Primary key, so two observations built with the same sequence number address the same row.
     */
    @PrimaryKey
    private int sequenceNumber;

    @ColumnInfo(name = "rssi")
    private int rssi;

    public BeaconObservation(String observedId,
                             long observationTimestamp,
                             long processTimestamp,
                             int rssi,
                             int sequenceNumber) {
        this.observedId = observedId;
        this.observationTimestamp = observationTimestamp;
        this.processTimestamp = processTimestamp;
        this.rssi = rssi;
        this.sequenceNumber = sequenceNumber;
    }

    public long getObservationTimestamp() {
        return observationTimestamp;
    }

    public String getObservedId() {
        return observedId;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public String toString() {
        // Joins the fields in the order id, rssi, observation time, process time, sequence number.
        // The separators are taken alternately from PositionSnapshot.decodeString and
        // TimedLabel.xorDecode.
        return observedId + PositionSnapshot.decodeString("") + rssi + TimedLabel.xorDecode("") + observationTimestamp +
                PositionSnapshot.decodeString("") + processTimestamp + TimedLabel.xorDecode("") + sequenceNumber;
    }
}
