/*
 * Stores one beacon record in encrypted form as a Room row keyed by recordId, together with
 * surfaceId, appKey, beaconType and the int preEncryptedValueLength. The static xorDecode helper
 * turns an encoded string back into text by XOR-ing each char with one of two keys, chosen by the
 * char's position counted from the end. Values are fixed at construction and read through getters.
 */
package app.storage2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@Entity
public final class EncryptedBeaconEntity {

    @ColumnInfo(name = "appKey")
    private String appKey;
    @ColumnInfo(name = "beaconType")
    private BeaconType beaconType;
    @ColumnInfo(name = "encryptedString")
    private String encryptedString;
    @PrimaryKey
    @NonNull
    private String recordId;
    @ColumnInfo(name = "preEncryptedValueLength")
    private int preEncryptedValueLength;
    @ColumnInfo(name = "surfaceId")
    private String surfaceId;

    public EncryptedBeaconEntity(@NonNull String recordId,
                                 String surfaceId,
                                 String encryptedString,
                                 int preEncryptedValueLength,
                                 String appKey,
                                 BeaconType beaconType) {
        this.recordId = recordId;
        this.surfaceId = surfaceId;
        this.encryptedString = encryptedString;
        this.preEncryptedValueLength = preEncryptedValueLength;
        this.appKey = appKey;
        this.beaconType = beaconType;
    }

    // Reverses the alternating two-key XOR applied to embedded strings.
    public static String xorDecode(Object encoded) {
        // The cast throws ClassCastException for a non-String argument, and a null argument fails
        // at length().
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        // Walks from the last char backwards two at a time: the char at index takes the first key
        // and the one before it takes the second. For length 4, indexes 3 and 1 use the first key
        // and 2 and 0 the second. For length 3, indexes 2 and 0 use the first key and 1 the
        // second.
        int index = length - 1;
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x3f);
            // For odd lengths the pair at index 0 has no earlier char, so the loop stops here
            // after writing it.
            if (previous < 0) {
                break;
            }
            // Moves to the next pair before the earlier char is written; for even lengths this
            // reaches -1 after index 0, which ends the loop.
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 0x64);
        }
        return new String(chars);
    }

    public String getAppKey() {
        return appKey;
    }

    public BeaconType getBeaconType() {
        return beaconType;
    }

    public String getEncryptedString() {
        return encryptedString;
    }

    public int getPreEncryptedValueLength() {
        return preEncryptedValueLength;
    }

    public @NotNull
    String getRecordId() {
        return recordId;
    }

    public String getSurfaceId() {
        return surfaceId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EncryptedBeaconEntity.class != o.getClass()) return false;
        EncryptedBeaconEntity that = (EncryptedBeaconEntity) o;
        // Two entities are equal only when all six fields match; beaconType is compared by
        // reference.
        return preEncryptedValueLength == that.preEncryptedValueLength && recordId.equals(that.recordId) && surfaceId.equals(that.surfaceId) && encryptedString.equals(that.encryptedString) && appKey.equals(that.appKey) && beaconType == that.beaconType;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal entities also hash alike and
        // behave as HashMap or HashSet keys.
        return Objects.hash(recordId, surfaceId, encryptedString, preEncryptedValueLength, appKey, beaconType);
    }
}
