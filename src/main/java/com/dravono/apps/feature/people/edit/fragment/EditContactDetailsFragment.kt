/*
 * Edits one page of profile contact data: landline and mobile numbers, job title, website and a
 * postal address. The fields are filled once from communicator.getProfile() in onViewCreated, with
 * no subscription to later profile changes. After that, every EditText found by collectChildViews
 * saves on a 1000 ms debounce. Each save reads all fields, copies them into the latest profile,
 * and emits it, but only when both phone inputs report an acceptable number.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import com.dravono.apps.core.common.toNonEmpty
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.applyTint
import com.dravono.apps.core.ui.utils.childViews as collectChildViews
import com.dravono.apps.core.ui.utils.onTextChangedDebounced
import com.dravono.apps.feature.people.databinding.FragmentEditContactBinding
import com.dravono.apps.feature.people.edit.EditProfileCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.model.ContactInfo
import theme.Coloring

@AndroidEntryPoint
class EditContactDetailsFragment : Hilt_EditContactDetailsFragment(),
    EditFragment {

    companion object Factory {
        /**
         * Page labels go through toNonEmpty; a null label hides that nav button in onViewCreated.
         */
        fun newInstance(prevPage: String?, nextPage: String?): EditContactDetailsFragment {
            return EditContactDetailsFragment().apply {
                arguments = bundleOf(
                    "prev_page".to(prevPage.toNonEmpty()),
                    "next_page".to(nextPage.toNonEmpty())
                )
            }
        }
    }

    @Inject
    lateinit var communicator: EditProfileCommunicator

    private var binding by viewBindingDelegate<FragmentEditContactBinding>()

    override var callbacks: EditFragmentCallbacks? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentEditContactBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup of the navigation
        requireArguments().getString("prev_page").run {
            binding.navPrev.buttonText.value = this.orEmpty()
            // A null label hides the button; otherwise it shows with that label.
            binding.navPrev.visibility = if (this == null) View.GONE else View.VISIBLE
        }
        binding.navPrev.setOnClickListener { callbacks?.onPrevPage() }

        requireArguments().getString("next_page").run {
            binding.navNext.buttonText.value = this.orEmpty()
            binding.navNext.visibility = if (this == null) View.GONE else View.VISIBLE
        }
        binding.navNext.setOnClickListener { callbacks?.onNextPage() }

        // Update the fields
        populateFields()
        // Setup text callbacks
        (view as? ViewGroup)?.run {
            collectChildViews().forEach { v ->
                if (v is EditText) {
                    // A change to any one field saves the whole page, because saveContact reads
                    // every field.
                    v.onTextChangedDebounced(1000) { saveContact() }
                }
            }
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Custom colored view
        binding.phoneNumber.applyColorScheme(coloring)
        binding.navPrev.activeColor.value = coloring.accentColor
        binding.navNext.activeColor.value = coloring.accentColor
        (view as? ViewGroup)?.run {
            // Tints every EditText that collectChildViews returns for the root view.
            collectChildViews().forEach { v ->
                if (v is EditText) {
                    v.applyTint(coloring)
                }
            }
        }
        arrayOf(binding.phoneNumber, binding.mobileNumber).forEach { v ->
            v.applyColorScheme(coloring)
        }
    }

    private fun populateFields() {
        // Phone numbers
        val profile = communicator.getProfile()
        binding.phoneNumber.setFullNumber(profile.phoneNumber)
        binding.mobileNumber.setFullNumber(profile.mobileNumber)
        // Job, website
        binding.jobTitle.setText(profile.jobTitle)
        binding.website.setText(profile.website)
        // Contact info
        profile.contactInfo?.let { contact ->
            binding.street.setText(contact.street)
            binding.city.setText(contact.city)
            binding.state.setText(contact.state)
            binding.country.setText(contact.country)
            binding.zip.setText(contact.zipCode)
        }
    }

    private fun arePhoneNumbersValid(): Boolean {
        // Both numbers must be acceptable; one bad number blocks saving the whole page.
        return binding.phoneNumber.isNumberAcceptable() && binding.mobileNumber.isNumberAcceptable()
    }

    private fun saveContact() {
        // Edits made while a number is unacceptable are not emitted, but the next debounced change
        // after the fix saves them all.
        if (!arePhoneNumbersValid()) {
            return
        }
        // Read fresh at save time so copy keeps profile fields that this page doesn't edit.
        val profile = communicator.getProfile()
        val phoneNumber = binding.phoneNumber.fullNumberWithPlus.toNonEmpty()
        val mobileNumber = binding.mobileNumber.fullNumberWithPlus.toNonEmpty()
        // Text fields are normalized with toNonEmpty before conversion to String.
        val jobTitle = binding.jobTitle.text.toNonEmpty()?.toString()
        val website = binding.website.text.toNonEmpty()?.toString()
        val street = binding.street.text.toNonEmpty()?.toString()
        val city = binding.city.text.toNonEmpty()?.toString()
        val state = binding.state.text.toNonEmpty()?.toString()
        val country = binding.country.text.toNonEmpty()?.toString()
        val zipCode = binding.zip.text.toNonEmpty()?.toString()
        val contactInfo = ContactInfo(
            street = street,
            city = city,
            state = state,
            zipCode = zipCode,
            country = country
        ).nullIfEmpty()
        val updated = profile.copy(
            jobTitle = jobTitle,
            landlinePhone = phoneNumber,
            mobilePhone = mobileNumber,
            website = website,
            contactInfo = contactInfo
        )
        communicator.run {
            // Emits the complete updated profile for the communicator to share with the other
            // pages.
            emitProfile(updated)
        }
    }
}
