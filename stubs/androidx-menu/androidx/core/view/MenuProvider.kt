// Stand-in for androidx.core.view.MenuProvider of AndroidX core 1.7, which can't be linked here
// (its resources need a newer framework than this build's aapt): the members the app calls.
package androidx.core.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

/** Adds items to the options menu of the host it is added to, and handles their selection. */
interface MenuProvider {
    fun onCreateMenu(menu: Menu, menuInflater: MenuInflater)

    fun onPrepareMenu(menu: Menu) {}

    fun onMenuItemSelected(menuItem: MenuItem): Boolean

    fun onMenuClosed(menu: Menu) {}
}
