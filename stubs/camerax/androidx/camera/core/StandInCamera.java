// Stand-in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view), which is not served
// for the pinned AndroidX: the camera is a device. Only the members the app calls; the frames come from
// the image the run chooses with StandInCamera.setImage (or the file named by the system property
// "camerax.image"), not from a sensor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Holds the image that the stand-in camera shows in previews, hands to analyzers and writes on
 * capture. Not a CameraX class: the run uses it to choose what the camera sees.
 */
public final class StandInCamera {
    private static Bitmap image;

    private StandInCamera() {
    }

    public static synchronized void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    /** The chosen image, or the one in the file named by "camerax.image", or null: a dark camera. */
    public static synchronized Bitmap getImage() {
        if (image == null) {
            String path = System.getProperty("camerax.image");
            if (path != null) {
                image = BitmapFactory.decodeFile(path);
            }
        }
        return image;
    }
}
