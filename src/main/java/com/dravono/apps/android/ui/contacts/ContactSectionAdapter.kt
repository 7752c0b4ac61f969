/*
 * Shows a list of ContactTag values as buttons, one per tag, through a single view-binding adapter
 * delegate that inflates a ButtonPairBinding for each row. Each button takes the tag name and is
 * tinted with the primary color of the current coloring when it is bound. A click hands the bound
 * tag to the listener.
 */
package com.dravono.apps.android.ui.contacts

import androidx.compose.runtime.internal.StabilityInferred
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ListDelegationAdapter
import com.dravono.apps.core.ui.utils.toColorStateList
import app.contacts.ContactTag
import app.binding.ButtonPairBinding

class ContactSectionAdapter(
    appColoringProvider: ColoringStorage,
    private val listener: (ContactTag) -> Unit
) : ListDelegationAdapter<ContactTag>(
    appColoringProvider,
    arrayOf(
        adapterDelegateViewBinding<ContactTag, ContactTag, ButtonPairBinding>(
            viewBinding = { layoutInflater, root ->
                ButtonPairBinding.inflate(layoutInflater, root, false)
            }
        ) {
            bind {
                binding.button.text = item.name
                // The coloring is read on every bind, so rows that are bound again pick up a
                // coloring that has changed since.
                binding.button.backgroundTintList = appColoringProvider.getCurrentColoring().primaryColor.toColorStateList()
            }
            // The click listener is set once, when the holder is created, but `item` is read at
            // click time, so it reports whichever tag is bound at that moment.
            binding.button.setOnClickListener { listener(item) }
        }
    )
)
