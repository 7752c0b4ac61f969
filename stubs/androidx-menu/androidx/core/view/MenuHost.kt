// Stand-in for the MenuHost side of AndroidX core 1.7 / activity 1.4 (FragmentActivity.addMenuProvider),
// which can't be linked here. The activity 1.2 of this build has no menu host, so the provider is
// hosted by a fragment without a view that takes part in the activity's options menu.
package androidx.core.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows [provider]'s items in this activity's options menu until [owner] is destroyed.
 */
fun FragmentActivity.addMenuProvider(provider: MenuProvider, owner: LifecycleOwner) {
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    val host = MenuProviderHostFragment().also { it.provider = provider }
    supportFragmentManager.beginTransaction().add(host, null).commitAllowingStateLoss()
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                if (!supportFragmentManager.isDestroyed) {
                    supportFragmentManager.beginTransaction().remove(host).commitAllowingStateLoss()
                }
            }
        }
    })
}

/** Hands the options menu callbacks of its activity to one provider. */
class MenuProviderHostFragment : Fragment() {
    internal var provider: MenuProvider? = null

    init {
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored after the activity was recreated: the provider is gone, so is this host.
        if (provider == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        provider?.onCreateMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        provider?.onPrepareMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        provider?.onMenuItemSelected(item) ?: false

    override fun onOptionsMenuClosed(menu: Menu) {
        provider?.onMenuClosed(menu)
    }
}
