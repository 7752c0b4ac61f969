/*
 * Connects the export dialog fragment, built on MvvmDialogFragment, to Hilt. During attach, it
 * wraps the host context, creates a FragmentComponentManager on first demand, casts its component
 * to ExportBrileDorFragment_GeneratedInjector and injects the fragment once. getContext and
 * onGetLayoutInflater hand out Hilt wrappers so inflated views reach the fragment's component.
 * View models come from a Hilt-aware factory layered over the default one. Both onAttach overloads
 * repeat the same wrap-then-inject sequence.
 */
package com.dravono.apps.feature.briledor.export;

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

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmDialogFragment;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;


public abstract class Hilt_ExportBrileDorFragment<S extends ViewState, VM extends BaseViewModel<S>> extends MvvmDialogFragment<S, VM> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * injected guards against injecting twice when both onAttach overloads fire. contextFixEnabled
     * is read once with the wrapper and controls getContext before attachment.
     */
    private boolean injected, contextFixEnabled;

    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentManagerLock = new Object();

    private void initializeContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field lets this unlocked check see a fully built manager. The repeated
        // check inside the lock keeps two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = this.createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set ahead of the injector call, so later attaches skip injection.
            this.injected = true;
            ((ExportBrileDorFragment_GeneratedInjector) this.generatedComponent()).injectExportBrileDorFragment((ExportBrileDorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no underlying context, unless contextFixEnabled is
        // true. In every other case it returns the cached wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        this.initializeContext();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Placed after super.onAttach so that super.getContext() already refers to the host when
        // the wrapper is built.
        this.initializeContext();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt wrapper, so views inflated by this dialog fragment
        // can resolve the fragment's component from their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects re-attachment to a different activity than the one already wrapped, such as a
        // retained instance after recreation, because the cached wrapper would still hold the old
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContext();
        this.injectIfNeeded();
    }
}
