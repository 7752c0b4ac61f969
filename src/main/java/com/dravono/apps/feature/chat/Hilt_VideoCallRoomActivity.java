/*
 * Adds Hilt member injection to a WebViewActivity subclass. The constructor registers a listener
 * that calls injectActivity once the activity reports its context available. The instance is then
 * cast to GeneratedComponentManagerHolder, and its component is cast to
 * VideoCallRoomActivity_GeneratedInjector to inject it, at most once.
 */
package com.dravono.apps.feature.chat;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravono.apps.core.ui.web.web.WebViewActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoCallRoomActivity extends WebViewActivity {
  private boolean injected = false;

  Hilt_VideoCallRoomActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
       @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  @Override
  protected void injectActivity() {
    // The flag turns repeat calls into no-ops, whether they come from the listener or from the
    // superclass that declares this method.
    if (!injected) {
      injected = true;
      ((VideoCallRoomActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectVideoCallRoomActivity((VideoCallRoomActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
