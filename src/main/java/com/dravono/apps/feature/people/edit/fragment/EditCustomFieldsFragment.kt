/*
 * Edits one section of an event profile's custom fields inside a paged editor. The section key and
 * optional previous and next page titles travel in the arguments bundle; once the view exists, the
 * fragment subscribes to the communicator's profile stream and passes that section's fields to the
 * adapter. Adapter edits and pictures returned by the image selector go back to the communicator
 * as replacement fields. A picture request stores its field in pendingField until the selector
 * answers through onImageReady or onImageSelectError, which depends on the legacy activity-result
 * and permission callbacks being forwarded to the selector.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.ui.adapter.customField.edit.EditCustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ImageSelector
import com.dravono.apps.core.ui.utils.fromHtml
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.edit.EditProfileCommunicator
import com.dravono.apps.feature.people.edit.EditableProfile
import dagger.hilt.android.AndroidEntryPoint
import people.binding.FragmentEditCustomFieldsBinding
import app.res.ExceptionHandler
import app.form.field.CustomField
import app.form.field.CustomFieldsSectionKey
import app.form.field.ImageCustomField
import io.reactivex.rxjava3.kotlin.subscribeBy
import theme.Coloring
import javax.inject.Inject

@AndroidEntryPoint
class EditCustomFieldsFragment : Hilt_EditCustomFieldsFragment(),
    EditFragment, EditCustomFieldRecyclerAdapter.Callbacks, ImageSelector.Callbacks {

    companion object {

        private const val KEY_SECTION = "key_section"
        private const val KEY_PREVIOUS_PAGE_TITLE = "prev_page"
        private const val KEY_NEXT_PAGE_TITLE = "next_page"

        /**
         * Both titles pass through nullIfBlank before storage, and onViewCreated hides a page
         * button whenever its stored title is null.
         */
        private fun createBundle(
            section: CustomFieldsSectionKey,
            previousPageTitle: String?,
            nextPageTitle: String?,
        ) = Bundle().apply {
            putSerializable(KEY_SECTION, section)
            putString(KEY_PREVIOUS_PAGE_TITLE, previousPageTitle.nullIfBlank())
            putString(KEY_NEXT_PAGE_TITLE, nextPageTitle.nullIfBlank())
        }

        fun newInstance(
            section: CustomFieldsSectionKey,
            previousPageTitle: String?,
            nextPageTitle: String?,
        ) = EditCustomFieldsFragment().apply {
            arguments = createBundle(section, previousPageTitle, nextPageTitle)
        }

    }

    private var binding: FragmentEditCustomFieldsBinding by viewBindingDelegate()

    @Inject
    lateinit var communicator: EditProfileCommunicator

    @Inject
    lateinit var imageSelector: ImageSelector

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    override var callbacks: EditFragmentCallbacks? = null

    // Field waiting for the picture chosen through the image selector
    private var pendingField: ImageCustomField? = null
    /**
     * This is read lazily and only after the view exists, so the arguments set in newInstance are
     * available. A fragment built without them fails in requireArguments or in the cast.
     */
    private val section: CustomFieldsSectionKey by lazy {
        requireArguments().getSerializable(KEY_SECTION) as CustomFieldsSectionKey
    }
    /**
     * This is built once per fragment instance, not once per view, so the same adapter is
     * reattached whenever the view is recreated.
     */
    private val adapter = EditCustomFieldRecyclerAdapter(callbacks = this)

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The selector launched its picker through this fragment, so the result arrives here and
        // must be handed back for onImageReady or onImageSelectError to fire.
        imageSelector.handleActivityResult(
            this, requestCode, resultCode, data
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditCustomFieldsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCustomFieldEdited(field: CustomField) {
        communicator.replaceCustomField(field)
    }

    override fun onImageReady(uri: Uri) {
        // A uri that arrives with no pending field is ignored. The field is cleared before the
        // replacement is sent, so a repeated result cannot apply twice.
        pendingField?.let {
            pendingField = null
            val updated = it.copy(url = uri.toString())
            communicator.replaceCustomField(updated)
        }
    }

    override fun onImageSelectError(exception: Exception) {
        // The pending field is cleared so that a later successful result cannot attach to the
        // field whose request failed.
        pendingField = null
        val message = exceptionHandler.getErrorMessage(exception)
        context?.showToast(message)
        Logger.error("Error selecting the photo: $message")
    }

    override fun onOpenUrl(url: String) {
        // If the fragment is detached there is no context, so the link is dropped silently.
        val context = context ?: return
        startActivity(WebViewActivity.createIntent(context, url, null))
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Permission answers for camera or gallery access are also routed to the selector, because
        // it asked for them through this fragment.
        imageSelector.handleRequestPermissionsResult(
            this, requestCode, permissions, grantResults
        )
    }

    override fun onSelectPicture(field: ImageCustomField) {
        // Only one pending field is kept, so a second request made before the first answers
        // replaces the target.
        this.pendingField = field
        imageSelector.selectPicture(this)
    }

    override fun onTakePicture(field: ImageCustomField) {
        this.pendingField = field
        imageSelector.takePicture(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selector is attached before any picture request can come from the list.
        imageSelector.attach(this)

        binding.recyclerView.adapter = this.adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)

        // For example, a null next title gives the button empty text and hides it, while a title
        // of "Contact" shows it with that text.
        val nextPageTitle = requireArguments().getString(KEY_NEXT_PAGE_TITLE)
        binding.nextPageButton.buttonText.value = nextPageTitle.orEmpty()
        binding.nextPageButton.isVisible = nextPageTitle != null
        binding.nextPageButton.setOnClickListener { callbacks?.onNextPage() }

        val prevPageTitle = requireArguments().getString(KEY_PREVIOUS_PAGE_TITLE)
        binding.prevPageButton.buttonText.value = prevPageTitle.orEmpty()
        binding.prevPageButton.isVisible = prevPageTitle != null
        binding.prevPageButton.setOnClickListener { callbacks?.onPrevPage() }

        addDisposable(
            communicator.getProfileObservable()
                .subscribeBy(
                    onNext = {
                        updateProfile(it)
                    },
                )
        )
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        adapter.applyColoring(coloring)
        binding.nextPageButton.activeColor.value = coloring.accentColor
        binding.prevPageButton.activeColor.value = coloring.accentColor
    }

    private fun updateProfile(profile: EditableProfile) {
        // If the event profile or this section is missing, the list is empty and the adapter is
        // cleared.
        val fields = profile.eventProfile?.customFields?.get(section) ?: emptyList()
        val event = profile.eventProfile?.event?.name
        // The event name is wrapped in bold tags before HTML parsing. With no event, the text is
        // built from an empty name and then hidden on the next line.
        binding.eventContextText.text = fromHtml(getString(R.string.profile_event_context, "<b>${event.orEmpty()}</b>"))
        binding.eventContextText.isVisible = event != null
        adapter.replaceItems(fields)
    }
}
