// Stand-in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view), which is not served
// for the pinned AndroidX: the camera is a device. Only the members the app calls; the frames come from
// the image the run chooses with StandInCamera.setImage (or the file named by the system property
// "camerax.image"), not from a sensor.
package androidx.camera.core;

/** Shows the chosen image on the surface provider while bound. */
public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        requestSurface();
    }

    @Override
    public void onBound(boolean bound) {
        super.onBound(bound);
        requestSurface();
    }

    private void requestSurface() {
        if (isBound() && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(StandInCamera.getImage()));
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
