/*
 * Pairs a label with a long timestamp, both fixed at construction, and renders them as label,
 * separator, timestamp. It also carries a static xorDecode, which DeviceSettings and
 * HeadingObservation call for their toString separators.
 */
package app.storage2;

import androidx.annotation.NonNull;

import app.text.TextDecoder;

public final class LabeledTimestamp {

    private final String label;
    private final long timestamp;

    public LabeledTimestamp(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }

    // Reverses the alternating two-key XOR applied to embedded strings.
    public static String xorDecode(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        // Same backward pairwise walk as the other xorDecode helpers, with its own two keys. The
        // last char and every second char before it use the first key, and the chars between them
        // use the second.
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x59);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 0x26);
        }
        return new String(chars);
    }

    @NonNull
    @Override
    public String toString() {
        return label + TextDecoder.decode("") + timestamp;
    }
}
