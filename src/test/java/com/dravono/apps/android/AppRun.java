package com.dravono.apps.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import testing.TestKeyStore;

/**
 * Starts the app under Robolectric and writes a PNG of the screen it reaches (not part of the test
 * suite: run it by name, see README). Boots DravonoApp (the manifest's application), launches the
 * given activity (default: the launcher, SplashActivity), follows the activities that each one
 * starts, and draws the last one's window.
 *
 *   -Dactivity=fully.qualified.ActivityName   the activity to launch
 *   -Dpng=target/screen.png                   where to write the picture
 *   -Dfollow=true                             follow the activities started (default true)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

  private static BackendServer backend;

  /** The device's key store and the product's server, as the tests have them. */
  @BeforeClass
  public static void prepare() {
    TestKeyStore.INSTANCE.install();
    backend = new BackendServer().startAndPointApp();
  }

  @AfterClass
  public static void stopBackend() {
    backend.close();
  }

  @Test
  public void run() throws Exception {
    // Frames run only as the clock moves on: the welcome pages' Lottie animations would otherwise keep
    // the looper busy for ever.
    ShadowChoreographer.setPaused(true);
    String name = System.getProperty("activity", "com.dravono.apps.android.ui.splash.SplashActivity");
    String png = System.getProperty("png", "target/screen.png");
    boolean follow = Boolean.parseBoolean(System.getProperty("follow", "true"));
    Intent intent = new Intent().setClassName("com.dravono.apps.android.seamless", name);
    Activity activity = launch(intent);
    for (int hop = 0; follow && hop < 5; hop++) {
      Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
      if (next == null || next.getComponent() == null) {
        break;
      }
      System.out.println("AppRun: " + activity.getClass().getName() + " started " + next.getComponent().getClassName());
      activity = launch(next);
    }
    ShadowLooper.idleMainLooper();
    View root = activity.getWindow().getDecorView();
    int width = Math.max(root.getWidth(), 1);
    int height = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("AppRun: " + activity.getClass().getName() + " drawn to " + png);
  }

  @SuppressWarnings("unchecked")
  private static Activity launch(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the delayed navigation of a screen (the splash waits 400 ms)
    return controller.get();
  }
}
