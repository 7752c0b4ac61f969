/*
 * Holds a menu item together with its search view as one value.
 */
package com.dravono.apps.maps

import android.view.MenuItem
import androidx.appcompat.widget.SearchView

class SearchMenuHolder(val menuItem: MenuItem, val searchView: SearchView)
