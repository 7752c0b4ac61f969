/*
 * A Hilt-injected fragment shows a list of filters plus a search action, and hands every edit to
 * FilterViewModel. Row edits go from the adapter through onFilterUpdated to the view model, and
 * render draws its state back into the list, the results button and the search header. Render also
 * publishes the checked labels on the communicator. The search menu item's SearchView sends
 * debounced query events to the view model. Expanding the search hides the other menu items, and
 * collapsing shows them again. The communicator is handed to the view model in onCreate, before
 * any view exists.
 */
package com.dravono.apps.core.ui.base.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.core.view.addMenuProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.jakewharton.rxbinding4.appcompat.SearchViewQueryTextEvent
import com.dravono.apps.core.ui.base.filter.FilterFragmentViewState as FilterViewState
import com.jakewharton.rxbinding4.appcompat.queryTextChangeEvents
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.MenuInvalidationEvaluator
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.base.filter.adapter.FilterAdapter
import com.dravono.apps.core.ui.databinding.FragmentFilterBinding
import com.dravono.apps.core.ui.utils.animateText
import com.dravono.apps.core.ui.utils.formatCount
import com.dravono.apps.core.ui.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import filtering.Filter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.Logger
import theme.Coloring

@AndroidEntryPoint
class FilterFragment : Hilt_FilterFragment<FilterViewState, FilterViewModel>(), MenuInvalidationEvaluator {
    companion object {
        fun create(): FilterFragment = FilterFragment()
        /**
         * Search item id; setMenuItemsVisible never hides this item, so search stays reachable
         * while the others are hidden.
         */
        private val SEARCH_MENU_ITEM_ID = R.id.action_search
    }

    /**
     * Shared with the view model through attachCommunicator; this class reads searchRelay and
     * writes searchRelay and selectedValuesRelay.
     */
    @Inject
    lateinit var communicator: FilterCommunicator

    private val adapter = FilterAdapter()
    private var optionsMenu: Menu? = null
    private var searchMenuItem: MenuItem? = null
    /**
     * Last text seen from the SearchView; onCreateMenu compares it with the relay's query so an
     * unchanged query does not reopen search.
     */
    private var searchQuery: String? = null
    /**
     * The cleanup block given to the delegate detaches the adapter and drops both menu references.
     */
    private var binding: FragmentFilterBinding by viewBindingDelegate { binding ->
        binding.recyclerView.adapter = null
        searchMenuItem = null
        optionsMenu = null
    }

    /**
     * Asked when search collapses; null allows the collapse, and false keeps search expanded and
     * the other items hidden.
     */
    var canCollapseCallback: (() -> Boolean)? = null
    var onExpandCallback: (() -> Unit)? = null
    private var onClickCallback: (() -> Unit)? = null

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_filter, menu)
            optionsMenu = menu
            searchMenuItem = menu.findItem(SEARCH_MENU_ITEM_ID)
            // Restores a query from the communicator. A relay query "shoes" with searchQuery null
            // expands search and fills in "shoes" without submitting. If searchQuery is already
            // "shoes", nothing happens.
            communicator.searchRelay.value?.let { search ->
                if (!search.query.isNullOrBlank() && search.query != searchQuery) {
                    // Performs the search item's action as if it had been tapped.
                    menu.performIdentifierAction(SEARCH_MENU_ITEM_ID, 0)
                    view?.hideKeyboard()
                    (searchMenuItem?.actionView as? SearchView)?.setQuery(search.query, false)
                }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                SEARCH_MENU_ITEM_ID -> {
                    // Returning true marks the selection as handled.
                    bindSearchView(menuItem)
                    true
                }

                else -> false
            }
        }
    }

    override fun createViewModel(): FilterViewModel {
        return ViewModelProvider(this)[FilterViewModel::class.java]
    }

    private fun onFilterUpdated(filter: Filter) {
        Logger.log("Filter updated: $filter")
        viewModel.updateFilter(filter)
    }

    /**
     * Sends the current text as submitted; a null query is sent as "".
     */
    private fun notifySearchQuery() {
        viewModel.submitSearch(searchQuery.orEmpty(), true)
    }

    /**
     * Gets debounced events on the main thread. Every text change reaches the view model, but only
     * a submit hides the keyboard and moves focus to the fragment's view.
     */
    private fun onSearchUpdated(event: SearchViewQueryTextEvent) {
        searchQuery = event.queryText.toString()
        viewModel.submitSearch(searchQuery.orEmpty(), event.isSubmitted)
        if (event.isSubmitted) {
            view?.hideKeyboard()
            view?.requestFocus()
        }
    }

    private fun setMenuItemsVisible(visible: Boolean) {
        // Does nothing until onCreateMenu has stored a menu.
        val menu = optionsMenu ?: return
        val size = menu.size()
        for (i in 0 until size) {
            val item = menu.getItem(i)
            if (item.itemId != SEARCH_MENU_ITEM_ID) {
                item.isVisible = visible
            }
        }
        // The menu is invalidated only when items are shown again, so it is rebuilt with them
        // visible.
        if (visible) {
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * The 500 ms debounce means typing "abc" quickly yields one event carrying "abc" after the
     * pause.
     */
    private fun bindSearchView(item: MenuItem) {
        (item.actionView as? SearchView)?.let { searchView ->
            addDisposable(
                searchView.queryTextChangeEvents()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ::onSearchUpdated)
            )
            // Losing focus submits whatever text is present as a final query.
            searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    notifySearchQuery()
                }
            }
        }
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                val canCollapse = canCollapseCallback?.invoke() ?: true
                if (canCollapse) {
                    setMenuItemsVisible(true)
                }
                return canCollapse
            }

            // Runs the callback before hiding the other items; returning true lets the expansion
            // proceed.
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                onExpandCallback?.invoke()
                setMenuItemsVisible(false)
                return true
            }
        })
    }

    fun setOnClickCallback(callback: (() -> Unit)?) {
        onClickCallback = callback
    }

    fun resetFocus() {
        view?.hideKeyboard()
        view?.requestFocus()
    }

    override fun render(state: FilterViewState) {
        // Only the filters that changed are rebound: a checkbox that reports the state it is bound
        // with (while the list lays out) brings back an equal state, which leaves the list alone.
        adapter.submitItems(state.filters)
        binding.emptyView.isVisible = state.filters.isEmpty()
        // Counts above 500 are capped. A count of 730 shows formatCount(500) followed by "+",
        // while 500 shows formatCount(500) alone.
        val formattedCount =
            (if (state.resultsCount > 500) "${formatCount(500, context)}+" else formatCount(state.resultsCount, context))
        val text = getString(R.string.show_results_with_count, formattedCount)
        // Animates only on a real change, so repeated renders with the same count do not replay
        // the animation.
        if (binding.showButton.text != text) {
            binding.showButton.animateText(text)
        }
        binding.content.isVisible = state.filters.isNotEmpty()
        // Publishes the names of the checked choices of every filter as one flat list (the sheet's
        // peek shows them); two filters with 2 and 1 checked choices give 3 names.
        communicator.selectedValuesRelay.accept(state.filters.map { filter -> filter.checkedChoices.mapNotNull { it.label } }.flatten())
        binding.titleText.text = getString(R.string.search_query_label, state.query)
        // The search header shows only for a non-blank query.
        binding.searchLayout.isVisible = !state.query.isNullOrBlank()
    }

    /**
     * Unlike the back button, this also resets the filters in the view model before the menu is
     * rebuilt.
     */
    fun hideSearch() {
        (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        binding.searchLayout.visibility = View.GONE
        viewModel.resetFilters()
        activity?.invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here so the view model has the communicator before any view or menu callback
        // can reach it.
        viewModel.attachCommunicator(communicator)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentFilterBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Each row edit reaches the view model through onFilterUpdated.
        adapter.setOnItemUpdatedListener { onFilterUpdated(it) }
        binding.showButton.setOnClickListener { onClickCallback?.invoke() }
        // Clears the search by pushing a null query on the communicator. The filters are left as
        // they are, unlike hideSearch.
        binding.backButton.setOnClickListener {
            (view as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
            binding.searchLayout.visibility = View.GONE
            communicator.searchRelay.accept(FilterCommunicator.Search(null, false))
            activity?.invalidateOptionsMenu()
        }
        // Bound to the view's lifecycle, so the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.applyColoring(coloring)
        // Tints the button with the theme's single color.
        binding.showButton.backgroundTintList = ColorStateList.valueOf(coloring.color)
        binding.emptyView.applyColoring(coloring)
    }

    // Menu is left alone while the search view is expanded
    override fun shouldInvalidateMenu(): Boolean {
        // A null item, before the menu exists or after cleanup, counts as not expanded, so
        // invalidation is allowed.
        return searchMenuItem?.isActionViewExpanded != true
    }
}
