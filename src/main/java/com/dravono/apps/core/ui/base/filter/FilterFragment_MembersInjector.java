/*
 * Sets FilterFragment's communicator field from a FilterCommunicator provider whenever a fragment
 * instance is injected.
 */
package com.dravono.apps.core.ui.base.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
    private final Provider<FilterCommunicator> communicatorProvider;

    /**
     * The provider is kept for the injector's whole life and is only read inside injectMembers.
     */
    public FilterFragment_MembersInjector(
            Provider<FilterCommunicator> communicatorProvider) {
        this.communicatorProvider = communicatorProvider;
    }

    @Override    public void injectMembers(FilterFragment instance) {
        // The provider is asked again for each injected fragment, so whether fragments share one
        // communicator depends on how the provider is scoped.
        injectCommunicator(instance, communicatorProvider.get());
    }

    @InjectedFieldSignature("com.dravono.apps.core.ui.base.filter.FilterFragment.communicator")
    public static void injectCommunicator(FilterFragment instance,
                                          FilterCommunicator communicator) {
        // Direct field assignment: the field must stay visible to this package under this exact
        // name.
        instance.communicator = communicator;
    }
}
