/*
 * Shows the user's own profile screen: a profile card, role buttons, login and logout controls,
 * legal and settings links, and the app version. MeViewModel is refreshed on create and on resume.
 * Each MeViewState is mapped onto visibility and text in renderContent. One-shot MeEvent values
 * observed in onViewCreated are routed by onMeEvents to activities or dialogs. The rating panel
 * and the logout confirmation are Compose overlays added to binding.root and kept in two fields;
 * each remove method clears its field, and onDestroyView calls both, so a new view never inherits
 * an old overlay.
 */
package com.dravono.apps.android.ui.me

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import branding.appName
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import app.ui.binding.DialogLanguagePreferenceBinding
import com.dravono.apps.android.databinding.FragmentMeBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.me.language.Language
import com.dravono.apps.android.ui.me.rating.RatingComposeView
import com.dravono.apps.android.ui.me.rating.RatingEvent
import com.dravono.apps.core.common.IntentHelper
import com.dravono.apps.core.common.toUrl
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.ImageLoader
import com.dravono.apps.core.ui.utils.childViews
import com.dravono.apps.core.ui.utils.toColorStateList as toTintList
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.mask.Mask
import com.dravono.apps.feature.people.mask.ProfileMask
import com.dravono.apps.feature.people.person.MaskedPersonCommunicator
import config.AppConfig as AppConfig2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import logging.Logger
import app.ui.model.ConnectionTarget as CarouselItem
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.ConnectivityChecker
import support.TwitterSharer
import theme.Coloring

@AndroidEntryPoint
class MeFragment :
    Hilt_MeFragment<MeViewState, MeViewModel>(),
    ToolbarFragment {

    /**
     * Assigned in onCreateView and read by every later view callback, so it is usable only between
     * onCreateView and view destruction.
     */
    private var binding: FragmentMeBinding by viewBindingDelegate()

    @Inject
    internal lateinit var maskedPersonCommunicator: MaskedPersonCommunicator

    @Inject
    internal lateinit var config: AppConfig2

    /**
     * Non-null exactly while an overlay created here is attached to binding.root; the remove
     * methods reset it to null.
     */
    private var ratingView: RatingComposeView? = null
    private var logoutDialogView: ComposeView? = null

    private fun startPeopleCarousel() {
        // Returns silently when no state has arrived yet or the state has no user; otherwise it
        // opens a one-item carousel positioned on that user.
        val user = viewModel.states.value?.user ?: return
        val context = requireContext()
        startActivity(
            PeopleCarouselActivity.createForUsers(
                context = context,
                users = listOf(CarouselItem.ContactIdentityUser(user.userId, user.data, user.status)),
                position = 0
            )
        )
    }

    /**
     * ACTION_VIEW lets the system pick a handler, such as a browser for an https address; with no
     * attached context the call does nothing.
     */
    private fun openUrl(url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        context?.startActivity(intent)
    }

    /**
     * Scoped to this fragment, so the ViewModel and its state survive configuration changes of
     * this fragment only.
     */
    override fun createViewModel(): MeViewModel = ViewModelProvider(this).get(MeViewModel::class.java)

    private fun performLogOut() {
        viewModel.logOut()
    }

    private fun addRatingView() {
        // Clearing first keeps at most one rating overlay, so repeated taps on the rate button
        // replace it rather than stack copies.
        removeRatingView()
        val parent = binding.root

        ratingView = RatingComposeView(parent.context).also {
            parent.addView(it)
            // Observed with viewLifecycleOwner so events stop once the view is destroyed.
            // Submitted clears navigation, skipped asks for logout confirmation, reset opens the
            // language picker, and dismissed removes the overlay.
            it.ratingViewEvent.observe(viewLifecycleOwner) { result ->
                when (result) {
                    RatingEvent.RatingSubmitted ->
                        viewModel.clearNavigation()
                    RatingEvent.RatingSkipped ->
                        viewModel.showLogoutConfirm()
                    RatingEvent.RatingReset ->
                        viewModel.showLanguagePicker()
                    RatingEvent.RatingDismissed ->
                        removeRatingView()
                }
            }
        }
    }

    /**
     * Detaches only when the parent is a ViewGroup; in every case the field is cleared, so a
     * second call is a no-op.
     */
    private fun removeLogoutDialogComposeView() {
        logoutDialogView?.let { dialogView ->
            val viewParent = dialogView.parent
            val parent = if (viewParent is ViewGroup) viewParent else null
            parent?.removeView(dialogView)
            logoutDialogView = null
        }
    }

    private fun removeRatingView() {
        ratingView?.let { ratingView ->
            val viewParent = ratingView.parent
            val parent = if (viewParent is ViewGroup) viewParent else null
            parent?.removeView(ratingView)
            // The field is used here, not the lambda parameter, and observers are removed before
            // nulling it; reversing the two lines would make this call skip.
            this.ratingView?.ratingViewEvent?.removeObservers(viewLifecycleOwner)
            this.ratingView = null
        }
    }

    /**
     * Runs before super so viewLifecycleOwner is still available when removeRatingView drops its
     * observers.
     */
    override fun onDestroyView() {
        removeLogoutDialogComposeView()
        removeRatingView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Together with the call in onCreate, the first display triggers two refreshes; later
        // returns to the screen trigger one each.
        viewModel.refresh()
    }

    /**
     * With no user, the avatar is cleared, the name and avatar letter become null, and position
     * and company show placeholder strings. A full name of "Kim Lee" gives the letter "K".
     */
    override fun renderContent(viewState: MeViewState) {
        with(binding) {
            val data = viewState.user?.data
            val image = data?.image

            // USER
            if (image != null) {
                ImageLoader.load(meLayout.avatar, image)
            } else {
                meLayout.avatar.setImageDrawable(null)
            }
            meLayout.textViewFullName.text = data?.fullName
            meLayout.textViewPosition.text = data?.position ?: getString(R.string.add_job_placeholder)
            meLayout.textViewCompany.text = data?.company ?: getString(R.string.add_company_placeholder)
            meLayout.textViewAvatarLetter.text = data?.fullName?.firstOrNull()?.toString()

            // ROLES
            exhibitorButton.isVisible = viewState.displayExhibitorButton
            organizerButton.isVisible = viewState.displayOrganizerButton
            // The separator shows when at least one role button is visible, e.g. exhibitor true
            // and organizer false still shows it.
            organizerSeparator.root.isVisible = viewState.displayExhibitorButton || viewState.displayOrganizerButton

            // LOGIN/LOGOUT
            val isLoggedIn = viewState.isLoggedIn
            // The profile card, logout and contacts show only when logged in, and the login button
            // shows only when logged out.
            for (view in arrayOf<View>(meLayout.root, logoutButton, contactsButton)) {
                view.isVisible = isLoggedIn
            }
            loginButton.isVisible = !isLoggedIn

            // Skeleton and main layout are mutually exclusive: loading shows only the skeleton.
            skeletonIncluded.root.isVisible = viewState.isLoading
            mainLayout.isVisible = !viewState.isLoading
        }
    }

    /**
     * Looked up from the current view on each access, so it is null before the view exists or
     * after it is gone.
     */
    override val toolbar: Toolbar? get() = view?.findViewById(R.id.toolbarView)

    private fun sendFeedbackEmail() {
        // The subject is the feedback format string filled with the app's name string, and the
        // body comes from ConnectivityChecker.buildFeedbackInfo.
        IntentHelper.sendEmail(
            activity = requireActivity(),
            emailAddress = getString(R.string.txt_email_dravono_feedbacks),
            subject = String.format(
                getString(R.string.feedback_email_subject),
                getString(R.string.common_dravono)
            ),
            body = ConnectivityChecker.buildFeedbackInfo(requireContext())
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showAppVersion() {
        val context = context ?: return
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            val name = info.versionName
            val code = PackageInfoCompat.getLongVersionCode(info)
            // For versionName 2.3 and version code 230 the text reads "<appName> 2.3 / 230". On
            // NameNotFoundException it is only logged and appInfo keeps its layout text.
            binding.appInfo.text = context.appName + " " + name + " / " + code
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.d(e, "Error reading version name")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refresh()
    }

    private fun onMaskLoadingError(throwable: Throwable) {
        Logger.d(throwable, "Error getting the masked profile!")
    }

    private fun onMaskLoaded(mask: Mask) {
        // Only a ProfileMask shows the indicator; any other Mask hides it.
        val showIndicator = mask is ProfileMask
        binding.meLayout.maskIndicator.isVisible = showIndicator
    }

    private fun onMeEvents(meEvents: MeEvent) {
        when (meEvents) {
            is MeEvent.OpenWebView -> {
                val context = requireContext()
                startActivity(
                    WebViewActivity.createIntent(context, meEvents.url, meEvents.title)
                )
            }
            is MeEvent.OpenLanguageDialog -> showLanguageMismatchDialog(
                appLanguage = meEvents.appLanguage,
                backendLanguageEnum = meEvents.backendLanguageEnum
            )
            MeEvent.ShowLogout -> {
                val context = requireContext()
                // CLEAR_TASK with NEW_TASK empties the current task before starting MainActivity,
                // so back cannot return here after logout.
                startActivity(MainActivity.newIntent(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            MeEvent.ShowNotifications -> {
                IntentHelper.openNotificationSettings(requireActivity())
            }
            MeEvent.ShowPrivacy -> {
                TwitterSharer.share(requireContext(), getString(R.string.like_dravono_dialog_twitter_share))
            }
            MeEvent.ShowFeedback -> {
                sendFeedbackEmail()
            }
            MeEvent.ShowAbout -> {
                startActivity(coreUINavigator.welcomeActivity(requireContext()))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showAppVersion()
        binding.poweredByText.isVisible = config.showPoweredBy

        // PROFILE
        binding.meLayout.root.setOnClickListener { startPeopleCarousel() }
        // Rate app
        binding.buttonRateApp.setOnClickListener { addRatingView() }

        // LOGIN/LOGOUT
        binding.loginButton.setOnClickListener { startActivity(LoginWebViewActivity.createIntent(view.context, null, true)) }
        // The logout button only opens a confirmation overlay; the actual logout happens in its
        // confirm callback.
        binding.logoutButton.setOnClickListener { logOut() }
        binding.buttonContactUs.setOnClickListener { viewModel.onMenuItemClick(MeMenuItem.CONTACT_US) }
        binding.buttonResourceCenter.setOnClickListener { viewModel.onMenuItemClick(MeMenuItem.RESOURCE_CENTER) }

        // LEGALS
        binding.buttonTermsOfUse.setOnClickListener { viewModel.onMenuItemClick(MeMenuItem.TERMS_OF_USE) }
        binding.buttonPrivacyPolicy.setOnClickListener { viewModel.onMenuItemClick(MeMenuItem.PRIVACY_POLICY) }
        binding.buttonCookiePolicy.setOnClickListener { viewModel.onMenuItemClick(MeMenuItem.COOKIE_POLICY) }
        binding.buttonLegalNotice.setOnClickListener { viewModel.onMenuItemClick(MeMenuItem.LEGAL_NOTICE) }

        // SETTINGS
        binding.buttonSettings.setOnClickListener { findNavController().navigate(MeFragmentDirections.toSettings()) }
        binding.contactsButton.setOnClickListener { findNavController().navigate(MeFragmentDirections.toContacts()) }

        // EXHIBITOR AND ORGANIZER
        binding.exhibitorButton.setOnClickListener {
            // A tap does nothing when appConfig or its teamWebDomain is null.
            viewModel.appConfig?.teamWebDomain?.let { openUrl(it.toUrl()) }
        }
        binding.organizerButton.setOnClickListener { openUrl("https://studio.example") }

        // Errors from the mask stream are only logged, leaving the indicator as last set.
        val maskObservable = maskedPersonCommunicator.maskUpdates()
        addToViewDisposables(
            maskObservable.subscribeBy(
                onError = ::onMaskLoadingError,
                onNext = ::onMaskLoaded
            )
        )

        binding.buttonLicenses.setOnClickListener {
            requireActivity().startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
        }

        // One-shot events are tied to viewLifecycleOwner, so none are dispatched to a destroyed
        // view.
        viewModel.state.observe(viewLifecycleOwner, ::onMeEvents)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        // Buttons whose tag equals this string get their icon tinted below; with no context it is
        // null and matches only untagged buttons.
        val buttonContentDescription: String? = context?.getString(R.string.tagColorableText)

        // In a right-to-left locale such as Arabic the leading icon sits at index 2, otherwise at
        // index 0.
        val layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        // Index into Button.compoundDrawables: 2 is the right drawable, 0 the left one
        val drawablePosition =
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                2
            } else {
                0
            }

        val view = binding.root
        ColoringUtils.applyTo(view, coloring)

        val root = binding.root
        if (root is ViewGroup) {
            root.childViews().forEach { child ->
                if (child is Button && child.tag == buttonContentDescription) {
                    // post defers the tint to the view's message queue, after work already queued
                    // for it.
                    child.post {
                        // A button with no drawable in that slot is skipped.
                        child.compoundDrawables[drawablePosition]?.let {
                            // SRC_ATOP paints coloring.color over the drawable's opaque pixels
                            // while keeping its alpha shape.
                            it.colorFilter = PorterDuffColorFilter(coloring.color, PorterDuff.Mode.SRC_ATOP)
                        }
                    }
                }
            }
        }

        // The login button takes the accent color rather than the main color used for text and
        // icons.
        binding.loginButton.backgroundTintList = coloring.accentColor.toTintList()
    }

    private fun logOut() {
        // Created before the dialog so the confirm callback can show it; nothing in this method
        // dismisses it.
        val progressDialog = ProgressDialogFragment.createMinimal()
        // Dropping any previous dialog keeps a single logout overlay on screen.
        removeLogoutDialogComposeView()
        val context = requireContext()
        logoutDialogView = ComposeView(context).apply {
            setContent {
                // Locale.ROOT makes the uppercase button labels independent of the device locale.
                // On confirm, the progress dialog is shown, logout is started, then the overlay is
                // removed.
                SimpleAlertDialog(
                    title = resources.getString(R.string.common_log_out),
                    message = resources.getString(R.string.logout_title_message),
                    confirmButtonText = resources.getString(R.string.common_log_out).uppercase(Locale.ROOT),
                    dismissButtonText = resources.getString(R.string.common_cancel).uppercase(Locale.ROOT),
                    onConfirm = {
                        progressDialog.show(childFragmentManager, null)
                        performLogOut()
                        removeLogoutDialogComposeView()
                    },
                    onDismiss = ::removeLogoutDialogComposeView
                )
            }
        }
        binding.root.addView(logoutDialogView)
    }

    /**
     * Uses a local binding that shadows the fragment's own. The backend button sets that language
     * but leaves the dialog open; the app button calls updateLanguage and dismisses it.
     */
    private fun showLanguageMismatchDialog(appLanguage: String, backendLanguageEnum: Language) {
        val layoutInflater = LayoutInflater.from(requireContext())
        val binding = DialogLanguagePreferenceBinding.inflate(layoutInflater, null, false)
        binding.title.text = requireContext().getString(R.string.languages_dont_match_title)
        binding.message.text = requireContext().getString(R.string.languages_dont_match_explanation)
        binding.backendLanguageButton.text = getString(backendLanguageEnum.languageNameRes)
        binding.appLanguageButton.text = appLanguage

        val dialog = StyledAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()

        dialog.show()

        // Listeners are set after show, which works because clicks only arrive later on the main
        // thread.
        binding.backendLanguageButton.setOnClickListener {
            viewModel.setLanguage(backendLanguageEnum)
        }
        binding.appLanguageButton.setOnClickListener {
            viewModel.updateLanguage()
            dialog.dismiss()
        }
    }
}
