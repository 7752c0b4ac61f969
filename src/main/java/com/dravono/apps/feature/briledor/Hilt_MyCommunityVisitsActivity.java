/*
 * Injects a MyCommunityVisitsActivity's fields once, on the first context-available callback,
 * which the constructor registers. The activity component comes from a manager that is created on
 * first use, so later calls go to the same manager.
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

public abstract class Hilt_MyCommunityVisitsActivity extends DefaultActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentLock and read without it; volatile makes that unlocked read see
     * a finished object.
     */
    private volatile ActivityComponentManager componentManagerCache;

    private final Object componentLock = new Object();

    /**
     * Read and written only in injectOnce; it stays true after the first call even if injection
     * throws.
     */
    private boolean injected = false;

    Hilt_MyCommunityVisitsActivity() {
        super();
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
                    // createComponentManager is protected, so a subclass may supply a different
                    // manager here.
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
            // The flag is set before the injector call, so injection runs at most once per
            // instance. The component is cast to the injector interface installed in
            // ActivityComponent.
            injected = true;
            ((MyCommunityVisitsActivity_GeneratedInjector) generatedComponent()).injectMyCommunityVisitsActivity(((MyCommunityVisitsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one from the superclass, which handles view
        // models that Hilt does not.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
