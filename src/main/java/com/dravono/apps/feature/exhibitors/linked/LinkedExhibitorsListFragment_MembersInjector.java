/*
 * Writes a FilterCommunicator into a LinkedExhibitorsListFragment's filterCommunicator field
 * through the static injectFilterCommunicator, which injectMembers calls and which any caller
 * holding a communicator can also call.
 */
package com.dravono.apps.feature.exhibitors.linked;

import com.dravono.apps.core.ui.base.filter.FilterCommunicator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LinkedExhibitorsListFragment_MembersInjector implements MembersInjector<LinkedExhibitorsListFragment> {

    public void injectMembers(LinkedExhibitorsListFragment instance) {
        injectFilterCommunicator(instance, (FilterCommunicator)null);
    }

    /**
     * The annotation names the fragment field this method assigns; the field is written directly,
     * so it cannot be private.
     */
    @InjectedFieldSignature("com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsListFragment.filterCommunicator")
    public static void injectFilterCommunicator(LinkedExhibitorsListFragment instance, FilterCommunicator filterCommunicator) {
        instance.filterCommunicator = filterCommunicator;
    }
}
