// Stand-in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view), which is not served
// for the pinned AndroidX: the camera is a device. Only the members the app calls; the frames come from
// the image the run chooses with StandInCamera.setImage (or the file named by the system property
// "camerax.image"), not from a sensor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * A frame of the stand-in camera: the chosen bitmap as an android.media.Image with one RGBA plane.
 * getBitmap gives the bitmap back to decoders that read it directly.
 */
public final class StandInImage extends Image {
    private final Bitmap bitmap;
    private final long timestamp;
    private Plane[] planes;

    public StandInImage(Bitmap bitmap, long timestamp) {
        this.bitmap = bitmap;
        this.timestamp = timestamp;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getFormat() {
        return ImageFormat.FLEX_RGBA_8888;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getTransform() {
        return 0;
    }

    @Override
    public int getScalingMode() {
        return 0;
    }

    @Override
    public Plane[] getPlanes() {
        if (planes == null) {
            final int width = bitmap.getWidth();
            final ByteBuffer buffer = ByteBuffer.allocate(width * bitmap.getHeight() * 4);
            int[] row = new int[width];
            for (int y = 0; y < bitmap.getHeight(); y++) {
                bitmap.getPixels(row, 0, width, 0, y, width, 1);
                for (int argb : row) {
                    buffer.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
                }
            }
            buffer.rewind();
            planes = new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }
        return planes;
    }

    @Override
    public void close() {
    }
}
