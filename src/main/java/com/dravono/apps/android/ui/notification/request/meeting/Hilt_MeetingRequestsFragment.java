/*
 * Connects a requests screen to Hilt's fragment component. On attach, it wraps the host context in
 * a component-aware wrapper and injects the subclass once through the
 * MeetingRequestsFragment_GeneratedInjector entry point. A lazily built FragmentComponentManager
 * is shared by generatedComponent, injection and the context wrapper. getContext, the layout
 * inflater and the default ViewModel factory all go through that component, so views and
 * ViewModels can resolve Hilt bindings. The concrete subclass must be a MeetingRequestsFragment,
 * because injection casts this to that type.
 */
package com.dravono.apps.android.ui.notification.request.meeting;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.android.ui.notification.request.AbstractRequestsViewModel;
import com.dravono.apps.android.ui.notification.request.BaseRequestsFragment;
import com.dravono.apps.android.ui.notification.request.RequestsViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_MeetingRequestsFragment<S extends RequestsViewState<?>, VM extends AbstractRequestsViewModel<?, S>>
        extends BaseRequestsFragment<S, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and never cleared, so later attaches and getContext calls reuse
     * the wrapper around the first host context.
     */
    private ContextWrapper componentContext;

    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first
     * context seen; getContext reads it only when the fragment has no host context.
     */
    private boolean contextFixEnabled;

    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Per-instance guard that keeps injection to one run even though both onAttach overloads call
     * injectIfNecessary.
     */
    private boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads the flag; every later call does nothing, so
     * both values come from the first attach.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips synchronization once the manager exists,
        // and the second check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override point for supplying another manager; componentManager calls it at most once, while
     * holding componentManagerLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a reattach, the stored wrapper must lead back to the same activity. For example, a
        // fragment kept across a new activity would still hold a wrapper on the old one, so the
        // state check fails with the message below.
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Both steps are idempotent, so if the Context overload also runs for this attach it adds
        // nothing.
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Setting the flag before the call means a repeated or re-entrant call skips injection. The
     * component is cast to the entry point, and this is cast to MeetingRequestsFragment so its
     * members can be filled.
     */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((MeetingRequestsFragment_GeneratedInjector) generatedComponent())
                    .injectMeetingRequestsFragment(
                            (MeetingRequestsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and contextFixEnabled is false.
        // Otherwise it ensures the wrapper exists and returns it, which after a detach can be the
        // wrapper from the earlier attach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater onto a component-aware wrapper so that views inflated for this
        // fragment can reach its Hilt component.
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
