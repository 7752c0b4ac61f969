/*
 * Injects a MeetingActivity's fields the first time its context becomes available and supplies
 * Hilt's view model factory. Injection reads the component through generatedComponent, which goes
 * through componentManager. That manager is created on first use under a lock and cached in a
 * volatile field.
 */
package com.dravono.apps.feature.meetings;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MeetingActivity extends DefaultActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; after that it never changes.
     */
    private volatile ActivityComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_MeetingActivity() {
        super();
        // Registering here, before any lifecycle callback, makes injectOnce run when
        // ComponentActivity dispatches context availability in onCreate.
        addContextListener();
    }

    /** Adds the listener that injects once a context is available. */
    private void addContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(@NonNull Context context) {
                        injectOnce();
                    }
                });
    }

    @NonNull
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    // Checked twice: once without the lock for speed, and again inside it so that
                    // only one manager is built.
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            // Marked first, so a second context-available callback leaves the already injected
            // fields alone.
            injected = true;
            ((MeetingActivity_GeneratedInjector) generatedComponent()).injectMeetingActivity(((MeetingActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models; other requests go to the inherited default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
