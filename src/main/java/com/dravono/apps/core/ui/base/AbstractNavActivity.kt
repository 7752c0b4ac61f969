/*
 * Hosts a Navigation graph and keeps one action-bar toolbar in sync with the current fragment.
 * onCreate inflates the layout and installs the default toolbar. Subclasses then call initNav,
 * which inflates the graph, lets them edit it and watches the host's child fragments. When a
 * fragment's view is created, a ToolbarFragment's own toolbar replaces the default one, and the
 * toolbar setter reapplies the action bar, color, title and subtitle on each switch.
 */
package com.dravono.apps.core.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.NavigationRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.core.ui.utils.applySubtitle
import app.binding.NavActivityBinding
import res.R

abstract class AbstractNavActivity<S : ViewState, VM : BaseViewModel<S>> : MvvmActivity<S, VM>(),
    TempToolbarTitleListener {

    val navController: NavController
        get() = Navigation.findNavController(this, R.id.nav_host_fragment)

    override var toolbar: Toolbar? = null
        set(value) {
            // Returning early avoids re-running setSupportActionBar and the menu refresh when the
            // same toolbar is set again.
            if (field == value) {
                return
            }

            field = value
            // The stored title wins over the activity title; it is posted so it is applied after
            // setSupportActionBar has run.
            val title = title ?: getTitle()
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            toolbarTitleColor?.let { value?.setTitleTextColor(it) }
            invalidateOptionsMenu()

            // The included app bar is visible only while the default toolbar is active; a
            // fragment's own toolbar hides it.
            binding.appBarLayoutIncluded.root.visibility =
                if (value == binding.appBarLayoutIncluded.toolbarIncluded.toolbarView) View.VISIBLE else View.GONE
            value?.post { value.title = title }

            subtitle?.let {
                toolbar?.let { theToolbar ->
                    theToolbar.applySubtitle(it, toolbarTitleColor)
                }
            }
        }

    // Provide the navigation graph id in subclass.
    @NavigationRes
    protected abstract fun getNavGraphId(): Int

    protected open fun getNavStateBundle(): Bundle? = null

    /**
     * Call after onCreate, since binding is lateinit; the callback is registered before setGraph
     * so the start destination's fragment is caught, and false limits it to direct children of the
     * host.
     */
    protected fun initNav(onNavGraphInflatedAction: (NavGraph) -> Unit = {}) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHostFragment.id) as NavHostFragment
        val graph = navHostFragment.navController
            .navInflater
            .inflate(getNavGraphId())

        // Allow subclass to configure the graph
        onNavGraphInflatedAction(graph)

        navHostFragment.childFragmentManager
            .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(
                    fm: FragmentManager,
                    f: Fragment,
                    v: View,
                    savedInstanceState: Bundle?
                ) {
                    super.onFragmentViewCreated(fm, f, v, savedInstanceState)
                    handleFragment(f)
                }
            }, false)
        navHostFragment.navController.setGraph(graph, getNavStateBundle())
    }

    /**
     * A ToolbarFragment whose toolbar is null falls through to the default toolbar, like any other
     * fragment.
     */
    private fun handleFragment(f: Fragment) {
        (f as? ToolbarFragment)?.let {
            val toolbar = it.toolbar
            if (toolbar != null) {
                this.toolbar = toolbar
                return
            }
        }
        applyDefaultToolbar()
    }

    private fun applyDefaultToolbar() {
        toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView
    }

    private lateinit var binding: NavActivityBinding

    private var title: String? = null
    private var subtitle: CharSequence? = null

    override fun updateSubtitle(subtitle: CharSequence) {
        this.subtitle = subtitle
        toolbar?.let {
            it.applySubtitle(subtitle, toolbarTitleColor)
        }
    }

    /**
     * Storing the title lets the setter restore it when the toolbar is switched later.
     */
    override fun updateTitle(title: String) {
        this.title = title
        toolbar?.post { toolbar?.title = title }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NavActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyDefaultToolbar()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}
