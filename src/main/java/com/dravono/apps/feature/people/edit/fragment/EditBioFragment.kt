/*
 * Shows one page of a multi-page profile editor: a bio text box with a 5000-character limit and
 * live counter, prev/next page buttons, and the event's custom fields that have no section. The
 * page stays in sync through the shared EditProfileCommunicator. Profile emissions from
 * profileObservable refresh the bio text and custom-field list, and bio edits are written back
 * after a 500 ms debounce. Image custom fields go through ImageSelector, and pendingPhotoField
 * remembers which field started the pick until onImageReady or onImageSelectError. The deprecated
 * activity-result and permission callbacks must keep forwarding to imageSelector for that flow to
 * finish.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import com.dravono.apps.core.common.toNonEmpty
import com.dravono.apps.core.ui.adapter.customField.edit.CustomFieldLengthFilter
import com.dravono.apps.core.ui.adapter.customField.edit.EditCustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ImageSelector
import com.dravono.apps.core.ui.utils.applyTint
import com.dravono.apps.core.ui.utils.fromHtml
import com.dravono.apps.core.ui.utils.onTextChanged
import com.dravono.apps.core.ui.utils.onTextChangedDebounced
import com.dravono.apps.core.ui.utils.resolveColor
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.databinding.FragmentEditBioBinding
import com.dravono.apps.feature.people.edit.EditProfileCommunicator
import com.dravono.apps.feature.people.edit.EditableProfile
import core.CoreColors
import core.CoreStrings
import app.res.ExceptionHandler
import dagger.hilt.android.AndroidEntryPoint
import app.form.field.CustomField
import app.form.field.ImageCustomField
import javax.inject.Inject
import reactive.subscribeWithDefaultError as subscribeWithCallbacks
import theme.Coloring

@AndroidEntryPoint
class EditBioFragment : Hilt_EditBioFragment(),
    EditFragment,
    EditCustomFieldRecyclerAdapter.Callbacks, ImageSelector.Callbacks
{
    companion object Factory {
        /**
         * Stores both page labels after toNonEmpty; onViewCreated hides a nav button whose stored
         * label is null.
         */
        fun newInstance(prevPage: String?, nextPage: String?): EditBioFragment {
            return EditBioFragment().apply {
                arguments = bundleOf(
                    "prev_page".to(prevPage.toNonEmpty()),
                    "next_page".to(nextPage.toNonEmpty())
                )
            }
        }
    }

    @Inject
    lateinit var communicator: EditProfileCommunicator
    @Inject
    lateinit var imageSelector: ImageSelector
    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    override var callbacks: EditFragmentCallbacks? = null
    private var binding by viewBindingDelegate<FragmentEditBioBinding>()

    private val customFieldAdapter = EditCustomFieldRecyclerAdapter(this)
    // The ImageSelector callbacks receive only a Uri or an exception, so this field records which
    // image field the result belongs to; it is cleared on success or error.
    private var pendingPhotoField: ImageCustomField? = null

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes this fragment, which implements ImageSelector.Callbacks, so the selector can
        // complete a pending pick or capture.
        imageSelector.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentEditBioBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        imageSelector.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before any button can trigger selectPicture or takePicture.
        imageSelector.attach(this)

        // Setup of the navigation
        requireArguments().getString("next_page").run {
            binding.nextPageButton.buttonText.value = this.orEmpty()
            // A null label hides the button; otherwise it shows with that label.
            binding.nextPageButton.visibility = if (this == null) View.GONE else View.VISIBLE
        }
        binding.nextPageButton.setOnClickListener { callbacks?.onNextPage() }

        requireArguments().getString("prev_page").run {
            binding.prevPageButton.buttonText.value = this.orEmpty()
            binding.prevPageButton.visibility = if (this == null) View.GONE else View.VISIBLE
        }
        binding.prevPageButton.setOnClickListener { callbacks?.onPrevPage() }

        // Setup of the Bio text field
        setupBioField()
        binding.aboutMeEditText.onTextChanged { updateCharCount() }
        // Each emitted profile is applied through updateProfile; the subscription is registered
        // with addDisposable on this fragment.
        addDisposable(
            communicator
                .profileObservable
                .subscribeWithCallbacks(onNext = ::updateProfile)
        )

        // Saves only after 500 ms without typing; saveBio's equality check stops text written by
        // updateProfile from being re-emitted as an edit.
        binding.aboutMeEditText.onTextChangedDebounced(500) { saveBio(it.toString()) }

        // Setup of the custom fields recycler view
        binding.recyclerView.adapter = customFieldAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.run {
            arrayOf(nextPageButton, prevPageButton).forEach {
                it.activeColor.value = coloring.accentColor
            }
            aboutMeEditText.applyTint(coloring)
            customFieldAdapter.setColoring(coloring)
        }
    }

    override fun onCustomFieldEdited(field: CustomField) {
        // Custom-field edits are sent straight to the communicator with no debounce.
        communicator.updateCustomField(field)
    }

    override fun onOpenUrl(url: String) {
        context?.let {
            startActivity(WebViewActivity.createIntent(it, url, null))
        }
    }

    override fun onSelectPicture(field: ImageCustomField) {
        pendingPhotoField = field
        imageSelector.selectPicture(this)
    }

    override fun onTakePicture(field: ImageCustomField) {
        pendingPhotoField = field
        imageSelector.takePicture(this)
    }

    override fun onImageReady(uri: Uri) {
        // A result with no pending field is dropped.
        val field = pendingPhotoField ?: return
        pendingPhotoField = null
        // Stores the picked image's Uri string as the field's url.
        communicator.updateCustomField(field.copy(url = uri.toString()))
    }

    override fun onImageSelectError(exception: Exception) {
        // Cleared so a later image cannot be written into the field that failed.
        pendingPhotoField = null
        val message = exceptionHandler.getErrorMessage(exception)
        context?.let { ctx ->
            ctx.showToast(message)
        }
        Logger.log("Error selecting the photo: $message")
    }

    private fun saveBio(bio: String?) {
        // Prevent double update
        if (communicator.getProfile().bio == bio) {
            return
        }
        val updated = communicator
            .getProfile()
            .copy(bio = bio.toNonEmpty())
        communicator.run { emitProfile(updated) }
    }

    private fun setupBioField() {
        val context = requireContext()
        val counterColor = resolveColor(context, CoreColors.counter)
        // Must match the limit in updateCharCount, or the counter will disagree with the filter.
        val limit = 5000
        // Assigning the array replaces any input filters set on the view, leaving only this length
        // filter.
        binding.aboutMeEditText.filters = arrayOf(
            CustomFieldLengthFilter(limit, counterColor, binding.aboutMeEditText, binding.inputLabel, binding.aboutMeLimitLabel)
        )
        // Sets the counter for the initial text before any change event fires.
        updateCharCount()
    }

    private fun updateCharCount() {
        val count = binding.aboutMeEditText.text.length
        val limit = 5000
        // For example, 120 characters fills the counter string with "120" and "5000".
        binding.aboutMeLimitLabel.text = requireContext().getString(CoreStrings.characterCounter, count.toString(), limit.toString())
    }

    private fun updateProfile(profile: EditableProfile) {
        // Update the bio text field to show the last changes
        if (profile.bio != binding.aboutMeEditText.text.toString()) {
            binding.aboutMeEditText.setText(profile.bio)
        }
        // Update the list of custom fields
        val fields = profile.eventDetails?.customFieldsBySection?.get(null).orEmpty()
        customFieldAdapter
            .setItems(fields)
        // We also need to show the current event name information
        val eventName = "<b>${profile.eventDetails?.event?.name.orEmpty()}</b>"
        binding.eventContextText.text = getString(R.string.profile_event_context, eventName).fromHtml()
        // Show or hide the UI depending if the fields structure is not empty
        arrayOf<View>(
            binding.sectionHeader,
            binding.eventContextText,
            binding.recyclerView
        ).forEach { v ->
            v.visibility = if (fields.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
