// Stand-in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view), which is not served
// for the pinned AndroidX: the camera is a device. Only the members the app calls; the frames come from
// the image the run chooses with StandInCamera.setImage (or the file named by the system property
// "camerax.image"), not from a sensor.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

/** Hands the chosen image to the analyzer, one frame each time the use case is bound or given an analyzer. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public int getBackpressureStrategy() {
        return backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        deliverFrame();
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    @Override
    public void onBound(boolean bound) {
        super.onBound(bound);
        deliverFrame();
    }

    private void deliverFrame() {
        final Executor targetExecutor = executor;
        final Analyzer target = analyzer;
        final Bitmap frame = StandInCamera.getImage();
        if (!isBound() || targetExecutor == null || target == null || frame == null) {
            return;
        }
        final StandInImage image = new StandInImage(frame, System.nanoTime());
        targetExecutor.execute(() -> {
            // A cleared or replaced analyzer does not get the frame meant for the old one.
            if (analyzer == target && isBound()) {
                target.analyze(new FrameProxy(image));
            }
        });
    }

    private static final class FrameProxy implements ImageProxy {
        private final StandInImage image;

        FrameProxy(StandInImage image) {
            this.image = image;
        }

        @Override
        public void close() {
            image.close();
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public int getFormat() {
            return image.getFormat();
        }

        @Override
        public ImageInfo getImageInfo() {
            final long timestamp = image.getTimestamp();
            return new ImageInfo() {
                @Override
                public int getRotationDegrees() {
                    return 0;
                }

                @Override
                public long getTimestamp() {
                    return timestamp;
                }
            };
        }

        @Override
        public android.media.Image getImage() {
            return image;
        }
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}
