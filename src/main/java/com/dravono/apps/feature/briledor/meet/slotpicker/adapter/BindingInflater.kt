/*
 * Supplies the slot calendar header binding for the adapter delegate, inflating it against the
 * parent without attaching, since RecyclerView adds holder views itself.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dravono.apps.feature.briledor.databinding.SlotCalendarHeaderBinding

internal object BindingInflater : (LayoutInflater, ViewGroup) -> SlotCalendarHeaderBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SlotCalendarHeaderBinding =
        SlotCalendarHeaderBinding.inflate(layoutInflater, root, false)
}
