/*
 * Edits a company's profile. onCreate loads the company from the navigation arguments into the
 * view model, and bindCompany fills the inputs, tags, spinners and control visibility from it.
 * Each edit (typed text, a spinner choice, adding or removing a tag, a photo change) goes through
 * buildCompany, which copies the view model's company with the current field values and hands the
 * copy to the view model. The view model answers with view states, which renderContent turns into
 * a blocking progress dialog, an error snackbar with retry, a short-lived status label, or a pop
 * back to the profile screen. A new photo takes two result launchers in turn: an image picker,
 * then a uCrop activity whose output URI is stored on the view model.
 */
package com.dravono.apps.feature.people.company

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.core.ui.utils.afterTextChanged
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteAdapter
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteManager
import com.dravono.apps.core.ui.utils.delayAction
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.loadUrl
import com.dravono.apps.core.ui.utils.makeSnackbar
import com.dravono.apps.core.ui.utils.tintSnackbar
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.databinding.FragmentEditCompanyBinding
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import picker.PickImageContract
import app.ui.SpacingItemDecoration
import tags.TagsAdapter
import java.io.File

@AndroidEntryPoint
class EditCompanyFragment : Hilt_EditCompanyFragment<EditCompanyViewState, EditCompanyViewModel>(), ToolbarFragment,
                                AdapterView.OnItemSelectedListener {

    /**
     * Kept so that the next state that is not UI_BLOCKED can dismiss it; a new dialog is created
     * each time a UI_BLOCKED state arrives.
     */
    private var progressDialog: ProgressDialogFragment? = null
    /**
     * Kept so that any state other than UPDATE_ERROR dismisses the error snackbar left from an
     * earlier error.
     */
    private var snackbar: Snackbar? = null

    private lateinit var autocompleteManager: AutocompleteManager
    private lateinit var autocompleteAdapter: AutocompleteAdapter
    private var statusJob: Job? = null // Hides the status text after a delay

    /**
     * Holds the tags shown in the recycler; buildCompany reads its items, so a tag change only
     * persists once saveCompany runs after it.
     */
    private val tagAdapter = TagsAdapter(R.layout.item_tag)

    private var binding: FragmentEditCompanyBinding by viewBindingDelegate()


    /** Picks an image, which is then cropped.  */
    private val cropImageLauncher = registerForActivityResult(
        PickImageContract()
    ) { onImagePicked(it) }

    /**
     * Runs the crop intent built in startCrop and passes the crop activity's result to
     * handleCropResult.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleCropResult(it) }

    /**
     * Only RESULT_OK with non-null data sets the photo; a cancelled crop leaves the image and
     * viewModel.photoUri as they were.
     */
    private fun handleCropResult(activityResult: ActivityResult) {
        val data = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
            val resultUri = UCrop.getOutput(data)
            setPhoto(resultUri)
        }
    }


    private fun onImagePicked(uri: Uri?) {
        uri?.let {
            startCrop(uri)
        }
    }


    /**
     * Every crop writes to the same file in the cache directory, so each new crop overwrites the
     * last one. The 2:1 aspect ratio matches the 2048x1024 maximum result size, and free-style
     * cropping lets the user resize the crop frame.
     */
    private fun startCrop(uri: Uri) {
        val options = UCrop.Options()
        // The crop screen's toolbar takes the current theme's primary color.
        options.setToolbarColor(currentColoring.primaryColor)
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.withMaxResultSize(2048, 1024)
        options.setFreeStyleCropEnabled(true)

        val cropIntent = UCrop.of(uri, Uri.fromFile(File(requireContext().cacheDir, "sampleapp_company.png")))
            .withOptions(options)
            .withAspectRatio(2f, 1f)
            .getIntent(requireContext())

        pickImageLauncher.launch(cropIntent)
    }


    // Buttons

    private fun onImageClick(view: View) {
        showPhotoOptions()
    }

    private fun onAddPhotoClick(view: View) {
        showPhotoOptions()
    }

    private fun onUnlinkClick(view: View) {
        setUnlinkMode(true)
    }

    private fun onCancelUnlinkClick(view: View) {
        setUnlinkMode(false)
    }

    private fun onContactSupportClick(view: View) {
        sendAdminRequestEmail()
    }

    private fun onAdminRequestClick(view: View) {
        viewModel.leaveCompany()
    }

    private fun onSuggestionClicked(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // A null item at the clicked position ends the handler without adding a tag.
        val item: String = autocompleteAdapter.getItem(pos) as String? ?: return
        addTag(item)
    }

    /**
     * Returns true (event consumed) when addTag rejected the text and false once the tag was
     * added, so the default editor-action handling runs only after a successful add.
     */
    private fun onTagEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return !addTag(binding.tags.text.toString())
    }

    private fun addTag(string: String): Boolean {
        val tag = TextTag(string, removable = true)
        // Text of two characters or fewer, or a tag equal to one already in the adapter, is
        // rejected and the input is not cleared; "ab" is rejected, "abc" is added.
        if (string.length <= 2 || tagAdapter.contains(tag)) return false

        binding.tags.setText("")
        tagAdapter.add(tag)

        // The company is saved as soon as the tag is added.
        saveCompany()
        return true
    }

    // Other

    override fun createViewModel(): EditCompanyViewModel =
        ViewModelProvider(this).get(EditCompanyViewModel::class.java)

    override val toolbar: Toolbar get() = binding.toolbarView

    override fun renderContent(state: EditCompanyViewState) {
        // NAVIGATE_BACK pops back to profileFragment, keeping it on the stack, and skips the rest
        // of rendering.
        if (state.state == EditCompanyViewState.Action.NAVIGATE_BACK) {
            findNavController().popBackStack(R.id.profileFragment, false)
            return
        }

        // Manage UI blocking
        if (state.state == EditCompanyViewState.Action.UI_BLOCKED) {
            progressDialog = ProgressDialogFragment.createMinimal()
            progressDialog?.show(childFragmentManager, null)
        } else {
            progressDialog?.dismissIfAttached()
            progressDialog = null
        }


        // Manage error snackbar
        if (state.state == EditCompanyViewState.Action.UPDATE_ERROR) {
            // With no view attached, this return leaves renderContent entirely, so the status
            // label is not updated for this state either.
            val view = view ?: return
            snackbar = makeSnackbar(
                view, R.string.people_error_updating_company, Snackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.people_action_retry) { retrySave(it) }

            // tintSnackbar returns the snackbar that is stored, so the tinted instance is the one
            // shown and later dismissed.
            snackbar = snackbar?.tintSnackbar(getColorCompat(view.context, R.color.snackbar_error))
            snackbar?.show()
        } else {
            snackbar?.dismiss()
        }

        // Manage updated/updating UI
        binding.statusText.isVisible = state.state in listOf(EditCompanyViewState.Action.UPDATING, EditCompanyViewState.Action.UPDATED)

        if (state.state == EditCompanyViewState.Action.UPDATING) {
            // A pending hide from an earlier UPDATED is cancelled so it cannot hide the "updating"
            // text.
            cancelStatusHide()
            binding.statusText.text = getString(R.string.people_status_updating)
        } else if (state.state == EditCompanyViewState.Action.UPDATED) {
            binding.statusText.text = getString(R.string.people_status_updated)
            cancelStatusHide()
            // After 3000 ms the label is hidden with a transition on the toolbar. The job is kept
            // so that the next UPDATING or UPDATED cancels it first.
            statusJob = binding.statusText.delayAction(3000) {
                TransitionManager.beginDelayedTransition(binding.toolbarView)
                binding.statusText.isVisible = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // With no company argument an empty Company is used. This has to run before onViewCreated,
        // because bindCompany reads viewModel.company there.
        viewModel.company = EditCompanyFragmentArgs.fromBundle(requireArguments()).company ?: Company()
        autocompleteAdapter = AutocompleteAdapter(requireContext())
        // The manager gets the view model and is attached to the tags field in onViewCreated.
        autocompleteManager = AutocompleteManager(viewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_edit_company, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditCompanyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        saveCompany()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        saveCompany()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_create_company) {
            viewModel.createCompany(buildCompany())
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The create action appears only while the company does not yet exist.
        menu.findItem(R.id.action_create_company).isVisible = !viewModel.company.exists
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same adapter is given to the manager and to the tags field, so suggestions the
        // manager supplies show in that field's dropdown.
        autocompleteManager.attach(binding.tags, autocompleteAdapter)
        binding.tags.setAdapter(autocompleteAdapter)
        binding.tags.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                this.onSuggestionClicked(adapterView, view, i, l)
            }

        // Binding runs before the text and spinner listeners below are registered, so the setText
        // and setSelection calls in bindCompany do not go through them.
        bindCompany()
        binding.image.setOnClickListener { onImageClick(it) }
        binding.addPhotoButton.setOnClickListener { onAddPhotoClick(it) }
        binding.askUnlinkCompanyButton.setOnClickListener { onUnlinkClick(it) }
        binding.cancelUnlinkButton.setOnClickListener { onCancelUnlinkClick(it) }
        binding.tagsRecyclerView.addItemDecoration(
            SpacingItemDecoration(view.context, horizontalSpacing = 8f, verticalSpacing = 4f)
        )
        binding.tagsRecyclerView.adapter = tagAdapter
        binding.tagsRecyclerView.layoutManager = FlexboxLayoutManager(view.context)

        // A click on a tag removes it and saves immediately.
        tagAdapter.setOnItemClickListener { tag, _ ->
            tagAdapter.remove(tag)
            saveCompany()
        }

        binding.askAdminPermissionButton.setOnClickListener { onContactSupportClick(it) }
        binding.unlinkButton.setOnClickListener { onAdminRequestClick(it) }
        binding.tags.setOnEditorActionListener { v, actionId, event -> this.onTagEditorAction(v, actionId, event) }

        // register changes so the company can be saved
        listOf(binding.descriptionInput, binding.websiteInput, binding.nameInput).forEach {
            // Edits to the name, website and description each lead to saveCompany through
            // afterTextChanged, called with 800.
            it.afterTextChanged(800) { saveCompany() }
        }

        // Spinner listeners and the title are set on a later main loop pass
        Handler(Looper.getMainLooper()).post {
            listOf(binding.industrySpinner, binding.sizeSpinner).forEach {
                it.onItemSelectedListener = this
            }

            (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.common_my_company))
        }
    }

    private fun saveCompany() {
        val company = buildCompany()
        viewModel.updateCompany(company)
    }

    /**
     * Copying viewModel.company keeps fields the form does not edit, such as the logo URL and the
     * exists and admin flags. Blank text and an empty tag list become null, and the spinners
     * contribute their selected item's string.
     */
    private fun buildCompany(): Company {
        val company = viewModel.company
        return company.copy(
            name = binding.nameInput.text?.toString().nullIfBlank(),
            website = binding.websiteInput.getUrl(true)?.nullIfBlank(),
            description = binding.descriptionInput.text?.toString().nullIfBlank(),
            industry = binding.industrySpinner.selectedItem?.toString(),
            size = binding.sizeSpinner.selectedItem?.toString(),
            tags = tagAdapter.items.nullIfEmpty()
        )
    }

    private fun retrySave(view: View) {
        // Retry sends the rebuilt company to viewModel.saveCompany, not to updateCompany.
        viewModel.saveCompany(buildCompany())
    }

    private fun sendAdminRequestEmail() {
        // A mailto intent opened through a chooser, with a subject naming the company; the chooser
        // title shows when no email client is available.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@sampleapp.example", null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "I would like to become an admin of ${viewModel.company.name}")

        startActivity(Intent.createChooser(emailIntent, getString(R.string.people_msg_email_client_required)))
    }


    private fun selectCompanySize(companySize: String?) {
        if (companySize == null) return
        // A null size, or one that RangeParser.parse returns null for, leaves the spinner
        // unchanged. Otherwise every item whose parsed value equals the target is selected in turn
        // with no break, so the last match stays selected.
        val target = RangeParser.parse(companySize) ?: return
        for (i in 0 until binding.sizeSpinner.adapter.count) {
            if (RangeParser.parse(binding.sizeSpinner.adapter.getItem(i).toString()) == target) {
                binding.sizeSpinner.setSelection(i)
            }
        }
    }

    private fun bindCompany() {
        val company = viewModel.company

        binding.nameInput.setText(company.name)
        binding.websiteInput.setText(company.website)
        binding.descriptionInput.setText(company.description)
        binding.image.loadUrl(company.logoUrl)

        (company.tags ?: emptyList()).let {
            tagAdapter.setItems(it)
        }

        selectCompanySize(company.size)

        // The industry must match an item's string exactly; the first match is selected, and no
        // match leaves the spinner's current choice.
        company.industry?.let { industry ->
            for (i in 0 until binding.industrySpinner.adapter.count) {
                if (binding.industrySpinner.adapter.getItem(i).toString() == industry) {
                    binding.industrySpinner.setSelection(i)
                    break
                }
            }
        }

        // Toggle views based on whether company is new and whether
        // the user is an admin
        if (!company.exists) {
            val toHide: Array<View> = arrayOf(
                binding.cancelUnlinkButton, binding.askAdminPermissionButton, binding.unlinkButton,
                binding.askUnlinkCompanyButton, binding.explanation, binding.memberSection.root
            )
            for (view in toHide) view.isVisible = false
        } else if (company.isAdmin) {
            binding.askAdminPermissionButton.isVisible = false
            binding.explanation.isVisible = false
        }

        // The overlay is shown whenever isAdmin is false, including for new companies.
        binding.overlay.isVisible = !company.isAdmin
        // The add-photo button shows only when the company has no logo URL.
        binding.addPhotoButton.isVisible = company.logoUrl == null
    }

    private fun showPhotoOptions() {
        context?.run {
            StyledAlertDialogBuilder(this)
                .setItems(arrayOf(getString(R.string.people_photo_add), getString(R.string.people_photo_remove))) { _, i -> onPhotoOptionSelected(i) }
                .show()
        }
    }

    private fun onPhotoOptionSelected(i: Int) {
        // The indices follow the array in showPhotoOptions: 0 is add, 1 is remove.
        when (i) {
            0 -> launchImagePicker()
            1 -> clearPhoto()
        }
    }

    private fun launchImagePicker() {
        cropImageLauncher.launch(Unit)
    }

    private fun clearPhoto() {
        // An existing company is saved with a null logo right away. A new company only has its
        // view-model copy replaced, so a later create action sends it without a logo.
        val company = viewModel.company.copy(logoUrl = null)
        viewModel.photoUri = null
        binding.image.setImageDrawable(null)
        binding.addPhotoButton.isVisible = true

        if (company.exists) {
            viewModel.updateCompany(company)
        } else {
            viewModel.company = company
        }
    }

    private fun showPhotoUri(uri: Uri?) {
        binding.image.setImageURI(uri)
    }

    private fun cancelStatusHide() {
        statusJob?.cancel()
        statusJob = null
    }

    private fun setPhoto(photoUri: Uri?) {
        // The drawable is cleared first and the URI is set on a later pass. Each crop writes to
        // the same file, so the URI is often unchanged, and setImageURI could otherwise keep the
        // old image.
        binding.image.setImageDrawable(null)
        binding.image.post { showPhotoUri(photoUri) }
        viewModel.photoUri = photoUri

        // The add-photo button reappears if the crop yielded no URI.
        binding.addPhotoButton.isVisible = photoUri == null

        // The photo URI is stored on the view model before this save, so the save can pick it up.
        saveCompany()
    }

    private fun setUnlinkMode(show: Boolean) {
        // With no root view, the unlink controls are left as they are.
        TransitionManager.beginDelayedTransition(view as? ViewGroup ?: return)
        binding.askUnlinkCompanyButton.isVisible = !show
        binding.cancelUnlinkButton.isVisible = show
        binding.unlinkButton.isVisible = show
    }

    private companion object
}
