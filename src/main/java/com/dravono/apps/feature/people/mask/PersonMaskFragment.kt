/*
 * Shows a pending profile change as an outdated profile and an updated profile side by side, and
 * lets the user apply or discard it. Both profiles come from the fragment arguments. compareValues
 * decides which old and new values are visible: buildDetails turns the contact fields into adapter
 * rows, while bindProfiles and bindChanges fill and hide the header views. The apply and discard
 * buttons call the view model, whose LoadingViewState comes back through renderContent. On
 * success, renderContent clears the mask on MaskedPersonCommunicator and leaves the screen.
 */
package com.dravono.apps.feature.people.mask

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.base.LoadingViewState
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.colorStateList as toColorStateList
import com.dravono.apps.feature.people.ContactInfoTypeIds
import com.dravono.apps.feature.people.PeopleViewIds
import com.dravono.apps.feature.people.databinding.FragmentPersonMaskBinding
import com.dravono.apps.feature.people.person.MaskedPersonCommunicator
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import javax.inject.Inject
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class PersonMaskFragment :
    Hilt_PersonMaskFragment<LoadingViewState, PersonMaskViewModel>(), ToolbarFragment {

    /**
     * Assigned in onViewCreated, so renderContent can use it only after the view has been created.
     */
    private lateinit var progressDialog: ProgressDialogFragment

    @Inject
    lateinit var maskedPersonCommunicator: MaskedPersonCommunicator

    /**
     * Both profiles are parsed lazily from the same arguments bundle; eventProfile is the old side
     * and userProfile the new side, and requireArguments throws if no arguments were set.
     */
    private val outdatedProfile by lazy { PersonMaskFragmentArgs.fromBundle(requireArguments()).eventProfile }
    private val updatedProfile by lazy { PersonMaskFragmentArgs.fromBundle(requireArguments()).userProfile }

    private var binding by viewBindingDelegate<FragmentPersonMaskBinding>()

    /**
     * Created once per fragment instance rather than per view; onViewCreated attaches it to the
     * list and gives it fresh items.
     */
    private val adapter = ContactDetailAdapter()

    /**
     * Builds one row per contact field that has a value to show. A value present only in the
     * outdated profile gives a row with the old value only, because compareValues returns true to false.
     */
    private fun buildDetails(): List<ContactDetail> {
        // Rows follow a fixed order: mobile, landline, website, email, location. A field where
        // both values are null adds no row.
        val list = arrayListOf<ContactDetail>()

        // Example: old "1" with new "2" gives true to true, so the row holds both values; old "1"
        // with new "1" gives true to false, so the row holds only oldData.
        with(compareValues(
            outdatedProfile.mobile,
            updatedProfile.mobile
        )) {
            if (second || first) {
                list.add(
                    ContactDetail(
                        ContactInfoTypeIds.mobile, oldData = outdatedProfile.mobile?.takeIf { first },
                        newData = updatedProfile.mobile?.takeIf { second })
                )
            }
        }
        with(compareValues(
            outdatedProfile.landline,
            updatedProfile.landline
        )) {
            if (second || first) {
                list.add(
                    ContactDetail(
                        ContactInfoTypeIds.landline, oldData = outdatedProfile.landline?.takeIf { first },
                        newData = updatedProfile.landline?.takeIf { second })
                )
            }
        }
        with(compareValues(
            outdatedProfile.website,
            updatedProfile.website
        )) {
            if (second || first) {
                list.add(
                    ContactDetail(
                        ContactInfoTypeIds.website, oldData = outdatedProfile.website?.takeIf { first },
                        newData = updatedProfile.website?.takeIf { second })
                )
            }
        }
        with(compareValues(
            outdatedProfile.email,
            updatedProfile.email
        )) {
            if (second || first) {
                list.add(
                    ContactDetail(
                        ContactInfoTypeIds.email, oldData = outdatedProfile.email?.takeIf { first },
                        newData = updatedProfile.email?.takeIf { second })
                )
            }
        }
        // Locations are compared by their display strings, so two locations with the same text
        // count as unchanged and show only the old value.
        with(compareValues(
            outdatedProfile.location?.toDisplayString(),
            updatedProfile.location?.toDisplayString()
        )) {
            if (second || first) {
                list.add(
                    ContactDetail(
                        ContactInfoTypeIds.location, oldData = outdatedProfile.location?.toDisplayString()?.takeIf { first },
                        newData = updatedProfile.location?.toDisplayString()?.takeIf { second })
                )
            }
        }
        return list
    }

    private fun bindProfiles() {
        binding.outdatedPhoto.loadImage(outdatedProfile.image)
        // The template always yields a non-null string, so bindChanges compares names through the
        // last two branches of compareValues only.
        binding.outdatedName.text = "${outdatedProfile.firstName} ${outdatedProfile.lastName}"
        binding.outdatedPosition.text = outdatedProfile.position
        binding.outdatedCompany.text = outdatedProfile.company
        binding.outdatedBiography.text = outdatedProfile.biography.toString()

        binding.updatedPhoto.loadImage(updatedProfile.image)
        binding.updatedName.text = "${updatedProfile.firstName} ${updatedProfile.lastName}"
        binding.updatedPosition.text = updatedProfile.position
        binding.updatedCompany.text = updatedProfile.company
        binding.updatedBiography.text = updatedProfile.biography.toString()
    }

    private fun bindChanges() {
        with(compareValues(
            "${outdatedProfile.firstName} ${outdatedProfile.lastName}",
            "${updatedProfile.firstName} ${updatedProfile.lastName}"
        )) {
            // Identical names hide the updated name, leaving only the outdated one visible; only
            // the updated side is toggled for name, company and position.
            binding.updatedName.visibility = if (second) View.VISIBLE else View.GONE
        }
        with(compareValues(
            outdatedProfile.company,
            updatedProfile.company
        )) {
            binding.updatedCompany.visibility = if (second) View.VISIBLE else View.GONE
        }
        with(compareValues(
            outdatedProfile.position,
            updatedProfile.position
        )) {
            binding.updatedPosition.visibility = if (second) View.VISIBLE else View.GONE
        }
        with(compareValues(
            outdatedProfile.biography,
            updatedProfile.biography
        )) {
            // Biography is the one field where the outdated view is toggled as well, so it
            // disappears when both biographies are null.
            binding.updatedBiography.visibility = if (second) View.VISIBLE else View.GONE
            binding.outdatedBiography.visibility = if (first) View.VISIBLE else View.GONE
        }

        // Photo visibility depends only on whether an updated image exists, not on whether it
        // differs from the old one.
        binding.updatedPhoto.visibility = if (updatedProfile.image != null) View.VISIBLE else View.GONE
        binding.updatedInitials.text = updatedProfile.firstName?.first().toString()
        binding.outdatedInitials.text = outdatedProfile.firstName?.first().toString()

        // The header stays visible when at least one side has a biography.
        binding.biographyHeader.visibility = if (outdatedProfile.biography == null
                && updatedProfile.biography == null
        ) View.GONE else View.VISIBLE
    }

    /**
     * Returns whether the outdated value (first) and the updated value (second) should be shown.
     */
    private fun compareValues(old: String?, updated: String?): Pair<Boolean, Boolean> = when {
        // The five branches cover every null combination of the two arguments; the else exists
        // only because a condition-based when must be exhaustive.
        old == null && updated == null -> false to false
        old != null && updated == null -> true to false
        old == null && updated != null -> false to true
        old == updated && old != null && updated != null -> true to false
        old != updated && old != null && updated != null -> true to true
        else -> false to false
    }

    override fun createViewModel(): PersonMaskViewModel {
        return ViewModelProvider(this).get(PersonMaskViewModel::class.java)
    }

    /**
     * The order of checks maps each state to one action: not loading with no error means success,
     * not loading with an error only dismisses the dialog, and loading shows it.
     */
    override fun renderContent(state: LoadingViewState) {
        when {
            !state.isLoading && state.errorMessage == null -> {
                // Clearing the mask before navigating up lets the previous screen show the profile
                // without pending changes.
                maskedPersonCommunicator.setMask(NoMask)
                findNavController().navigateUp()
            }
            !state.isLoading && state.errorMessage != null -> {
                progressDialog.dismissIfAttached()
            }
            state.isLoading -> {
                progressDialog.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Returns null when the fragment has no view.
     */
    override val toolbar: Toolbar? get() = view?.findViewById(PeopleViewIds.toolbar)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set before root is read and before onViewCreated uses it.
        binding = FragmentPersonMaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Initialize the view later after view is being created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new dialog instance is created for each view, replacing any earlier one.
        progressDialog = ProgressDialogFragment.createMinimal()

        binding.detailsList.layoutManager = LinearLayoutManager(view.context)
        binding.detailsList.adapter = adapter

        // The rows are built before binding so detailsHeader can be hidden when no contact field
        // has a value on either side.
        val details = buildDetails()
        bindProfiles()
        bindChanges()
        adapter.setItems(details)
        binding.detailsHeader.visibility = if (details.isEmpty()) View.GONE else View.VISIBLE

        // Neither click changes the UI directly; the result arrives later as a state in
        // renderContent.
        binding.applyButton.setOnClickListener { viewModel.applyChanges() }
        binding.discardButton.setOnClickListener { viewModel.discardChanges() }
    }

    /**
     * Only the updated side and the apply button take the theme's primary color, which sets the
     * new values apart from the old ones.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)

        binding.updatedName.setTextColor(coloring.primaryColor)
        binding.updatedPosition.setTextColor(coloring.primaryColor)
        binding.updatedCompany.setTextColor(coloring.primaryColor)
        binding.updatedBiography.setTextColor(coloring.primaryColor, coloring.secondaryColor)
        binding.updatedPhoto.setBorderColor(coloring.primaryColor)
        binding.applyButton.backgroundTintList = toColorStateList(coloring.primaryColor)
        // With SRC_IN, the tint replaces the button background's colors while keeping its shape.
        binding.applyButton.backgroundTintMode = PorterDuff.Mode.SRC_IN
    }

    /**
     * Each call discards the pending changes through the view model and clears the mask before
     * returning the base class's answer, so calling it has side effects.
     */
    override fun isToolbarEnabled(): Boolean {
        viewModel.discardChanges()
        maskedPersonCommunicator.setMask(NoMask)
        return super.isToolbarEnabled()
    }
}
