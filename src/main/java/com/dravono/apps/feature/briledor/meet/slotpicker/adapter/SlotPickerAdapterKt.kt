/*
 * Builds the four adapter delegates of the slot picker list with a view-binding DSL. Each delegate
 * inflates its layout, claims items of one placeholder or slot class, and sets up its views. Retry
 * and slot rows take the shared coloring storage and forward presses to SlotCallback. Header and
 * progress rows show their layouts without item data. The public functions only wrap private
 * builders, which SlotPickerAdapter2 registers.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.briledor.BrileDorResources
import com.dravono.apps.feature.briledor.meet.slotpicker.EmptyStatePlaceholder
import com.dravono.apps.feature.briledor.meet.slotpicker.ErrorPlaceholder
import com.dravono.apps.feature.briledor.meet.slotpicker.LoadingPlaceholder
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotItem
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerItem2
import databinding.HeaderBinding
import databinding.ProgressBinding
import databinding.RetryBinding
import databinding.SlotBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.dravono.apps.core.ui.base.recycler.adapter.dslViewBindingListAdapterDelegate

fun retryDelegate(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback,
): AdapterDelegate<List<SlotPickerItem2>> {
    return buildRetryDelegate(appColoringProvider, callback)
}

fun headerDelegate(): AdapterDelegate<List<SlotPickerItem2>> {
    return buildHeaderDelegate()
}

fun slotDelegate(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback,
): AdapterDelegate<List<SlotPickerItem2>> {
    return buildSlotDelegate(appColoringProvider, callback)
}

fun progressDelegate(): AdapterDelegate<List<SlotPickerItem2>> {
    return buildProgressDelegate()
}

/**
 * Matches only ErrorPlaceholder items, and the generic types tie this delegate to that item class
 * and to RetryBinding.
 */
private fun buildRetryDelegate(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback,
): AdapterDelegate<List<SlotPickerItem2>> = dslViewBindingListAdapterDelegate<ErrorPlaceholder, SlotPickerItem2, RetryBinding>(
    { layoutInflater, root ->
        RetryBinding.inflate(layoutInflater, root, false)
    },
    { item, _, _ ->
        item is ErrorPlaceholder
    },
    {

        // This listener is set outside bind, so it is attached once per holder and needs no item
        // data.
        binding.retryButton.setOnClickListener {
            callback.onRetrySlotFetchPress()
        }

        // Coloring is reapplied on every bind, so each holder shows the coloring that is current
        // at bind time.
        bind {
            applyColoring(
                binding.retryButton,
                appColoringProvider.getCurrentColoring(),
            )
        }
    },
    { parent ->
        LayoutInflater.from(parent.context)
    },
)

/**
 * Header rows carry no data, so the setup block is empty and nothing is bound.
 */
private fun buildHeaderDelegate(): AdapterDelegate<List<SlotPickerItem2>> = dslViewBindingListAdapterDelegate<EmptyStatePlaceholder, SlotPickerItem2, HeaderBinding>(
    { layoutInflater, root ->
        HeaderBinding.inflate(layoutInflater, root, false)
    },
    { item, _, _ ->
        item is EmptyStatePlaceholder
    },
    {
    },
    { parent ->
        LayoutInflater.from(parent.context)
    },
)

private fun buildSlotDelegate(
    appColoringProvider: ColoringStorage,
    callback: SlotCallback,
): AdapterDelegate<List<SlotPickerItem2>> = dslViewBindingListAdapterDelegate<SlotItem, SlotPickerItem2, SlotBinding>(
    { layoutInflater, root ->
        SlotBinding.inflate(layoutInflater, root, false)
    },
    { item, _, _ ->
        item is SlotItem
    },
    {
        bind {
            // Title and time are copied from the item's slot value on each bind, because holders
            // are reused for other slots.
            val slot = item.value
            binding.slotTitle.text = slot.title
            binding.slotTime.text = slot.time

            // The row background must be a RippleDrawable or the cast throws; its ripple takes the
            // current accent color.
            with(binding.root) {
                (background as RippleDrawable).setColor(
                    appColoringProvider.getCurrentColoring()
                        .accentColor
                        .toColorStateList(),
                )
            }

            // The listener is reset on each bind, so the captured slot.id belongs to the item now
            // shown.
            binding.root.setOnClickListener {
                callback.onSlotSelected(slot.id)
            }
        }
    },
    { parent ->
        LayoutInflater.from(parent.context)
    },
)

private fun buildProgressDelegate(): AdapterDelegate<List<SlotPickerItem2>> = dslViewBindingListAdapterDelegate<LoadingPlaceholder, SlotPickerItem2, ProgressBinding>(
    { layoutInflater, root ->
        ProgressBinding.inflate(layoutInflater, root, false)
    },
    { item, _, _ ->
        item is LoadingPlaceholder
    },
    {
        // The background is set once at setup from BrileDorResources rather than per bind, since
        // progress rows hold no item data.
        binding.loadingView.root.background = ContextCompat.getDrawable(
            context,
            BrileDorResources.progressBackground,
        )
    },
    { parent ->
        LayoutInflater.from(parent.context)
    },
)
