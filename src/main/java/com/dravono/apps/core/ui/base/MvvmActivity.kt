/*
 * Base activity that connects a view model to the screen and keeps its chrome in step with the app
 * coloring. onCreate attaches observers, and the order of data is fixed: state updates go through
 * renderState, which caches them in state before calling render. Events go through handleEvent,
 * which turns each auth prompt into a dialog, a web flow launched for a result, or another
 * activity. Coloring updates drive the toolbar title, menu icon tint and an animated navigation
 * bar color, with overrides kept in toolbarTitleColor and menuIconColor. Rx subscriptions are
 * collected in disposables and cleared in onDestroy.
 */
package com.dravono.apps.core.ui.base

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import coloring.AppColoringManager
import theme.Coloring
import com.dravono.apps.core.data.repository.IAccessRepository
import com.dravono.apps.core.ui.ContextWithLocaleGeneratorEntryPoint
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.fragment.BrandedConfirmationDialogFragment
import com.dravono.apps.core.ui.utils.ActivityUtils
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.showResourceToast
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.web.web.WebViewActivity
import app.confirmation.ConfirmationAction
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger
import app.registration.RegistrationDialogFactory
import resources.Strings

/**
 * Base class for activities that render the state of a [BaseViewModel].
 */
abstract class MvvmActivity<S : Any, VM : BaseViewModel<S>> : AppCompatActivity(),
    ColoringStorage,
    BrandedConfirmationDialogFragment.Callbacks,
    LoginAndRegistrationHandler {

    /**
     * Assigned only in renderState, so reading it before the first state arrives throws; call
     * hasState() first when that can happen.
     */
    protected lateinit var state: S

    /**
     * Built on first access, at the latest when onCreate attaches observers, and the view model's
     * onStart runs once at that moment, not on every activity start.
     */
    protected val viewModel: VM by lazy {
        createViewModel().apply {
            onStart()
        }
    }

    @Inject
    lateinit var appColoringManager: AppColoringManager

    @Inject
    lateinit var accessRepository: IAccessRepository

    @Inject
    lateinit var coreUINavigator: CoreUINavigator

    private var colorAnimator: ValueAnimator? = null

    private val colorListeners = mutableListOf<(Coloring) -> Unit>()
    private val disposables = CompositeDisposable()


    /**
     * Render the state of the screen.
     * You must always read the info from the [state] parameter to render the screen.
     */
    abstract fun render(state: S)

    /**
     * You need to link the corresponding ViewModel to the screen.
     */
    abstract fun createViewModel(): VM

    /**
     *
     * Override if you have a Toolbar on the screen and you want the coloring to affect the Toolbar
     */
    open val toolbar: Toolbar?
        get() = null

    /**
     * Set this property to change the color of the toolbar title for this activity state.
     *
     * @see applyColoring
     */
    @ColorInt
    protected var toolbarTitleColor: Int? = null
        set(value) {
            // A non-null color is applied to the toolbar right away; null only drops the override,
            // so the next applyColoring falls back to coloring.textColor.
            field = value
            value?.let { toolbar?.setTitleTextColor(value) }
        }

    protected fun setToolbarTitleColor(color: Int) {
        toolbarTitleColor = color
    }

    /**
     * Set this property to change the tint of the menu icons in this activity state.
     *
     * @see onPrepareOptionsMenu
     */
    @ColorInt
    protected var menuIconColor: Int? = null
        set(value) {
            // Invalidating the menu makes onPrepareOptionsMenu run again and read this value, but
            // only when MenuInvalidationChecker allows it.
            field = value
            invalidateOptionsMenu()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with this activity as lifecycle owner, so coloring changes reach applyColoring
        // only while the activity is active.
        appColoringManager.coloringUpdates.observe(this) { coloring ->
            applyColoring(coloring)
        }

        viewModel.stateData().observe(this) {
            renderState(it)
        }

        viewModel.eventData().observe(this) {
            handleEvent(it)
        }

        // handle the case when the user gets logged out
        accessRepository.getLoggedOutObservable().firstElement().subscribeBy(
            onSuccess = this::onLoggedOut
        ).addDisposable()
    }

    private fun renderState(state: S) {
        Logger.log("Rendering state: $state")
        (state as? ViewState)?.errorMessage?.let {
            showError(it)
        }
        this.state = state
        render(state)
    }

    protected open fun applyColoring(coloring: Coloring) {
        // The title override wins when set; menuIconColor is overwritten with the primary color on
        // every coloring update, replacing any earlier override.
        val intendedToolbarTitleColor = toolbarTitleColor ?: coloring.textColor
        menuIconColor = coloring.primaryColor
        invalidateOptionsMenu()
        toolbar?.setTitleTextColor(intendedToolbarTitleColor)

        setNavigationBarColor(coloring.primaryColor)
    }

    open fun showError(errorMessage: String) {
        showToast(errorMessage)
    }
    /**
     * Helper method that animates the navigation bar color change by 'animDuration' milliseconds
     */
    protected fun setNavigationBarColor(@ColorInt color: Int, animDuration: Long = 250L) {
        // A running animation is cancelled so two animators never write the color at once; the new
        // one starts from the current color, even if that is mid-animation.
        colorAnimator?.cancel()

        // With the default, the color moves from the current value to the target over 250 ms.
        colorAnimator = ValueAnimator.ofArgb(window.navigationBarColor, color)
            .apply {
                addUpdateListener { window.navigationBarColor = it.animatedValue as Int }
                duration = animDuration
                start()
            }
    }

    protected fun hasState(): Boolean {
        return this::state.isInitialized
    }

    /**
     * The disposable is returned unchanged so it can end a call chain; it lives until onDestroy
     * clears the container.
     */
    protected fun Disposable.addDisposable(): Disposable {
        disposables += this
        return this
    }

    /**
     * Without a distinct JVM name this method and the extension above would both compile to
     * addDisposable(Disposable) and clash.
     */
    @JvmName("keepDisposable")
    protected fun addDisposable(disposable: Disposable): Disposable = disposable.addDisposable()

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so the generator is fetched through the Hilt
        // entry point rather than field injection, and the wrapped context is what the activity
        // then uses.
        val localeGeneratorFactory = EntryPointAccessors.fromApplication(newBase,
            ContextWithLocaleGeneratorEntryPoint::class.java).generator()
        super.attachBaseContext(localeGeneratorFactory.wrapContext(newBase))
    }
    override fun registerForColorChange(listener: (Coloring) -> Unit) {
        // Duplicates are allowed; removal needs the same lambda instance and removes one
        // occurrence.
        colorListeners += listener
    }

    override fun unregisterForColorChange(listener: (Coloring) -> Unit) {
        colorListeners -= listener
    }

    override fun getCurrentColoring(): Coloring {
        return appColoringManager.currentColoring
    }

    override fun invalidateOptionsMenu() {
        // if all other already attached Fragments allow the invalidation of the Menu then we can safely proceed
        if (MenuInvalidationChecker().areAllFragmentsMenuInvalidationAllowed(supportFragmentManager)) {
            super.invalidateOptionsMenu()
        }
    }

    // Only asks the platform when picture-in-picture is supported on this device
    override fun isInPictureInPictureMode(): Boolean {
        return if (ActivityUtils.isPictureInPictureSupported(this)) {
            super.isInPictureInPictureMode()
        } else false
    }

    override fun onBackPressed() {

        // any stops at the first fragment that consumes the press; if one does, the platform back
        // handling is skipped.
        val consumed: Boolean = supportFragmentManager.fragments.any { fragment ->
            consumesBack(fragment)
        }

        if (!consumed)
            super.onBackPressed()
    }

    override fun onAcceptButtonClicked(mode: ConfirmationAction) {
        when (mode) {
            is ConfirmationAction.Login -> viewModel.onLoginConfirmed(mode.payload)
            is ConfirmationAction.Registration -> viewModel.onRegistrationConfirmed(mode.payload)
        }
    }

    private fun consumesBack(fragment: Fragment): Boolean {
        // A fragment consumes back when it is an MvvmFragment with its toolbar enabled; otherwise
        // its child fragments are checked depth-first.
        if ((fragment as? MvvmFragment<*, *>)?.isToolbarEnabled() ?: false) {
            return true
        }
        return fragment.childFragmentManager.fragments.any { f -> consumesBack(f) }
    }

    override fun onDestroy() {
        // Cleared before super so subscriptions such as the logged-out listener stop before the
        // activity is torn down.
        disposables.clear()
        super.onDestroy()
    }

    protected open fun onLoggedOut(isSessionRevoked: Boolean) {
        // App data is cleared first; a revoked session leads to the session-expired screen, any
        // other logout to the welcome screen.
        accessRepository.clearAppDataSilently()
        if (isSessionRevoked) {
            val intent = coreUINavigator.sessionExpiredActivity(this)
            startActivity(intent)
        } else {
            val intent = coreUINavigator.welcomeActivity(this)
            startActivity(intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A search view in the selected item's action view is tinted with the current text color
        // each time any item is selected.
        val searchView = item.actionView as? SearchView
        searchView?.let {
            ColoringUtils.tintSearchView(searchView, appColoringManager.currentColoring.textColor)
        }

        return when (item.itemId) {
            // The up button goes through onBackPressed, so fragments can consume it like a back
            // press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The superclass result is kept and returned; tinting only changes icons, not whether the
        // menu is shown.
        val toReturn = super.onPrepareOptionsMenu(menu)

        // With menuIconColor null the tint is the current text color; SRC_ATOP recolors only the
        // icon's visible pixels.
        val intendedIconTint = menuIconColor ?: appColoringManager.currentColoring.textColor
        for (index in 0 until menu.size()) {
            menu.getItem(index).icon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    intendedIconTint,
                    BlendModeCompat.SRC_ATOP
                )
        }

        return toReturn
    }

    /**
     * Properties and methods for handling the prompts here
     */

    // WebView activities return here when finished
    private val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any return from the web flow shows the same toast; the result itself is not read.
        this.showResourceToast(Strings.REGISTRATION_WEB_FLOW_MESSAGE, Toast.LENGTH_LONG)
    }


    /**
     * Both launchers are registered while the activity is being constructed, which the result API
     * needs before the activity starts.
     */
    private var registrationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val requestedEventId = it.data?.getStringExtra("result_event_id")

        // Only a cancelled result that carries an event id is reported; successful results and
        // results without an id are ignored.
        if (requestedEventId != null && it.resultCode == Activity.RESULT_CANCELED) {
            viewModel.onRegistrationCancelled(requestedEventId)
        }
    }

    override fun showLoginDialog(eventId: String?) {
        RegistrationDialogFactory.createLoginDialog(this, eventId).show(supportFragmentManager, null)
    }


    override fun showEventRegistrationDialog(mode: RegistrationAction) {
        RegistrationDialogFactory.createRegistrationDialog(this, mode).show(supportFragmentManager, null)
    }


    override fun handleLoginProcess(eventId: String?) {
        val intent = coreUINavigator.createLoginWebViewActivity(this, eventId, true)
        startActivity(intent)
    }



    override fun handleRegistrationProcess(mode: RegistrationSource) {
        // Only these two sources start a flow; any other RegistrationSource does nothing.
        if (mode is RegistrationSource.RegisterWithEventUrl) {
            val intent = coreUINavigator.createRegistrationWebViewActivity(
                this,
                mode.eventId,
                mode.eventSlug
            )
            registrationLauncher.launch(intent)
        } else if (mode is RegistrationSource.RegisterWithExternalUrl) {
            val intent = WebViewActivity.createIntent(this, mode.registrationUrl, null)
            webViewLauncher.launch(intent)
        }
    }


    private fun handleEvent(event: AuthPromptEvent) {
        when (event) {
            is AuthPromptEvent.ShowLoginInfoPrompt -> showLoginDialog(event.eventId)

            is AuthPromptEvent.ShowEventRegistrationInfoPrompt -> showEventRegistrationDialog(event.mode)

            is AuthPromptEvent.StartRegistrationProcess -> handleRegistrationProcess(event.mode)

            is AuthPromptEvent.StartLoginProcess -> handleLoginProcess(event.eventId)

            is AuthPromptEvent.ShowAccessDeniedPrompt -> {
                // Access denial opens a separate screen instead of a dialog.
                val intent = coreUINavigator.createEventAccessDeniedActivity(this)
                startActivity(intent)
            }
        }
    }
}
