/*
 * Base activity that hosts a NavHostFragment and borrows its toolbar from whichever fragment is
 * currently primary in that host. onCreate either builds the host from getNavGraphResId() or
 * reattaches to the restored one. Both paths end in onHostFragmentAttached, which listens for
 * back-stack changes. Each change feeds onCurrentFragmentChanged, which installs a
 * ToolbarFragment's toolbar as the support action bar, or clears it for other fragments. It also
 * moves the lifecycle observer to the new fragment, so the toolbar is applied again on that
 * fragment's ON_START.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.NavigationRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * Has no application bar itself -- hosts its own [Fragment]
 * that handle their own application bar with different application bar specs
 */
abstract class ToolbarLessNavActivity<S : ViewState, VM : BaseViewModel<S>> : MvvmActivity<S, VM>(), LifecycleObserver {

    // state
    // Read as a property, set through setToolbar (a var would clash with it on the JVM).
    override val toolbar: Toolbar? get() = attachedToolbar
    private var attachedToolbar: Toolbar? = null
    private var currentFragment: Fragment? = null
    /**
     * Guards markToolbarSetUp so that it is called by the first toolbar pass and not by later
     * ones.
     */
    private var toolbarSetUp = false
    private var navHostArguments: Bundle? = null
    @LayoutRes
    open val layoutResId: Int = app.res.R.layout.activity_toolbar_less

    private fun applyFragmentToolbar(fragment: Fragment?) {
        if (fragment is ToolbarFragment) {
            if (supportActionBar === fragment.toolbar) {
                return
            }
            setSupportActionBar(fragment.toolbar)
            setToolbar(fragment.toolbar)
            onToolbarAttached(fragment.toolbar)
        } else {
            // A fragment without its own toolbar leaves the activity with no action bar, and
            // subclasses are told through onToolbarAttached(null).
            setSupportActionBar(null)
            setToolbar(null)
            onToolbarAttached(null)
        }
    }

    private fun onHostFragmentAttached(host: NavHostFragment, activity: ToolbarLessNavActivity<*, *>) {
        // Back-stack changes in the nav host are what trigger swapping toolbars after navigation.
        host.childFragmentManager.addOnBackStackChangedListener { refreshToolbarFromHost(activity, host) }
        // No back-stack change has happened yet, so the fragment that is primary right now is
        // applied straight away.
        activity.onCurrentFragmentChanged(host.childFragmentManager.getPrimaryNavigationFragment())
    }

    private fun refreshToolbarFromHost(activity: ToolbarLessNavActivity<*, *>, host: NavHostFragment) {
        val fragment = host.childFragmentManager.getPrimaryNavigationFragment()
        activity.onCurrentFragmentChanged(fragment)
    }

    @NavigationRes
    protected abstract fun getNavGraphResId(): Int

    val navController: NavController
        get() = Navigation.findNavController(this, app.res.R.id.nav_host_fragment)

    protected open val fragmentArguments: Bundle?
        protected get() = navHostArguments

    protected fun initNavHost() {
        // fragmentArguments become the start destination's arguments, and subclasses override the
        // property to supply them.
        val navHost = NavHostFragment.create(getNavGraphResId(), fragmentArguments)
        supportFragmentManager.beginTransaction()
            .replace(app.res.R.id.nav_host_fragment, navHost)
            .setPrimaryNavigationFragment(navHost)
            .runOnCommit { onHostFragmentAttached(navHost, this) }
            .commit()
    }

    open fun onCurrentFragmentChanged(fragment: Fragment?) {
        // The toolbar is applied only once the fragment has a view. Without a view, the ON_START
        // callback below applies it later.
        if (fragment?.view != null) {
            applyFragmentToolbar(fragment)
            if (!toolbarSetUp) {
                markToolbarSetUp()
            }
        }
        // Observe the current fragment's lifecycle so its toolbar is applied again on start
        if (currentFragment != null) {
            // Only one fragment is observed at a time. Removing the old observer stops that
            // fragment's ON_START from bringing back a stale toolbar.
            currentFragment!!.lifecycle.removeObserver(this)
        }
        currentFragment = fragment
        if (fragment != null) {
            fragment.lifecycle.addObserver(this)
        }
    }

    open fun markToolbarSetUp() {
        toolbarSetUp = true
    }

    protected open fun onToolbarAttached(toolbar: Toolbar?) {}

    open fun setToolbar(toolbar: Toolbar?) {
        attachedToolbar = toolbar
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        // On a fresh start the host is created here. After recreation the fragment manager has
        // already restored the host, so only the listener and the toolbar are wired again.
        if (savedInstanceState == null) {
            initNavHost()
        } else {
            (supportFragmentManager.findFragmentById(app.res.R.id.nav_host_fragment) as? NavHostFragment)
                ?.let { onHostFragmentAttached(it, this) }
        }
    }

    /**
     * Runs on ON_START of the observed fragment and applies that fragment's toolbar again when it
     * starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onFragmentViewCreated() {
        applyFragmentToolbar(currentFragment)
        if (!toolbarSetUp) {
            markToolbarSetUp()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav graph handles Up first, and the default behavior is used only when navigateUp()
        // returns false.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    fun currentToolbar(): Toolbar? {
        return toolbar
    }
}
