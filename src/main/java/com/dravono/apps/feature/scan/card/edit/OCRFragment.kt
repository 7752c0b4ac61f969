/*
 * Shows a cropped card image, hands its URI to the ViewModel and fills an editable contact form
 * from the state the ViewModel renders back. onCreate sets up the ViewModel with the community and
 * event ids before onViewCreated starts processCard. Save is enabled only while first and last
 * name are both non-blank; each name field's listener and each render recompute this. Tapping Save
 * validates the phone numbers and sends the form as OcrPersonData to viewModel.save. Once the
 * state carries a scanResult, the fragment signals the communicator and opens the user details
 * screen. The toolbar path returns to the crop screen with the original image.
 */
package com.dravono.apps.feature.scan.card.edit

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.model.ConnectionTarget
import app.ui.model.ContactStatus
import model.OcrPersonData
import app.ui.model.SimplePersonData
import com.dravono.apps.core.common.CollectionUtils
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.onTextChanged
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.scan.ScanNavigator
import com.dravono.apps.feature.scan.base.ScanCommunicator
import com.dravono.apps.feature.scan.databinding.FragmentOcrBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dravono.apps.feature.scan.R.color as AppColors
import com.dravono.apps.feature.scan.R.string as AppStrings

@AndroidEntryPoint
class OCRFragment : Hilt_OCRFragment<OCRState, OCRViewModel>(), ToolbarFragment {
    @Inject
    lateinit var navigator: ScanNavigator

    @Inject
    lateinit var communicator: ScanCommunicator

    /**
     * Lazy, so the arguments are read on first use once the fragment has them; requireArguments
     * throws IllegalStateException if none were set.
     */
    private val args by lazy { OCRFragmentArgs.fromBundle(requireArguments()) }
    private var binding: FragmentOcrBinding by viewBindingDelegate()

    override val toolbar: Toolbar get() = binding.toolbarView

    override fun createViewModel(): OCRViewModel = ViewModelProvider(this).get(OCRViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance and before any view exists, so the ids are in place
        // before processCard is called from onViewCreated.
        viewModel.initialize(args.communityId, args.eventId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentOcrBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = ""

        // The same URI is both shown and processed, and because this runs on every view creation,
        // returning to this screen processes the card again.
        binding.cardImageView.setImageURI(Uri.parse(args.cardUri))
        viewModel.processCard(Uri.parse(args.cardUri))

        binding.saveButton.setOnClickListener(::onSaveClicked)

        // Each name listener also checks the other field; for example, first "Ann" with an empty
        // last name gives canSave false, so the button turns to the disabled colour and stops
        // taking clicks.
        binding.profileSectionIncluded.firstNameEditText.onTextChanged { input ->
            val canSave = input.isNotBlank() && binding.profileSectionIncluded.lastNameEditText.text.isNullOrBlank().not()
            with(binding.saveButton) {
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (canSave) AppColors.save_enabled else AppColors.save_disabled
                    )
                )
                // setOnClickListener made the button clickable, so this later assignment is what
                // actually gates the save listener.
                isClickable = canSave
            }
        }

        binding.profileSectionIncluded.lastNameEditText.onTextChanged { input ->
            val canSave = input.isNotBlank() && binding.profileSectionIncluded.firstNameEditText.text.isNullOrBlank().not()
            with(binding.saveButton) {
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (canSave) AppColors.save_enabled else AppColors.save_disabled
                    )
                )
                isClickable = canSave
            }
        }
    }

    override fun renderContent(state: OCRState) {
        val contact = state.contact

        // Every render overwrites all form fields from the state; with a null contact the text
        // setters receive null and the fields are cleared.
        binding.profileSectionIncluded.firstNameEditText.setText(contact?.firstName)
        binding.profileSectionIncluded.lastNameEditText.setText(contact?.lastName)
        binding.detailsSectionIncluded.phoneNumberInputView.setFullNumber(contact?.phoneNumber)
        binding.detailsSectionIncluded.mobileNumberInputView.setFullNumber(contact?.mobileNumber)
        binding.profileSectionIncluded.positionEditText.setText(contact?.position)
        binding.profileSectionIncluded.companyEditText.setText(contact?.company)
        binding.detailsSectionIncluded.websiteEditText.setText(contact?.website)
        binding.detailsSectionIncluded.emailEditText.setText(contact?.email)

        // This runs on every render while scanResult stays set, so emitCreated(true) is sent, and
        // the details activity is started, each time such a state arrives. The details screen gets
        // the scanned card URI, the names, position and company, and status RECORD.
        if (state.scanResult != null) {
            communicator.emitCreated(true)
            if (contact != null) {
                ConnectionTarget
                    .ContactIdentityContact(
                        state.scanResult.cardUri, SimplePersonData(
                            contact.firstName,
                            contact.lastName,
                            contact.position,
                            contact.company,
                            null,
                        ),
                        status = ContactStatus.RECORD,
                    )
                    .let { connectionTarget ->
                        startActivity(navigator.userDetails(requireContext(), connectionTarget, null))
                    }
            }
        }

        // While loading, the animation shows and the form and Save button are hidden; the two
        // lines below take their visibility from the animation's visibility, not from the state.
        binding.lottieView.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.scrollView.visibility = if (binding.lottieView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        binding.saveButton.visibility = if (binding.lottieView.visibility == View.VISIBLE) View.GONE else View.VISIBLE

        (!contact?.firstName.isNullOrBlank() && contact?.lastName.isNullOrBlank().not()).also { canSave ->
            with(binding.saveButton) {
                // Applies the same two-name rule as the listeners, this time to the contact's
                // values; a null contact counts as blank, so Save starts disabled.
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (canSave) AppColors.save_enabled else AppColors.save_disabled
                    )
                )
                isClickable = canSave
            }
        }
    }

    /**
     * Checking this navigates to the crop screen as a side effect and then always reports true.
     */
    override fun isToolbarEnabled(): Boolean {
        navigateToOcr()
        return true
    }

    /**
     * True when either name is null, empty or whitespace only.
     */
    private fun isNameEmpty(): Boolean =
        binding.profileSectionIncluded.firstNameEditText.text.isNullOrBlank()
            || binding.profileSectionIncluded.lastNameEditText.text.isNullOrBlank()

    /**
     * The landline number is checked before the mobile one; only the first bad number raises the
     * toast. A field with nothing typed passes.
     */
    private fun validatePhoneNumbers(): Boolean = when {
        binding.detailsSectionIncluded.phoneNumberInputView.hasNumberTypedIn
            && binding.detailsSectionIncluded.phoneNumberInputView.isNumberAcceptable().not() -> {
            requireContext().showToast(requireContext().getString(AppStrings.wrong_phone_format))
            false
        }
        binding.detailsSectionIncluded.mobileNumberInputView.hasNumberTypedIn
            && binding.detailsSectionIncluded.mobileNumberInputView.isNumberAcceptable().not() -> {
            requireContext().showToast(requireContext().getString(AppStrings.wrong_phone_format))
            false
        }
        else -> true
    }

    /**
     * Phone numbers go through CollectionUtils.formatPhoneNumber only when fullNumberWithPlus is
     * non-null, so empty numbers stay null.
     */
    private fun collectCardData() = OcrPersonData(
        firstName = binding.profileSectionIncluded.firstNameEditText.text.toString(),
        lastName = binding.profileSectionIncluded.lastNameEditText.text.toString(),
        company = binding.profileSectionIncluded.companyEditText.text?.toString(),
        position = binding.profileSectionIncluded.positionEditText.text?.toString(),
        email = binding.detailsSectionIncluded.emailEditText.text?.toString(),
        mobileNumber = binding.detailsSectionIncluded.mobileNumberInputView.fullNumberWithPlus?.let { CollectionUtils.formatPhoneNumber(it) },
        phoneNumber = binding.detailsSectionIncluded.phoneNumberInputView.fullNumberWithPlus?.let { CollectionUtils.formatPhoneNumber(it) },
        website = binding.detailsSectionIncluded.websiteEditText.text?.toString(),
    )

    // Goes back to the crop screen, starting again from the original card image
    private fun navigateToOcr() {
        // originalCardUri is passed as both cardUri and originalCardUri, so a later return to the
        // crop screen can again fall back to the uncropped image.
        findNavController().navigate(
            OCRFragmentDirections.actionToCrop(
                cardUri = args.originalCardUri,
                eventId = args.eventId,
                communityId = args.communityId,
                originalCardUri = args.originalCardUri,
            )
        )
    }

    private fun onSaveClicked(view: View) {
        // The phone check runs first and short-circuits, so a bad number shows its toast even when
        // the names are blank, and the name check is skipped.
        if (validatePhoneNumbers() && isNameEmpty().not()) {
            viewModel.save(collectCardData())
        }
    }
}
