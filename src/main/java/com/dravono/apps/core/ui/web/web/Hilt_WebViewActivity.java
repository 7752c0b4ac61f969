/*
 * Hooks Hilt injection into WebViewActivity. The constructor registers a context-available
 * listener, so members are injected once the activity's context becomes available. The activity
 * component manager is created lazily under a lock, and injection runs at most once per instance.
 * The default ViewModel factory is wrapped by Hilt's activity factory, so ViewModels requested by
 * the activity can be created by Hilt.
 */
package com.dravono.apps.core.ui.web.web;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_WebViewActivity<S extends ViewState,VM extends BaseViewModel<S>> extends BaseWebViewActivity<S, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked read in componentManager sees a fully built manager created under
     * the lock by another thread.
     */
    private volatile ActivityComponentManager activityComponentManager;

    private final Object lock = new Object();

    /**
     * Set on the first injectActivity call, so any later call does nothing.
     */
    private boolean injected = false;

    Hilt_WebViewActivity() {
        // Registering in the constructor puts the listener in place before the activity's context
        // is available, so the injection hook is not missed.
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
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check prevents a second one from being created.
        if(activityComponentManager == null) {
            synchronized(lock) {
                if(activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }

        return activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if(!injected) {
            injected = true;
            ((WebViewActivity_GeneratedInjector) generatedComponent()).injectWebViewActivity((WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
