package com.dravono.apps.feature.exhibitors.list

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start of exhibitor_list_graph: the search and filter sheet over ExhibitorsListFragment, which
 * gets the same ExhibitorListArgs.
 */
@AndroidEntryPoint
class ExhibitorsFragment : Hilt_ExhibitorsFragment<ViewState, DefaultViewModel>() {

    override fun createContentFragment() = ExhibitorsListFragment().apply {
        arguments = this@ExhibitorsFragment.requireArguments()
    }

    override fun createViewModel(): DefaultViewModel = ViewModelProvider(this).get(DefaultViewModel::class.java)

    override fun renderContent(state: ViewState) {}
}
