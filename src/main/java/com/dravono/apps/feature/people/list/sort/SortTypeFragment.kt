/*
 * Shows the sort options and forwards a tap to its parent fragment. create packs the selected and
 * default options as enum names. onViewCreated, which needs the binding set in onCreateView, reads
 * them back, builds the rows and hands them to the adapter. A row tap returns through
 * onSortClicked, which picks one of the three parent callbacks.
 */
package com.dravono.apps.feature.people.list.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import people.binding.FragmentSortTypeBinding
import com.dravono.apps.core.ui.base.viewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import app.res.TextAppearances
import sorting.PeopleSortOption
import sorting.SortItem

/**
 * Bottom sheet listing DEFAULT plus whichever of name or date sort is not already the default. The
 * fragment that shows it hears the choice through [Callbacks].
 */
@AndroidEntryPoint
class SortTypeFragment : Hilt_SortTypeFragment(), SortTypeRecyclerAdapter.Callbacks {

    /**
     * Looked up on each access, this throws if there is no parent fragment or if the parent does
     * not implement Callbacks.
     */
    private val callbacks: Callbacks get() = requireParentFragment() as Callbacks
    /**
     * Stored as an enum name by create; a missing key or an unknown name throws here.
     */
    private val selectedSort: PeopleSortOption get() = PeopleSortOption.valueOf(requireArguments().getString(KEY_SELECTED_SORT)!!)
    private val defaultSort: PeopleSortOption get() = PeopleSortOption.valueOf(requireArguments().getString(KEY_DEFAULT_SORT)!!)

    private var binding: FragmentSortTypeBinding by viewBindingDelegate()

    fun getLayoutId() = TextAppearances.fragmentSortType

    /**
     * Created with the fragment rather than the view, so it is reattached to each new RecyclerView
     * in onViewCreated.
     */
    private val adapter = SortTypeRecyclerAdapter(this)

    companion object {
        private const val KEY_SELECTED_SORT = "selected_sort"
        private const val KEY_DEFAULT_SORT = "default_sort"

        // Sets the arguments that both sort getters read; an instance built any other way fails on
        // the first read.
        fun create(selectedSort: PeopleSortOption, defaultSort: PeopleSortOption) = SortTypeFragment().apply {
            arguments = bundleOf(KEY_SELECTED_SORT to selectedSort.name, KEY_DEFAULT_SORT to defaultSort.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSortTypeBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    /**
     * Name and date are always reported with false for isAsc; DEFAULT and any other option go to
     * onDefaultClicked.
     */
    override fun onSortClicked(sort: PeopleSortOption) {
        when (sort) {
            PeopleSortOption.LAST_NAME -> {
                callbacks.onNameClicked(false)
            }
            PeopleSortOption.CREATED_AT -> {
                callbacks.onDateClicked(false)
            }
            else -> {
                callbacks.onDefaultClicked()
            }
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        // The rows draw with the app's coloring: the adapter has none until it is given one.
        adapter.applyColoring(getCurrentColoring())
        binding.recyclerView.adapter = adapter

        // The default sort is always offered as DEFAULT, so it is not listed a second time
        val items = mutableListOf<SortItem>()
        // For example, a LAST_NAME default with CREATED_AT selected gives DEFAULT unselected, then
        // CREATED_AT selected. A DEFAULT default gives all three rows. If the selected option is
        // the omitted default, no row shows as selected.
        items.add(SortItem(PeopleSortOption.DEFAULT, PeopleSortOption.DEFAULT == selectedSort))
        if (defaultSort != PeopleSortOption.LAST_NAME) {
            items.add(SortItem(PeopleSortOption.LAST_NAME, PeopleSortOption.LAST_NAME == selectedSort))
        }
        if (defaultSort != PeopleSortOption.CREATED_AT) {
            items.add(SortItem(PeopleSortOption.CREATED_AT, PeopleSortOption.CREATED_AT == selectedSort))
        }
        adapter.setItems(items)
    }

    /**
     * Implemented by the parent fragment; one method fires per row tap.
     */
    interface Callbacks {
        fun onNameClicked(isAsc: Boolean)
        fun onDateClicked(isAsc: Boolean)
        fun onDefaultClicked()
    }

}
