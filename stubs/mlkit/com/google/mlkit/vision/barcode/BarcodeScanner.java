// Stand-in for Google ML Kit barcode scanning (com.google.mlkit:barcode-scanning), which is not served:
// only the members the app calls. The decoding is real: ZXing (com.google.zxing:core) reads the QR codes.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/** Reads the QR codes of an image with ZXing; the task holds the codes found (none: an empty list). */
public class BarcodeScanner implements Closeable {

    BarcodeScanner() {
    }

    /**
     * Unlike ML Kit, which reads many barcode formats and several codes per image and completes
     * its task later, this stub decodes on the calling thread before returning. It reads only QR
     * codes, returns at most one code per image, and ignores the image's rotation degrees.
     */
    public Task<List<Barcode>> process(InputImage image) {
        try {
            LuminanceSource source = luminance(image);
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            return Tasks.forResult(Collections.singletonList(new Barcode(result.getText(), Barcode.FORMAT_QR_CODE)));
        } catch (NotFoundException e) {
            return Tasks.forResult(Collections.<Barcode>emptyList());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static LuminanceSource luminance(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            return fromBitmap(bitmap);
        }
        Image media = image.getMediaImage();
        Image.Plane plane = media.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        buffer.rewind();
        int width = media.getWidth();
        int height = media.getHeight();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        if (media.getFormat() == ImageFormat.FLEX_RGBA_8888 || media.getFormat() == android.graphics.PixelFormat.RGBA_8888) {
            int[] argb = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int i = y * rowStride + x * pixelStride;
                    int r = buffer.get(i) & 0xff, g = buffer.get(i + 1) & 0xff, b = buffer.get(i + 2) & 0xff;
                    argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
                }
            }
            return new RGBLuminanceSource(width, height, argb);
        }
        // YUV frames: the first plane is the luminance, one byte a pixel
        byte[] y = new byte[width * height];
        for (int row = 0; row < height; row++) {
            for (int x = 0; x < width; x++) {
                y[row * width + x] = buffer.get(row * rowStride + x * pixelStride);
            }
        }
        return new PlanarYUVLuminanceSource(y, width, height, 0, 0, width, height, false);
    }

    private static LuminanceSource fromBitmap(Bitmap bitmap) {
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), argb);
    }

    @Override
    public void close() {
    }
}
