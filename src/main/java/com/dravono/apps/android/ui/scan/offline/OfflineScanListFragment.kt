package com.dravono.apps.android.ui.scan.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.model.ConnectionTarget
import app.ui.model.EventPersonMapper
import theme.Coloring
import com.dravono.apps.android.databinding.FragmentListOfflineScansBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ColoringUtils.applyRefreshColoring as applySwipeRefresh
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfflineScanListFragment :
    Hilt_OfflineScanListFragment<SimplePagingViewState<OfflineScanItem>, OfflineScanListViewModel>(), ToolbarFragment {

    /**
     * Looked up from the current view on each access, so it is null before onCreateView and after
     * the view is destroyed.
     */
    override val toolbar: Toolbar?
        get() = view?.findViewById(R.id.toolbarView)

    /**
     * Created once per fragment instance, so it outlives each view. Person rows report clicks
     * through onSinglePersonClicked, and scan rows report them through the item click listener set
     * in onViewCreated.
     */
    private val adapter: OfflineScanAdapter = OfflineScanAdapter(::onSinglePersonClicked)
    
    /**
     * On clear, the adapter is detached from the RecyclerView, so the destroyed view is not left
     * attached to the adapter this fragment keeps.
     */
    private var binding by viewBindingDelegate<FragmentListOfflineScansBinding>(
        clearBinding = { binding ->
            binding.recyclerView.adapter = null
        }
    )

    private fun onSinglePersonClicked(person: ScannedPerson) {
        // Each ScannedPerson case becomes a ConnectionTarget for the people carousel. Because the
        // `when` is used as an expression, it must cover every subtype.
        val target = when (person) {
            is ScannedPerson.EventPersonWrapper -> EventPersonMapper.fromEventPerson(person.person)
            is ScannedPerson.UserPersonWrapper -> EventPersonMapper.fromUser(person.user)
            is ScannedPerson.ContactPerson -> ConnectionTarget.ContactIdentityContact(
                id = person.contactId,
                data = person.data,
                status = person.status
            )
        }
        startActivity(PeopleCarouselActivity.createForUser(requireContext(), target))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // Loading starts here rather than in onViewCreated, so it runs once per fragment instance
        // and not again each time the view is recreated.
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_fragment_offline_scan_list, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentListOfflineScansBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The view model is told first, while the fragment still holds its view state, and the
        // base teardown runs after.
        viewModel.onViewDestroyed()

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the sync action as handled, so it is not passed on to the base
            // class.
            R.id.actionSync -> {
                viewModel.syncScans()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            swipeRefresh.setOnRefreshListener { viewModel.refresh() }

            adapter.setOnItemClickListener { item, _ ->
                val items = adapter.items
                
                // The position is counted among scan rows only, because the list also holds Header
                // and ScannedUserWrapper rows. For example, with [Header, scanA, Header, scanB],
                // clicking scanB gives index 1, which matches its index in the scans list. If the
                // item is not found, the position falls back to 0.
                val position = items.filter { it is OfflineScanWrapper }.indexOf(item).takeIf { it >= 0 } ?: 0

                val scans = items.mapNotNull { 
                    if (it is OfflineScanWrapper) it.scan else null 
                }

                // Only scan rows open a screen. Header and user rows ignore the click.
                when (item) {
                    is OfflineScanWrapper -> {
                        startActivity(OfflineScansActivity.createIntent(view.context, scans, position))
                    }
                    is Header -> {
                    }
                    is ScannedUserWrapper -> {
                    }
                }
            }
        }
    }

    /**
     * The adapter and the swipe and error views are recolored together, so list rows match the
     * rest of the screen.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)

        with(binding) {
            swipeRefresh.apply { applySwipeRefresh(this, coloring) }
            errorView.apply { this.applyColoring(coloring) }
        }
    }

    override fun renderContent(state: SimplePagingViewState<OfflineScanItem>) {
        // A non-empty list replaces the adapter content. The empty case is handled below, together
        // with the error view.
        if (!state.items.isNullOrEmpty()) {
            adapter.setItems(state.items)
        }

        binding.swipeRefresh.isRefreshing = state.isRefreshing
        // The error view doubles as the empty state. It is visible exactly when there are no
        // items.
        binding.errorView.visibility = if (state.items.isEmpty()) View.VISIBLE else View.GONE

        // The adapter is cleared so that rows from an earlier load do not stay visible behind the
        // error view.
        if (state.items.isEmpty()) {
            adapter.setItems(emptyList())
        }
    }

    /**
     * Passing `this` scopes the view model to this fragment rather than to its activity.
     */
    override fun createViewModel() = ViewModelProvider(this)[OfflineScanListViewModel::class.java]
}
