// Stand-in for Google ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which is not served:
// only the members the app calls. The decoding is real: ZXing (com.google.zxing:core) reads the QR codes.
package com.google.mlkit.vision.barcode.common;

/** One code found in an image. */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    /** The text the code holds, as read; null where it holds no text. */
    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
