/*
 * Holds a fixed label plus a sequence number and an elapsed time, which start at zero and are set
 * later through setters, and renders all three in toString. Its static xorDecode is also called by
 * BeaconObservation and DeviceSettings for their separator strings.
 */
package app.storage2;

import app.positioning.TokenFetcher;
import app.text.TextDecoder;

public final class TimedLabel {

    private final String label;
    private int sequence;
    private long elapsed;

    public TimedLabel(String label) {
        this.label = label;
    }

    // Reverses the alternating two-key XOR applied to embedded strings.
    public static String xorDecode(Object encoded) {
        String text = (String) encoded;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        // Walks backwards in pairs: with length 5, indexes 4, 2 and 0 take the first key, and 3
        // and 1 take the second.
        while (index >= 0) {
            char current = text.charAt(index);
            int previous = index - 1;
            chars[index] = (char) (current ^ 0x2c);
            if (previous < 0) {
                break;
            }
            index = previous - 1;
            chars[previous] = (char) (text.charAt(previous) ^ 0x68);
        }
        return new String(chars);
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    @Override
    public String toString() {
        // Separators come from TextDecoder.decode and TokenFetcher.decodeString. A label never
        // given a sequence or elapsed time prints 0 for both.
        return label + TextDecoder.decode("") + sequence + TokenFetcher.decodeString("") + elapsed;
    }
}
