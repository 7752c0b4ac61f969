/*
 * Shows a screen where the user must tick both the terms-of-use and privacy-policy boxes before
 * accepting. Each click and checkbox change is forwarded to TermsAndConditionsViewModel. The view
 * model answers in two ways: view states passed to render, and one-off events observed in
 * onCreate. render toggles a progress dialog and the accept button, while events open a
 * WebViewActivity, show a toast or finish the screen. The view model comes from an injected
 * assisted factory, so injection must be done before createViewModel runs.
 */
package com.dravono.apps.android.ui.main.termsandconditions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.databinding.ActivityTermsAndConditionsBinding
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.web.web.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermsAndConditionsActivity :
    Hilt_TermsAndConditionsActivity<TermsAndConditionsViewState, TermsAndConditionsViewModel>() {

    @Inject
    lateinit var termsAndConditionsViewModelFactory: TermsAndConditionsViewModel.TermsAndConditionsViewModelFactory

    private val binding: ActivityTermsAndConditionsBinding by ActivityViewBindingDelegate(this, ActivityTermsAndConditionsBinding::inflate)

    override fun createViewModel(): TermsAndConditionsViewModel {
        return ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this@TermsAndConditionsActivity, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The key, class and SavedStateHandle are ignored, and the instance comes from
                    // the assisted factory. The unchecked cast holds because the provider only
                    // asks for TermsAndConditionsViewModel.
                    return termsAndConditionsViewModelFactory.create() as T
                }
            }
        )[TermsAndConditionsViewModel::class.java]
    }

    override fun render(state: TermsAndConditionsViewState) {
        if (state.isProgressVisible) {
            // Dismissal finds the dialog by this same tag, so the two strings must stay equal.
            ProgressDialogFragment.createMinimal().show(supportFragmentManager, "progress_tag")
        } else {
            (supportFragmentManager.findFragmentByTag("progress_tag") as? ProgressDialogFragment)?.dismissIfAttached()
        }

        binding.acceptButton.isEnabled = state.isAcceptButtonEnabled
    }

    // Leaving this screen closes the whole task.
    override fun onBackPressed() {
        // finishAffinity runs first so the activities beneath in the task are closed too, not just
        // this one.
        finishAffinity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.acceptButton.setOnClickListener(::onAcceptClick)
        binding.termsOfUseCheckBox.setOnCheckedChangeListener(::onTermsOfUseCheckedChange)
        binding.privacyPolicyCheckBox.setOnCheckedChangeListener(::onPrivacyPolicyCheckedChange)
        binding.privacyPolicyLink.setOnClickListener(::onPrivacyPolicyClick)
        binding.termsOfUseLink.setOnClickListener(::onTermsOfUseClick)

        // The activity is the lifecycle owner, so events are delivered only while it is active.
        viewModel.events.observe(this, ::onTermsAndConditionsClick)
    }

    private fun onAcceptClick(view: View) {
        viewModel.acceptTerms()
    }

    /**
     * Each checkbox listener reads the other box from the binding, so the view model always gets
     * both values. For example, ticking terms while privacy is already ticked sends (true, true)
     * and enables accept.
     */
    private fun onTermsOfUseCheckedChange(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.updateCheckboxes(privacyPolicyIsChecked = binding.privacyPolicyCheckBox.isChecked, termsOfUseIsChecked = isChecked)
    }

    private fun onPrivacyPolicyCheckedChange(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.updateCheckboxes(privacyPolicyIsChecked = isChecked, termsOfUseIsChecked = binding.termsOfUseCheckBox.isChecked)
    }

    private fun onPrivacyPolicyClick(view: View) {
        viewModel.openPrivacyPolicy()
    }

    private fun onTermsOfUseClick(view: View) {
        viewModel.openTermsOfUse()
    }

    /**
     * The when is exhaustive over the sealed class. Note that CloseEvent finishes only this
     * activity, unlike the back press.
     */
    private fun onTermsAndConditionsClick(event: TermsAndConditionsEvent) {
        when (event) {
            is TermsAndConditionsEvent.OpenWebview -> startActivity(
                WebViewActivity.createIntent(this, event.url, event.title)
            )
            is TermsAndConditionsEvent.CloseEvent -> finish()
            is TermsAndConditionsEvent.ShowToastEvent -> showToast(event.message)
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, TermsAndConditionsActivity::class.java)
    }
}
