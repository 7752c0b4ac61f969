/*
 * Stores one heading reading as a Room row keyed by its sequence number, with the times it was
 * observed and processed. processTimestamp has no getter and is read only by toString.
 */
package app.storage2;

import app.positioning.TokenFetcher;

import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import net.pelvevik.android.core.SequencedRecord;

@Entity
public final class HeadingObservation implements SequencedRecord {

    /**
     * Nullable, so a reading with no heading value can still be stored with its timestamps and
     * sequence number.
     */
    @Nullable
    @ColumnInfo(name = "heading")
    private Double heading;

    @ColumnInfo(name = "observationTimestamp")
    private long observationTimestamp;

    @ColumnInfo(name = "processTimestamp")
    private long processTimestamp;

    @PrimaryKey
    private int sequenceNumber;

    public HeadingObservation(long observationTimestamp,
                              long processTimestamp,
                              @Nullable Double heading,
                              int sequenceNumber) {
        this.observationTimestamp = observationTimestamp;
        this.processTimestamp = processTimestamp;
        this.heading = heading;
        this.sequenceNumber = sequenceNumber;
    }

    @Nullable
    public Double getHeading() {
        return heading;
    }

    public long getObservationTimestamp() {
        return observationTimestamp;
    }

    @Override
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public String toString() {
        // When heading is null, the heading and its following separator are left out, so the
        // string starts with observationTimestamp. Separators come from TokenFetcher.decodeString
        // and LabeledTimestamp.xorDecode.
        return ((heading == null ? "" : heading + TokenFetcher.decodeString("")) + observationTimestamp +
                LabeledTimestamp.xorDecode("") + processTimestamp + TokenFetcher.decodeString("") + sequenceNumber);
    }
}
