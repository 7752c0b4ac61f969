/*
 * Connects an activity to Hilt, assuming at runtime it is an OfflineScansActivity. The constructor
 * registers a listener, so injection runs once when the activity's context becomes available. A
 * lazily created component manager backs generatedComponent(), injection and the ViewModel
 * factory.
 */
package com.dravono.apps.feature.scan.offline.details;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.AbstractNavActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_OfflineScansActivity<S extends ViewState, VM extends BaseViewModel<S>> extends AbstractNavActivity<S, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked read in componentManager().
     */
    private volatile ActivityComponentManager componentManager;

    private final Object lock = new Object();

    /**
     * Set before injecting, so a repeated context callback does not inject twice.
     */
    private boolean injected = false;

    Hilt_OfflineScansActivity() {
        // Registered in the constructor so the listener is in place before the context-available
        // callbacks are dispatched.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids locking after creation; the check inside the lock keeps the
        // manager single.
        if (componentManager == null) {
            synchronized (lock) {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((OfflineScansActivity_GeneratedInjector) generatedComponent()).injectOfflineScansActivity(((OfflineScansActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's activity-level factory, passing the superclass
        // factory along.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
