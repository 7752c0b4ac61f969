/*
 * Collects first name, last name, job title and organization during onboarding, prefilled from the
 * host activity's current user data. The host must implement SignupInterface. Tapping the title
 * checks that both names are non-blank after trimming. It then hands the values to the host as
 * UserFieldsToUpdate and advances past PROFILE_SET.
 */
package com.dravono.apps.legacy.unboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.legacy.R
import ui.binding.InputGroupBinding
import com.dravono.apps.legacy.databinding.OnboardingProfileFragmentLayoutBinding
import com.dravono.apps.legacy.phone.UserFieldsToUpdate
import dagger.hilt.android.AndroidEntryPoint
import onboarding.OnboardingPage

@AndroidEntryPoint
class ProfileOnboardingFragment : Hilt_ProfileOnboardingFragment() {

    private var binding: OnboardingProfileFragmentLayoutBinding by viewBindingDelegate()
    /**
     * This casts the host activity on each access, so it throws ClassCastException if the activity
     * does not implement SignupInterface.
     */
    private val signupInterface: SignupInterface
        get() = requireActivity() as SignupInterface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return OnboardingProfileFragmentLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        populateFields()
    }

    private fun setupToolbar() {
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.title_font)
        with(binding){
            collapsingToolbar.setCollapsedTitleTypeface(typeface)
            collapsingToolbar.setExpandedTitleTypeface(typeface)
        }
    }

    private fun populateFields() {
        with(binding.profileViewLayoutIncluded){
            // The inputs are not in name order: second holds the job title, third the last name
            // and fourth the organization.
            firstInput.setHint(R.string.first_name_hint)
            thirdInput.setHint(R.string.last_name_hint)
            secondInput.setHint(R.string.job_title_hint)
            fourthInput.setHint(R.string.organization_hint)

            // With no current user data the fields show only their hints. The optional
            // organization and job title fall back to empty text, while the names are set as
            // given.
            signupInterface.currentUserData?.run {
                fourthInput.setText(organization.orEmpty())
                secondInput.setText(jobTitle.orEmpty())
                thirdInput.setText(lastName)
                firstInput.setText(firstName)
            }
            // Here this is the included input group, passed along so the click handler reads the
            // same inputs that were just filled.
            binding.title.setOnClickListener { onSaveClicked(this, it) }
        }
    }

    private fun onSaveClicked(data: InputGroupBinding, v: View) {
        // Trimming first means input of only spaces counts as empty; for example " Ann " becomes
        // "Ann".
        val firstName = data.firstInput.text.trim().toString()
        val lastName = data.thirdInput.text.trim().toString()
        when {
            // The first name is checked before the last name, so only one error toast appears per
            // tap.
            firstName.length < 1 -> Toast.makeText(activity, R.string.first_name_error, Toast.LENGTH_LONG).show()
            lastName.length < 1 -> Toast.makeText(activity, R.string.last_name_error, Toast.LENGTH_LONG).show()
            else -> {
                with(signupInterface) {
                    // Only the names are trimmed; organization and job title pass the raw input
                    // text and may be empty.
                    setFieldsToUpdate(
                        UserFieldsToUpdate(
                            firstName,
                            lastName,
                            organization = data.fourthInput.text,
                            jobTitle = data.secondInput.text
                        )
                    )
                    // The fields are stored on the host before the page advances, so they are
                    // already set when the next page is resolved.
                    resolveNextPageAddAndGoToNextPageOrFinish(OnboardingPage.PROFILE_SET)
                }
            }
        }
    }

    companion object {
        fun newInstance() = ProfileOnboardingFragment()
    }
}
