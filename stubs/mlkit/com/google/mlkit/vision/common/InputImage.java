// Stand-in for Google ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which is not served:
// only the members the app calls. The decoding is real: ZXing (com.google.zxing:core) reads the QR codes.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

/** An image to read codes from: a camera frame (android.media.Image) or a bitmap, with its rotation. */
public final class InputImage {
    private final Image mediaImage;
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, Bitmap bitmap, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, null, rotationDegrees);
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(null, bitmap, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getWidth() {
        return bitmap != null ? bitmap.getWidth() : mediaImage.getWidth();
    }

    public int getHeight() {
        return bitmap != null ? bitmap.getHeight() : mediaImage.getHeight();
    }
}
