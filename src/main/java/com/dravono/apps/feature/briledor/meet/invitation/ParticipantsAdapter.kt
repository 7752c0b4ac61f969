package com.dravono.apps.feature.briledor.meet.invitation

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.DelegationListAdapter

/**
 * Lists the selected participants; tapping a participant removes it.
 */
internal class ParticipantsAdapter(
    appColoringProvider: ColoringStorage,
    onParticipantRemoved: (String) -> Unit
) : DelegationListAdapter<ParticipantUiModel>(
    diffCallback = ParticipantDiffCallback,
    appColoringProvider = appColoringProvider,
    participantDelegate(onParticipantRemoved)
)
