/*
 * Sets the filter communicator of an AbstractFilterFragment. The constructor stores the provider,
 * and injectMembers calls get() on each invocation and hands the value to the public static
 * injectFilterCommunicator. That static method can also set the field by itself.
 */
package com.dravono.apps.core.ui.base.filter;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.ViewState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AbstractFilterFragment_MembersInjector<S extends ViewState, VM extends BaseViewModel<S>> implements MembersInjector<AbstractFilterFragment<S, VM>> {
    private final Provider<FilterCommunicator> filterCommunicatorProvider;

    public AbstractFilterFragment_MembersInjector(Provider<FilterCommunicator> filterCommunicatorProvider) {
        this.filterCommunicatorProvider = filterCommunicatorProvider;
    }

    /**
     * Every call takes a fresh value from the provider, so repeated injection replaces the
     * communicator held by the fragment.
     */
    @Override    public void injectMembers(AbstractFilterFragment<S, VM> instance) {
        injectFilterCommunicator(instance, filterCommunicatorProvider.get());
    }

    /**
     * The named field must remain visible from this package for this direct assignment to compile.
     */
    @InjectedFieldSignature("com.dravono.apps.core.ui.base.filter.AbstractFilterFragment.filterCommunicator")
    public static <S extends ViewState, VM extends BaseViewModel<S>> void injectFilterCommunicator(AbstractFilterFragment<S, VM> instance,
                                                                                FilterCommunicator filterCommunicator) {
        instance.filterCommunicator = filterCommunicator;
    }
}
