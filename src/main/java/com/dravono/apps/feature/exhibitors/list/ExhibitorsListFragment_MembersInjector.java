/*
 * Fills the filterCommunicator field of an ExhibitorsListFragment. injectMembers hands the
 * instance to the static injectFilterCommunicator, which assigns the field.
 */
package com.dravono.apps.feature.exhibitors.list;

import com.dravono.apps.core.ui.base.filter.FilterCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExhibitorsListFragment_MembersInjector implements MembersInjector<ExhibitorsListFragment> {

    /**
     * Static setter for the field named in the signature annotation; the field must stay
     * non-private under that name.
     */
    public void injectMembers(ExhibitorsListFragment instance) {
        injectFilterCommunicator(instance, (FilterCommunicator)null);
    }

    @InjectedFieldSignature("com.dravono.apps.feature.exhibitors.list.ExhibitorsListFragment.filterCommunicator")
    public static void injectFilterCommunicator(ExhibitorsListFragment instance, FilterCommunicator filterCommunicator) {
        // The field is written directly, so no setter on the fragment runs.
        instance.filterCommunicator = filterCommunicator;
    }
}
