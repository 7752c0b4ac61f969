// Stand-in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view), which is not served
// for the pinned AndroidX: the camera is a device. Only the members the app calls; the frames come from
// the image the run chooses with StandInCamera.setImage (or the file named by the system property
// "camerax.image"), not from a sensor.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

/** Shows what the stand-in camera sees: the chosen image, or black when there is none. */
public class PreviewView extends FrameLayout {
    private final ImageView frameView;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> post(() -> frameView.setImageBitmap(request.getFrame()));
    }
}
