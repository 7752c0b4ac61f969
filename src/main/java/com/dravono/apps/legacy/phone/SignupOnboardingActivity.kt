/*
 * Runs a paged signup onboarding flow for a user who arrives either with tokens in intent extras
 * or through a deep link carrying a key and secret. Either path stores credentials, creates an
 * empty pager adapter and then loads the current user, whose data picks the first page. Each page
 * reports back through the SignupInterface callbacks, which ask the resolver for the next action:
 * ShowNextPage appends and scrolls to a page, while NoAction sends a profile update built from the
 * collected values and then opens the main screen. currentUserData, fieldsToUpdate and
 * newProfileImageUrl are the state shared across pages, and Rx subscriptions live in a bag cleared
 * in onDestroy.
 */
package com.dravono.apps.legacy.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import coloring.AppColoringManager
import logging.Logger as UserTracker
import com.dravono.apps.core.data.repository.IAccessRepository
import com.dravono.apps.core.data.repository.ILegacyRepository
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.legacy.databinding.UnboardingAbstractActivityLayoutBinding
import com.dravono.apps.legacy.unboarding.SignupInterface
import connectivity.ConnectivityChecker
import dagger.hilt.android.AndroidEntryPoint
import disposables.DisposableBag
import app.res.ExceptionHandler
import kotlinx.coroutines.launch
import logging.Logger
import onboarding.OnboardingPage
import app.person.domain.ProfileUpdate
import app.person.domain.UserData
import io.reactivex.rxjava3.kotlin.subscribeBy
import res.ErrorStringRes
import schedulers.SchedulerProvider
import javax.inject.Inject

@AndroidEntryPoint
class SignupOnboardingActivity : Hilt_SignupOnboardingActivity(), SignupInterface {

    companion object {
        /**
         * Builds the intent for the token path; the marker extra makes init pick
         * handleTokenIntent, and the token keys must match the ones read there.
         */
        fun createIntent(
            context: Context,
            refreshToken: String,
            accessToken: String,
            clearBackStack: Boolean
        ) =
            Intent(context, SignupOnboardingActivity::class.java).apply {
                putExtra("openedWithIntentExtraParameters", true)
                putExtra("access_token", accessToken)
                putExtra("refresh_token", refreshToken)
                if (clearBackStack) {
                    // Together these flags finish every activity already in the target task, so
                    // this screen becomes its root.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // Clearing the backstack
                }

            }
    }

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Decides the next page from the user data and the page just finished; loadCurrentUser passes
     * null as the page at the start of the flow.
     */
    @Inject
    lateinit var actionResolver: NextPageResolver

    @Inject
    lateinit var accessRepository: IAccessRepository

    @Inject
    lateinit var legacyRepository: ILegacyRepository

    @Inject
    lateinit var onboardingNavigator: OnboardingNavigator

    @Inject
    lateinit var appColoringManager: AppColoringManager

    /**
     * Holds the login and profile-update subscriptions; onDestroy clears it so their callbacks
     * stop once the activity is gone.
     */
    private val disposables = DisposableBag()

    private val binding by ActivityViewBindingDelegate(this, UnboardingAbstractActivityLayoutBinding::inflate)
    private lateinit var snackbarConnectionManager: ConnectivitySnackbar

    /**
     * Stays null until setupPagerAdapter runs; while null, addPage through the safe call does
     * nothing.
     */
    private var adapter: OnboardingPagerAdapter? = null

    /**
     * Filled from the getMe result; readable through SignupInterface but set only inside this
     * activity.
     */
    override var currentUserData: UserData? = null
        private set

    /**
     * Null until a page supplies values; read only when the final profile update is built.
     */
    private var fieldsToUpdate: UserFieldsToUpdate? = null
    private var newProfileImageUrl: String? = null

    /**
     * Each field prefers the value a page supplied and falls back to the loaded user; because of
     * the elvis operator, a null from a page also falls back, so it cannot clear a field.
     * requireNotNull throws if the user was never loaded. Example: with fieldsToUpdate.firstName
     * "Ana" and no new photo, firstname is "Ana" and photoUri is the user's existing
     * profileImageUrl.
     */
    private fun buildProfileUpdateRequest(): ProfileUpdate {
        return ProfileUpdate(
            firstname = fieldsToUpdate?.firstName ?: requireNotNull(currentUserData).firstName,
            lastname = fieldsToUpdate?.lastName ?: requireNotNull(currentUserData).lastName,
            organization = fieldsToUpdate?.organization ?: requireNotNull(currentUserData).organization,
            position = fieldsToUpdate?.jobTitle ?: requireNotNull(currentUserData).jobTitle,
            photoUri = newProfileImageUrl ?: requireNotNull(currentUserData).profileImageUrl,
        )
    }

    private fun getCurrentPageIndex(): Int = binding.pager.currentItem

    // ===================
    // ==== Lifecycle ====
    // ===================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The snackbar is attached to the content root; it is created here because onResume uses
        // it right after.
        val rootView = requireViewById<View>(android.R.id.content)
        snackbarConnectionManager = ConnectivitySnackbar(rootView)

        // Tints the animation with the current primary color.
        binding.lottieView.applyColor(appColoringManager.currentColoring.primaryColor)

        // Start the flow with an action.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the connectivity snackbar each time the screen comes back to the foreground.
        snackbarConnectionManager.updateVisibility(this)
    }

    override fun onStop() {
        super.onStop()
        ConnectivityChecker.isConnected(this)
    }


    // ================
    // ==== Logic =====
    // ================

    private fun init() {
        // A missing marker reads as false, so any other launch is treated as a deep link.
        if (intent.getBooleanExtra("openedWithIntentExtraParameters", false)) {
            handleTokenIntent()
        } else {
            handleDeepLinkLogin()
        }
    }

    /**
     * Runs in lifecycleScope, so the pager changes happen on the main thread and are dropped once
     * the lifecycle is destroyed.
     */
    private fun handleAction(action: OnboardingAction) {
        lifecycleScope.launch {
            when (action) {
                is OnboardingAction.ShowNextPage -> {
                    // The page is appended before the pager moves, so the new index points at an
                    // existing page.
                    setLoading(false)

                    // Show animation
                    binding.lottieView.visibility = View.VISIBLE

                    // Add next page
                    adapter?.addPage(action.page)

                    // Go to next page
                    setCurrentPage(getCurrentPageIndex() + 1)

                }

                // No next page means the flow is done: save the profile, which navigates to the
                // main screen on success.
                OnboardingAction.NoAction -> {
                    updateUserProfile2()
                }
            }
        }
    }


    private fun handleDeepLinkLogin() {
        // Without a data URI the method returns before creating the adapter, and the screen shows
        // no pages.
        val data = intent.data ?: return

        // Get parameters from the deep link
        val key = data.getQueryParameter("key")
        // Both query parameters must be non-empty, otherwise nothing further happens.
        val secret = data.getQueryParameter("secret")

        // If both are present...
        if (!key.isNullOrEmpty() && !secret.isNullOrEmpty()) {

            // ... reset the app's data.
            accessRepository.clearAppDataSilently()
            // Stored data and the session are dropped before the new login, so the flow starts
            // from an empty state.
            accessRepository.logOut()

            // Set up the adapter
            setupPagerAdapter()

            // Login
            loginWithSecret(key, secret, UniversalLinkMatcher().isUniversalLink(this, data))
        }
    }

    private fun handleTokenIntent() {
        // No extras means there are no tokens to use, so nothing starts.
        val extras = intent.extras ?: return

        val accessToken: String? = extras.getString("access_token")
        val refreshToken: String? = extras.getString("refresh_token")

        // Both tokens must be non-empty; they are saved before loadCurrentUser runs, so the user
        // request follows the stored login.
        if (!accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()) {
            // Save received login
            accessRepository.saveToken(accessToken, refreshToken)

            // Set up the adapter
            setupPagerAdapter()

            // Log the user
            loadCurrentUser()
        }
    }

    private fun setupPagerAdapter() {
        // Starts with an empty page list; handleAction appends pages one at a time.
        adapter = OnboardingPagerAdapter(this, mutableListOf())
        binding.pager.adapter = adapter
    }

    /**
     * isReset comes from UniversalLinkMatcher: a universal link uses resetAndLogin, and any other
     * link uses login.
     */
    private fun loginWithSecret(key: String, secret: String, isReset: Boolean) {
        setLoading(true)

        val loginSingle = if (isReset) {
            accessRepository.resetAndLogin(key, secret)
        } else {
            accessRepository.login(key, secret)
        }

        // The work runs on the IO scheduler and the callbacks on main; a failure shows a short
        // toast and leaves the user here, and success goes on to load the user.
        val disposable = loginSingle
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(

                onError = { throwable ->
                    Logger.d(throwable, "Error logging in using secret!")
                    setLoading(false)

                    // Show error
                    val message = ExceptionHandler(this).getErrorMessage(throwable)

                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                },
                onComplete = {
                    setLoading(false)
                    loadCurrentUser()
                }
            )
        // Kept so onDestroy can dispose it.
        disposables.add(disposable)
    }

    private fun navigateToMainActivity() {
        // The target comes from the injected navigator; finish removes onboarding so back does not
        // return to it.
        val intent = onboardingNavigator.mainActivityIntent(this)
        startActivity(intent)

        // Finish this activity
        finish()
    }


    // ==================
    // ==== UI Stuff ====
    // ==================

    private fun setCurrentPage(position: Int) {
        // true animates the scroll to the new page.
        binding.pager.setCurrentItem(position, true)
    }

    private fun showToast(@StringRes textRes: Int) {
        try {
            setLoading(false)
            // Loading is hidden first so the error toast is not shown over the progress overlay.
            Toast.makeText(this, textRes, Toast.LENGTH_LONG).show()
        } catch (e: RuntimeException) {
        }
    }

    private fun setLoading(display: Boolean) {
        lifecycleScope.launch {
            ConnectivityChecker.isConnected(this@SignupOnboardingActivity)
            // Runs in lifecycleScope so the overlay change happens on the main thread.
            binding.progressContainer.visibility = if (display) View.VISIBLE else View.GONE
        }
    }


    // ========================
    // ==== Web Requests ====
    // =======================

    private fun loadCurrentUser() {
        setLoading(true)

        lifecycleScope.launch {
            runCatching {
                // runCatching turns any failure from getMe into the onFailure branch, which shows
                // the load-error toast.
                legacyRepository.getMe()
            }.onSuccess { me ->
                val userData = me.userData

                // Built positionally; listOfNotNull gives an empty list when interests is null and
                // a one-element list otherwise.
                val sessionSelfUserData = SelfUser(
                    me.id,
                    userData.firstName,
                    userData.lastName,
                    listOfNotNull(userData.interests),
                    me.passwordSet,
                    userData.jobTitle,
                    userData.organization,
                    userData.profileImageUrl,
                    false
                )
                // The tracker id and the session user are set before any page is shown.
                UserTracker.setUserId(me.id)
                accessRepository.selfUser = sessionSelfUserData
                // keep the user data for the following pages
                this@SignupOnboardingActivity.currentUserData = userData

                // resolve the next page action
                val nextPageAction = if (!me.passwordSet) {
                    // A user without a password always sees the password page first; otherwise the
                    // resolver starts from no current page.
                    OnboardingAction.ShowNextPage(OnboardingPage.PASSWORD_SET)
                } else {
                    actionResolver.resolveNextPage(userData, null)
                }

                handleAction(nextPageAction)
            }.onFailure { throwable ->
                throwable.printStackTrace()
                showToast(ErrorStringRes.loadUserFailed)
            }
        }
    }


    private fun updateUserProfile2() {
        // The overlay stays up until the request ends; on error, showToast hides it, and on
        // success the activity finishes.
        setLoading(true)
        val disposable = legacyRepository
            .updateUserProfile(data = buildProfileUpdateRequest())
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = { throwable ->
                    Logger.d(throwable, "Error updating the user!")
                    showToast(ErrorStringRes.updateUserFailed)
                },
                onComplete = {
                    navigateToMainActivity()
                }
            )
        disposables.add(disposable)
    }


    // ==================================
    // ==== Interface implementation ====
    // ==================================

    override fun resolveNextPageAddAndGoToNextPageOrFinish(currentPage: OnboardingPage) {
        // currentUserData may still be null here if a page calls this before the user has loaded.
        val action = actionResolver.resolveNextPage(currentUserData, currentPage)
        handleAction(action)
    }

    override fun setFieldsToUpdate(fieldsToUpdate: UserFieldsToUpdate) {
        // Only stores the values; moving to the next page happens through a separate call.
        this.fieldsToUpdate = fieldsToUpdate
    }

    override fun setNewProfileImageUrl(uploadedPhotoUrl: String) {
        newProfileImageUrl = uploadedPhotoUrl
        // Storing the URL counts as finishing the photo page, so the flow advances from PHOTO_SET.
        resolveNextPageAddAndGoToNextPageOrFinish(OnboardingPage.PHOTO_SET)
    }

}
