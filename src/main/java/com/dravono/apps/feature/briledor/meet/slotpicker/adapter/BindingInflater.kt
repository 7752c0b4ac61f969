package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravono.apps.feature.briledor.databinding.SlotCalendarHeaderBinding as SelectParticipantEvent

/**
 * attachToParent is false because RecyclerView attaches holder views itself.
 */
internal object BindingInflater : (LayoutInflater, ViewGroup) -> SelectParticipantEvent {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SelectParticipantEvent =
        SelectParticipantEvent.inflate(layoutInflater, root, false)
}
