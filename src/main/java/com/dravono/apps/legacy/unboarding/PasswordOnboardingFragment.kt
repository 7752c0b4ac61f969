/*
 * Runs the onboarding step where the user sets a password and, when needed, agrees to the terms
 * through two checkboxes. When the view is created it styles the toolbar title, wires the input,
 * checkboxes and links, then asks the server whether the user has already agreed to the terms.
 * That answer installs the continue button's click listener and may hide the terms views. Continue
 * either reloads the user and then submits, or submits directly; a successful password mutation
 * tells the hosting activity to advance past the PASSWORD_SET page.
 */
package com.dravono.apps.legacy.unboarding

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.repository.IAccessRepository
import com.dravono.apps.core.data.repository.ILegacyRepository
import com.dravono.apps.core.graphql.ApiException
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.TextWatcherAdapter
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.legacy.databinding.OnboardingPasswordFragmentLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import onboarding.OnboardingPage
import resources.R
import schedulers.SchedulerProvider

@AndroidEntryPoint
class PasswordOnboardingFragment : Hilt_PasswordOnboardingFragment() {

    @Inject
    lateinit var accessRepository: IAccessRepository

    @Inject
    lateinit var userRepository: CoreDataRepository

    @Inject
    lateinit var legacyRepository: ILegacyRepository

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var passwordVisible: Boolean = false

    private val disposables: CompositeDisposable = CompositeDisposable()
    private var binding: OnboardingPasswordFragmentLayoutBinding by viewBindingDelegate()
    /**
     * Starts true so the checkboxes gate the button until the fetched terms state says otherwise.
     */
    private var requiresTermsAgreement: Boolean = true

    private fun fetchTermsState() {
        // Takes the first emission of the current user, reads its id by destructuring and loads
        // that user's terms state; a missing user or any error falls back to requiring agreement.
        val disposable = accessRepository.getMe().firstOrError()
            .subscribeOn(schedulerProvider.ioScheduler)
            .cache()
            .flatMap { (id) -> userRepository.loadTermsAndConditionsState(id) }
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onSuccess = {
                    val user = it.user?.onCore_SelfUser
                    if (user != null) {
                        // A null agreement timestamp means the user has not agreed yet, so
                        // agreement is required.
                        setTermsAgreementRequired(user.termsAgreedOn == null)
                    } else {
                        setTermsAgreementRequired(true)
                    }
                },
                onError = {
                    Logger.d(it, "Error getting users terms and conditions state!")
                    setTermsAgreementRequired(true)
                }
            )
        disposables.add(disposable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = OnboardingPasswordFragmentLayoutBinding.inflate(inflater, container, false).run {
        binding = this
        root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the running subscriptions but leaves the container usable if a new view
        // is created later.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTitleTypeface()
        setupViews()
        // Runs after setupViews because the result handler changes views and the button listener
        // set up there.
        fetchTermsState()
    }

    @StringRes
    private fun getErrorMessageRes(exception: Throwable): Int = when {
        exception is ApiException && exception.code == "WEAK_PASSWORD" -> {
            R.string.error_weak_password
        }
        else -> {
            R.string.error_generic
        }
    }

    /**
     * Blank strings count as missing, so a message of only spaces falls through to the next choice
     * and finally to the default title string.
     */
    private fun getErrorMessage(throwable: Throwable): String {
        val localizedMessage = throwable.localizedMessage
        val message = throwable.message
        return when {
            !localizedMessage.isNullOrBlank() -> localizedMessage
            !message.isNullOrBlank() -> message
            else -> getString(R.string.error_default_title)
        }
    }

    private fun setupViews() = with(binding.passwordViewLayoutIncluded) {
        description.setText(R.string.show_password)
        description.visibility = View.VISIBLE
        description.setOnClickListener { togglePasswordVisibility() }

        inputField.setHint(R.string.password_hint)
        inputField.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
        inputField.transformationMethod = PasswordTransformationMethod()
        // Each edit recomputes whether the submit button is enabled.
        inputField.addTextWatcher(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                updateSubmitButtonState()
            }
        })

        secondCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitButtonState() }
        firstCheckBox.setOnCheckedChangeListener { _, _ -> updateSubmitButtonState() }

        footer.setOnClickListener { openTermsOfUse() }
        subtitle.setOnClickListener { openPrivacyPolicy() }
    }

    private fun applyTitleTypeface() {
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.toolbar_title)
        binding.collapsingToolbar.apply {
            setCollapsedTitleTypeface(typeface)
            setExpandedTitleTypeface(typeface)
        }
    }

    /**
     * When agreement is required, the user is reloaded first and the password is submitted only
     * after that load completes.
     */
    private fun handleContinue(shouldDisplayTermsAgreement: Boolean) {
        if (shouldDisplayTermsAgreement) {
            loadUserAndNotify()
        } else {
            submitEnteredPassword()
        }
    }

    private fun openPrivacyPolicy() {
        startActivity(
            WebViewActivity.createIntent(
                requireActivity(),
                getString(R.string.url_privacy_policy),
                getString(R.string.privacy_policy),
                true
            )
        )
    }

    private fun openTermsOfUse() {
        startActivity(
            WebViewActivity.createIntent(
                requireActivity(),
                getString(R.string.url_terms_of_use),
                getString(R.string.terms_of_use),
                true
            )
        )
    }

    private fun requireSignupInterface(): SignupInterface {
        // Throws ClassCastException if the host activity does not implement SignupInterface.
        return requireActivity() as SignupInterface
    }

    /**
     * Failures show a short toast and stop there, so no password is submitted.
     */
    private fun loadUserAndNotify() {
        val disposable = userRepository.loadUser()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onComplete = { submitEnteredPassword() },
                onError = {
                    Toast.makeText(
                        this@PasswordOnboardingFragment.context,
                        getErrorMessage(it),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        disposables.add(disposable)
    }

    private fun submitPassword(newPassword: String) {
        // Rejected before any network call; for example a 9-character password only shows a toast
        // and the loader never appears.
        if (newPassword.length < 10) {
            showToast(R.string.error_password_too_short)
            return
        }

        setLoaderVisible(true)
        // The coroutine is tied to the fragment's lifecycle, and the loader is hidden on both the
        // success and the failure path before anything else runs.
        lifecycleScope.launch {
            kotlin.runCatching { legacyRepository.setPasswordMutation(newPassword) }
                .onSuccess {
                    setLoaderVisible(false)
                    requireSignupInterface()
                        .resolveNextPageAddAndGoToNextPageOrFinish(OnboardingPage.PASSWORD_SET)

                }
                .onFailure {
                    setLoaderVisible(false)
                    showToast(getErrorMessageRes(it))
                }
        }
    }

    private fun submitEnteredPassword() {
        submitPassword(binding.passwordViewLayoutIncluded.inputField.text)
    }

    private fun setPasswordToggle(@StringRes showIconResId: Int, method: TransformationMethod?) {
        binding.passwordViewLayoutIncluded.description.setText(showIconResId)
        binding.passwordViewLayoutIncluded.inputField.apply {
            transformationMethod = method
            // Changing the transformation can move the cursor, so it is put back after the last
            // character.
            setSelection(textLength)
        }
    }

    private fun setTermsAgreementRequired(shouldDisplayTermsAgreement: Boolean) {
        requiresTermsAgreement = shouldDisplayTermsAgreement

        with(binding.passwordViewLayoutIncluded) {
            // The listener captures the flag's value at this call, so each new terms result
            // replaces the previous listener.
            button.setOnClickListener { handleContinue(shouldDisplayTermsAgreement) }

            // The terms views are only ever hidden here, never shown again, once agreement is not
            // required.
            if (!shouldDisplayTermsAgreement) {
                secondCheckBox.visibility = View.GONE
                firstCheckBox.visibility = View.GONE
                footer.visibility = View.GONE
                subtitle.visibility = View.GONE
            }
        }
    }

    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible

        if (passwordVisible) {
            // A null transformation shows the text in plain form, and the toggle label then offers
            // to hide it.
            setPasswordToggle(R.string.hide_password, null)
        } else {
            setPasswordToggle(R.string.show_password, PasswordTransformationMethod())
        }
    }

    private fun updateSubmitButtonState() = with(binding.passwordViewLayoutIncluded) {
        val hasPassword = inputField.text.isNotEmpty()
        // When agreement is not required the checkboxes are ignored; when it is, both must be
        // checked, so one checked box with a typed password still leaves the button disabled.
        val termsAccepted = (firstCheckBox.isChecked && secondCheckBox.isChecked) || !requiresTermsAgreement

        button.isEnabled = hasPassword && termsAccepted
    }

    private fun showToast(@StringRes messageRes: Int) {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_LONG).show()
    }

    private fun setLoaderVisible(show: Boolean) {
        // GONE rather than INVISIBLE, so the loader takes no space while hidden.
        binding.passwordViewLayoutIncluded.loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Takes no arguments, because the fragment reads all of its state from injected
         * repositories.
         */
        fun newInstance(): PasswordOnboardingFragment = PasswordOnboardingFragment()
    }
}
