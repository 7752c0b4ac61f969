// Stand-in for Google ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which is not served:
// only the members the app calls. The decoding is real: ZXing (com.google.zxing:core) reads the QR codes.
package com.google.mlkit.vision.barcode;

/** Entry point: hands out the barcode scanner. */
public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
