/*
 * Builds the adapter delegates for the invitation list, one for each InvitationRow type: person,
 * section title, see-more and loading. Each goes through adapterDelegateViewBinding, which
 * inflates its view binding and runs bind for every item of its row type. Click listeners are set
 * once per view holder, outside bind, and read the item bound at tap time. Callers supply the
 * callbacks and the coloring source, and the delegates hold no state of their own.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.ItemInvitablePersonBinding
import com.dravono.apps.feature.briledor.databinding.ItemInvitationLoadingBinding
import com.dravono.apps.feature.briledor.databinding.ItemInvitationSectionTitleBinding
import com.dravono.apps.feature.briledor.databinding.ItemInvitationSeeMoreBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * A person who can be invited; tapping the row reports the person's id.
 */
fun participantAdapterDelegate(
    appColoringProvider: ColoringStorage,
    onParticipantSelected: (String) -> Unit,
): AdapterDelegate<List<InvitationRow>> =
    adapterDelegateViewBinding<PersonRow, InvitationRow, ItemInvitablePersonBinding>(
        { inflater, parent -> ItemInvitablePersonBinding.inflate(inflater, parent, false) }
    ) {
        // This is set once when the holder is created, but item is whatever person the holder
        // holds when tapped, so a recycled row reports its current person's id.
        binding.root.setOnClickListener { onParticipantSelected(item.personId) }
        bind {
            binding.personPhoto.loadImage(item.photoUrl)
            binding.personName.text = item.name
            binding.personCompany.text = item.companyName
            // The company line is hidden for null, empty or whitespace-only names, so no blank
            // line is left under the name.
            binding.personCompany.isVisible = !item.companyName.isNullOrBlank()
            // The check state is set from the row's data on every bind, so a recycled holder never
            // keeps the previous person's check.
            binding.personCheckBox.isChecked = item.checked
            // The tint is read from the current coloring on each bind, so a coloring change shows
            // from the next rebind on.
            CompoundButtonCompat.setButtonTintList(
                binding.personCheckBox,
                ColorStateList.valueOf(appColoringProvider.getCurrentColoring().primaryColor),
            )
        }
    }

/**
 * The title of a section of the invitation list.
 */
fun sectionTitleAdapterDelegate(): AdapterDelegate<List<InvitationRow>> =
    adapterDelegateViewBinding<HeaderRow, InvitationRow, ItemInvitationSectionTitleBinding>(
        { inflater, parent -> ItemInvitationSectionTitleBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            binding.root.setText(
                when (item.type) {
                    // The when is used as a value, so a new SectionType will not compile until it
                    // has a title here.
                    SectionType.Contacts -> R.string.meeting_contacts_section_title
                    SectionType.Rest -> R.string.meeting_other_people_section_title
                }
            )
        }
    }

/**
 * Loads the next page of a section; after a failed load it offers to try again.
 */
fun loadMoreAdapterDelegate(onLoadMoreClick: (SectionType) -> Unit): AdapterDelegate<List<InvitationRow>> =
    adapterDelegateViewBinding<SeeMoreRow, InvitationRow, ItemInvitationSeeMoreBinding>(
        { inflater, parent -> ItemInvitationSeeMoreBinding.inflate(inflater, parent, false) }
    ) {
        // Like the person row, the listener is set once and reports the type of the row bound at
        // tap time.
        binding.root.setOnClickListener { onLoadMoreClick(item.type) }
        bind {
            // The error flag only changes the text; a tap makes the same onLoadMoreClick call
            // either way.
            binding.root.setText(
                if (item.error) R.string.meeting_see_more_people_retry else R.string.meeting_see_more_people
            )
        }
    }

/**
 * Shown in place of the see-more row while a section has no more to offer for now.
 */
fun loadingAdapterDelegate(): AdapterDelegate<List<InvitationRow>> =
    adapterDelegateViewBinding<EmptyItem, InvitationRow, ItemInvitationLoadingBinding>(
        { inflater: LayoutInflater, parent -> ItemInvitationLoadingBinding.inflate(inflater, parent, false) }
    ) {}
