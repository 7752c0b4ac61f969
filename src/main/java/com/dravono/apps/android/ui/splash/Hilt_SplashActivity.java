/*
 * Injects SplashActivity through its Hilt activity component. The constructor registers a
 * listener, and when the activity's context becomes available, injectIfNecessary casts this to
 * SplashActivity and calls the SplashActivity_GeneratedInjector entry point once. A lazily
 * created, lock-guarded ActivityComponentManager supplies that component and also backs the
 * default ViewModel factory.
 */
package com.dravono.apps.android.ui.splash;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_SplashActivity extends DefaultActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Prevents a second injection if the context-available listener fires more than once.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; it registers the injection
     * listener before anything else can run.
     */
    Hilt_SplashActivity() {
        _initHiltInternal();
    }

    // Injects once a context becomes available to the activity.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SplashActivity.this.injectIfNecessary();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids synchronization after creation, and the locked recheck keeps
        // two racing threads from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNecessary() {
        // The flag is set before the entry point runs, so a repeated call is a no-op.
        if (!injected) {
            injected = true;
            ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity((SplashActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's default factory so Hilt can build ViewModels requested here,
        // falling back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
