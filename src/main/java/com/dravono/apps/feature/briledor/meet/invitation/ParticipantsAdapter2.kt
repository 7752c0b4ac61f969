/*
 * Shows invitation rows through delegates for participants, section titles, load-more entries and
 * loading indicators. ParticipantItemDiffCallback decides which rows changed.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.DelegationListAdapter

/**
 * The same coloring storage goes to the base adapter and the participant delegate.
 */
class ParticipantsAdapter2(
    appColoringProvider: ColoringStorage,
    onParticipantSelectedListener: (String) -> Unit,
    onLoadMoreClick: (SectionType) -> Unit
) : DelegationListAdapter<InvitationRow>(
    ParticipantItemDiffCallback,
    appColoringProvider,
    participantAdapterDelegate(
        appColoringProvider,
        onParticipantSelectedListener
    ),
    sectionTitleAdapterDelegate(),
    loadMoreAdapterDelegate(onLoadMoreClick),
    loadingAdapterDelegate()
)
