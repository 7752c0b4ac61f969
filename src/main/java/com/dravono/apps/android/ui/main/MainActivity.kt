/*
 * Hosts the main navigation graph under a bottom bar whose tabs depend on the home screen mode
 * reported by selectedCommunityOrEventManager. onCreate creates the badges, starts the update
 * check and mask subscriptions, and installs the bar listeners. markToolbarSetUp then runs the
 * requested start destination, keeps the checked tab in step with navigation, and opens the launch
 * link; later links arrive through onNewIntent. bottomBar and appBarConfig are shared state that
 * is replaced together on every mode change. Back presses pick, in order, the custom page's own
 * history, finishing, the default tab, or navigating up.
 */
package com.dravono.apps.android.ui.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import appupdate.AppUpdateChecker
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationBarView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.dravono.apps.android.ConfigInitializer
import com.dravono.apps.android.customDev.CustomDevHomePageFragment
import app.ui.binding.ActivityMainBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.main.termsandconditions.TermsAndConditionsActivity
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.MvvmFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.base.notificaiton.InAppNotificationHandler
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.setToolbarSubtitle
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.community.event.details.EventFragmentArgs
import com.dravono.apps.feature.community.home.HomeScreen
import com.dravono.apps.feature.community.home.NavigationBarModeChange
import com.dravono.apps.feature.community.home.SelectedCommunityOrEventManager
import com.dravono.apps.feature.people.mask.ProfileMask
import com.dravono.apps.feature.people.person.MaskedPersonCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import logging.Logger
import notification.AppNotification as Notification2
import notification.PushNotification
import io.reactivex.rxjava3.kotlin.subscribeBy
import schedulers.SchedulerProvider
import theme.Coloring

/**
 * Hilt injects the lateinit fields below in super.onCreate, so they must not be read before that
 * call.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainViewState, MainViewModel>(),
    TempToolbarTitleListener,
    UniversalLinkHandler,
    InAppNotificationHandler {

    @Inject
    lateinit var dataPreloader: ConfigInitializer

    @Inject
    lateinit var appUpdateManager: AppUpdateChecker

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var maskedPersonCommunicator: MaskedPersonCommunicator

    @Inject
    internal lateinit var selectedCommunityOrEventManager: SelectedCommunityOrEventManager

    /**
     * Both are set only together in applyBottomBar, first from onCreate; reading either earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomBar: BottomNavConfig
    private lateinit var appBarConfig: AppBarConfiguration

    /**
     * Created in onCreate from the bottom bar; render and the mask observer write to them.
     */
    private lateinit var chatBadge: BadgeDrawable
    private lateinit var notificationBadge: BadgeDrawable
    private lateinit var profileBadge: BadgeDrawable

    override fun getNavGraphResId(): Int = R.xml.nav_main

    private val binding: ActivityMainBinding by ActivityViewBindingDelegate(this, ActivityMainBinding::inflate)

    /**
     * 0 stands for no destination and is also the result when the extra is missing; lazy, so the
     * value is read once per instance.
     */
    private val destinationArg by lazy { intent.getIntExtra("key_destination", 0) }

    /**
     * Re-run whenever the toolbar or appBarConfig changes, so the action bar uses the current set
     * of top-level destinations.
     */
    private val navigationUi = { activity: MainActivity, controller: NavController, config: AppBarConfiguration ->
        NavigationUI.setupActionBarWithNavController(activity, controller, config) }

    /**
     * A count of 0 hides the badge; for example, 3 unread chats show "3" on the chat tab.
     */
    override fun render(state: MainViewState) {
        notificationBadge.number = state.notificationCount
        notificationBadge.setVisible(state.notificationCount != 0)
        chatBadge.number = state.unreadChatsCount
        chatBadge.setVisible(state.unreadChatsCount != 0)
    }

    /**
     * The bar is styled first, the start destination is navigated to, and only then are the tab
     * listener and the link added, so the link lands above the start destination.
     */
    override fun markToolbarSetUp() {
        super.markToolbarSetUp()

        configureBottomNavigation()

        if (destinationArg != 0) {
            navController.navigate(destinationArg)
            // Navigated once: the screen made again (e.g. turned) does not navigate again.
            intent.removeExtra("key_destination")
        }

        // NavController also calls the listener at once for the current destination, so the
        // checked tab is correct even when navigation did not come from the bar, such as via back
        // or a link.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val item = bottomBar.resolveTab(destination)
            binding.bottomNavigation.menu.findItem(item.actionId).isChecked = true
        }

        // The navigation is set up now: the link the app was opened with can be opened.
        openLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openLink(intent)
    }

    /**
     * A link the app is opened with (a VIEW intent of a pattern DravonoApp registers): the shown screen opens it
     * when it is its own (onUniversalLink); a link of an event opens the event, whose screen opens the rest of the
     * link (a session or exhibitor link without an event: in the selected event); a chat, a web page or the
     * notifications open from here.
     */
    private fun openLink(intent: Intent) {
        // Any other intent, or a view intent whose data is not a recognised link, is ignored.
        val link = intent.dataString?.takeIf {
            intent.action == Intent.ACTION_VIEW && (LinkNavigator.isUniversalLink(it) || LinkNavigator.isDeepLink(it))
        } ?: return
        // Opened once: the screen made again (e.g. turned) does not open it again.
        intent.data = null
        // The shown fragment gets the first chance; only when it declines does the activity route
        // the link.
        if (onUniversalLink(link)) return
        val uri = Uri.parse(link)
        val id = uri.lastPathSegment
        when (if (LinkNavigator.isUniversalLink(link)) null else uri.host) {
            null -> openEvent(EventFragmentArgs(null, eventSlug = uri.pathSegments[1], link = link))
            "event" -> openEvent(EventFragmentArgs(id))
            "session", "exhibitor" -> selectedCommunityOrEventManager.selectedEventId?.let { openEvent(EventFragmentArgs(it, link = link)) }
            "chat" -> id?.let { startActivity(ChatRoomActivity.createIntent(this, it, null)) }
            "external" -> id?.let { startActivity(WebViewActivity.createIntent(this, it, null)) }
            "notification" -> binding.bottomNavigation.setSelectedItemId(R.id.actionNotifications)
        }
    }

    /**
     * Plain navigation without the single-top options that navigateToDestination uses.
     */
    private fun openEvent(args: EventFragmentArgs) = navController.navigate(R.id.eventFragment, args.toBundle())

    /**
     * The toolbar becomes the action bar here, so the navigation controller is bound again.
     */
    override fun onToolbarAttached(toolbar: Toolbar?) {
        super.onToolbarAttached(toolbar)
        navigationUi(this, navController, appBarConfig)
    }

    override fun createViewModel() = ViewModelProvider(this).get(MainViewModel::class.java)

    /**
     * The view model and preloader start first; the badges are created before the observers that
     * update them are registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize()
        dataPreloader.initialize()
        // Subscribed on the io scheduler with no observeOn, so the logging callbacks run off the
        // main thread; a completion without a value is reported as no update.
        val updateCheckObservable = appUpdateManager.checkForUpdate(this)
            .subscribeOn(schedulerProvider.ioScheduler)
        updateCheckObservable.subscribeBy(
                onError = ::logUpdateError,
                onComplete = ::logNoUpdateAvailable,
                onSuccess = ::logUpdateInstalled
            )
            .addDisposable()

        // Observed on the main scheduler because onNext changes a badge.
        val maskObservable = maskedPersonCommunicator
            .maskUpdates()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        maskObservable.subscribeBy(
                onError = { Logger.error(it, "Error getting the masked profile!") },
                onNext = { profileBadge.setVisible(it is ProfileMask) })
            .addDisposable()
        binding.bottomNavigation.setOnItemSelectedListener { onBottomItemSelected(it) }
        binding.bottomNavigation.setOnItemReselectedListener(::onBottomItemReselected)
        profileBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionSettings)
        chatBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionChat)
        notificationBadge = binding.bottomNavigation.getOrCreateBadge(R.id.actionNotifications)
        // Hidden until a mask update reports a ProfileMask.
        profileBadge.setVisible(false)

        // Gives bottomBar and appBarConfig their first value before anything reads them.
        updateBottomBar(selectedCommunityOrEventManager.screen)

        // Both LiveData observers are bound to this activity's lifecycle.
        selectedCommunityOrEventManager.state.observe(this, ::handleNavigationBarModeChange)
        viewModel.state.observe(this, ::handleMainEvent)
    }

    /**
     * The selection is updated before navigateUp, because it reads the destination that is about
     * to be left.
     */
    override fun onSupportNavigateUp(): Boolean {
        updateSelectionForDestination()
        return NavigationUI.navigateUp(navController, appBarConfig) ||
            super.onSupportNavigateUp()
    }

    /**
     * For example, on the default tab's root the activity finishes, and inside another tab the
     * default tab is opened. Otherwise navigation goes up, and the system back runs only if that
     * fails.
     */
    override fun onBackPressed() {
        val customDevFragment = findMvvmFragment() as? CustomDevHomePageFragment

        if (customDevFragment != null && customDevFragment.canGoBack()) {
            customDevFragment.goBack()
        } else if (isOnBottomTabRoot()) {
            finishAfterTransition()
        } else if (isInNonRootTab()) {
            navigateToDestination(bottomBar.defaultNavigationId)
        } else if (!onSupportNavigateUp()) {
            super.onBackPressed()
        }
    }

    /**
     * Returns false when the innermost fragment is not a UniversalLinkHandler, letting openLink
     * route the link itself.
     */
    override fun onUniversalLink(universalLink: String): Boolean {
        return (findMvvmFragment() as? UniversalLinkHandler)?.onUniversalLink(universalLink) ?: false
    }

    /**
     * Only push notifications without a deep link are taken and switch to the notifications tab;
     * the rest are left to the caller.
     */
    override fun onNotificationClicked(notification: Notification2): Boolean {
        val handled = notification is PushNotification && notification.deepLink == null
        if (handled) {
            binding.bottomNavigation.setSelectedItemId(R.id.actionNotifications)
        }
        return handled
    }

    /**
     * Nothing happens while no toolbar is attached.
     */
    override fun updateSubtitle(subtitle: CharSequence) {
        toolbar?.let { setToolbarSubtitle(it, subtitle, toolbarTitleColor) }
    }

    override fun updateTitle(title: String) {
        toolbar?.setTitle(title)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        applyNavigationColors(coloring)
    }

    private fun onBottomItemSelected(menuItem: MenuItem): Boolean =
        navigateToBottomItem(menuItem.itemId)

    /**
     * Reselecting a tab goes up towards its root, unless its destination is already shown.
     */
    private fun onBottomItemReselected(menuItem: MenuItem) {
        if (shouldNavigateUp(menuItem.itemId)) {
            onSupportNavigateUp()
        }
    }

    /**
     * Returning false for a menu id not in the current bar leaves that item unselected.
     */
    private fun navigateToBottomItem(menuItemId: Int): Boolean {
        val item = bottomBar.findTabByAction(menuItemId) ?: return false
        navigateToDestination(item.navigationId)
        return true
    }

    private fun logNoUpdateAvailable() {
        Logger.info("App update availability report: NO UPDATE AVAILABLE")
    }

    /**
     * Leaving an event restores the earlier selection and leaving a community clears it; other
     * destinations change nothing.
     */
    private fun updateSelectionForDestination() {
        when (navController.currentDestination?.id) {
            R.id.eventFragment -> viewModel.restoreSelection()
            R.id.communityFragment -> viewModel.clearSelection()
        }
    }

    private fun logUpdateInstalled(data: AppUpdateInfo) {
        Logger.info("App update availability report: INSTALLED UPDATE, CODE:${data.availableVersionCode()}")
    }

    private fun logUpdateError(t: Throwable) {
        Logger.error(t, "App update availability report: ERROR CHECKING FOR APP UPDATES")
    }

    private fun applyBottomBar(bar: BottomNavConfig) {
        bottomBar = bar
        // The tab ids are top-level destinations, so no Up arrow shows on them. The fallback
        // returns false, so a failed navigateUp falls through to super.onSupportNavigateUp.
        appBarConfig = AppBarConfiguration(bar.tabIds, null) { false }
    }

    private fun updateBottomBar(mode: HomeScreen) {
        applyBottomBar(bottomBarFor(mode))
    }

    /**
     * Unchecked icons use the primary color with alpha 127 out of 255, about half opacity.
     */
    private fun applyNavigationColors(coloring: Coloring) {
        val colorSelected = coloring.primaryColor
        val colorNormal = colorSelected.withAlpha(127)
        // ColorStateList takes the first matching state set; the empty set matches everything and
        // so must come last.
        val selectedStates = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )
        val colorStates = intArrayOf(colorSelected, colorNormal)
        val iconStateList = ColorStateList(selectedStates, colorStates)
        binding.bottomNavigation.setItemIconTintList(iconStateList)
    }

    /**
     * The when is exhaustive over HomeScreen, so a new mode will not compile until it is mapped
     * here.
     */
    private fun bottomBarFor(mode: HomeScreen): BottomNavConfig {
        return when (mode) {
            HomeScreen.CommunityList -> BottomNavConfig.createDefault()
            HomeScreen.CommunityDetails -> BottomNavConfig.createCommunity()
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException when the graph has no current destination.
     */
    private fun isInNonRootTab(): Boolean {
        return bottomBar.isInNonRootTab(requireNotNull(navController.currentDestination))
    }

    /**
     * False when there is no current destination.
     */
    private fun isOnBottomTabRoot(): Boolean {
        val destination = navController.currentDestination ?: return false
        return bottomBar.defaultDestinationId == destination.id
    }

    /**
     * Takes the last top-level fragment, expected to be the navigation host, then its last child
     * that is an MvvmFragment; null if either is missing.
     */
    private fun findMvvmFragment(): MvvmFragment<*, *>? {
        return supportFragmentManager.fragments.lastOrNull()
            ?.childFragmentManager
            ?.fragments
            ?.filterIsInstance<MvvmFragment<*, *>>()
            ?.lastOrNull()
    }

    /**
     * launchSingleTop keeps a second copy off the stack when the destination is already on top.
     */
    private fun navigateToDestination(destinationId: Int, args: Bundle? = null) {
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim).build()
        navController.navigate(destinationId, args, navOptions)
    }

    /**
     * True when the tab is known and its destinationId differs from the shown destination, or
     * nothing is shown; unknown tabs give false.
     */
    private fun shouldNavigateUp(menuItemId: Int): Boolean {
        val item = bottomBar.findTabByAction(menuItemId) ?: return false
        val destination = navController.currentDestination
        return !(destination != null && destination.id == item.destinationId)
    }

    private fun configureBottomNavigation() {
        // Icons are shown without labels, and items do not shift sideways on selection.
        binding.bottomNavigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_UNLABELED
        binding.bottomNavigation.setItemHorizontalTranslationEnabled(false)
    }

    /**
     * An Empty event opens the terms and conditions screen on top.
     */
    private fun handleMainEvent(mainEvent: MainEvent) {
        when (mainEvent) {
            is MainEvent.Empty -> startActivity(TermsAndConditionsActivity.newIntent(this))
        }
    }

    /**
     * The bar config is rebuilt for the new mode and the action bar is bound to it again, so Up
     * visibility follows the new tabs.
     */
    private fun handleNavigationBarModeChange(navigationBarModeChange: NavigationBarModeChange) {
        updateBottomBar(navigationBarModeChange.newValue)
        navigationUi(this, navController, appBarConfig)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, destination: Int? = null) =
            Intent(context, MainActivity::class.java).apply {
                // The flags start a new task and clear the old one, leaving MainActivity as the
                // only activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("key_destination", destination)
            }

        @JvmStatic
        fun newUriIntent(context: Context, uri: Uri) =
            Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)
    }

}
