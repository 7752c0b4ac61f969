// Stand-in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view), which is not served
// for the pinned AndroidX: the camera is a device. Only the members the app calls; the frames come from
// the image the run chooses with StandInCamera.setImage (or the file named by the system property
// "camerax.image"), not from a sensor.
package androidx.camera.core;

/** A use case that can be bound to a camera; the provider tells it when it is bound. */
public abstract class UseCase {
    private boolean bound;

    protected UseCase() {
    }

    public final boolean isBound() {
        return bound;
    }

    /** Called by the camera provider when the use case is bound or unbound. */
    public void onBound(boolean bound) {
        this.bound = bound;
    }
}
