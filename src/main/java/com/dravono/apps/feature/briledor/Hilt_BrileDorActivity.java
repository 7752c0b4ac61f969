/*
 * Injects a BrileDorActivity's fields when its context first becomes available, using a component
 * that is built on first use and then cached. The constructor registers the listener and the
 * listener calls injectOnce. injectOnce gets the component through generatedComponent and
 * componentManager, then casts it to the generated injector.
 */
package com.dravono.apps.feature.briledor;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for BrileDorActivity. It injects the activity's members once through its component and
 * supplies the Hilt view model factory.
 */
public abstract class Hilt_BrileDorActivity extends DefaultActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check sees a manager that another thread has fully
     * published.
     */
    private volatile ActivityComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    private boolean injected = false;

    Hilt_BrileDorActivity() {
        super();
        // Done in the constructor so the listener is in place before the activity's onCreate
        // dispatches context availability.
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
                    // The second null check is made while holding the lock, so two threads that
                    // both saw null cannot each create a manager.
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
            // Set before injecting, so a repeated or re-entrant call does nothing.
            injected = true;
            ((BrileDorActivity_GeneratedInjector) generatedComponent()).injectBrileDorActivity(((BrileDorActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory with Hilt's and keeps the inherited one as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
