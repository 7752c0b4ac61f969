/*
 * Lets the user edit a list of text criteria. Typed text, with autocomplete suggestions, is
 * submitted as a new tag, tags shown in a flexbox list can be removed, and swipe-to-refresh
 * reloads them. The view model owns the list, and each state it emits is rendered by passing its
 * items to the tag adapter and copying its refreshing flag to the swipe layout. The autocomplete
 * adapter and manager are built in onCreate, before any view exists. setupAutocomplete then
 * attaches them in onViewCreated, and the manager is released again in onDestroyView.
 */
package com.dravono.apps.feature.people.list.criteria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteAdapter
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteManager
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.databinding.FragmentSearchCriteriaBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.SpacingItemDecoration
import tags.TagsAdapter
import theme.Coloring

@AndroidEntryPoint
class SearchCriteriaFragment :
    Hilt_SearchCriteriaFragment<SimplePagingViewState<TextTag>, SearchCriteriaViewModel>() {

    private var binding: FragmentSearchCriteriaBinding by viewBindingDelegate()

    private lateinit var adapter: AutocompleteAdapter
    private lateinit var autocompleteManger: AutocompleteManager

    /**
     * One threshold serves two checks: the search button enables only at 2 or more characters, and
     * submitCriteria drops trimmed text shorter than that, so "a" or " b " is never sent.
     */
    private val minQueryLength = 2
    private val tagsAdapter = TagsAdapter(R.layout.item_tag)

    override fun createViewModel(): SearchCriteriaViewModel =
        ViewModelProvider(this).get(SearchCriteriaViewModel::class.java)

    /**
     * Runs for each state the view model emits and replaces the shown tags with that state's full
     * list.
     */
    override fun renderContent(state: SimplePagingViewState<TextTag>) {
        binding.swipeRefresh.isRefreshing = state.isRefreshing
        tagsAdapter.setItems(state.items)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = AutocompleteAdapter(requireContext())
        // The view model is the suggestion source, so autocomplete queries reach the repository
        // through it.
        autocompleteManger = AutocompleteManager(viewModel)
        // Runs once per fragment instance, so the load is not repeated when only the view is
        // recreated.
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSearchCriteriaBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        autocompleteManger.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? TempToolbarTitleListener)?.updateTitle(
            getString(R.string.matching_edit_looking_for)
        )

        // Starts disabled because the debounced listener only updates it after the text changes.
        binding.searchButton.isEnabled = false

        setupAutocomplete()

        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.adapter = tagsAdapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(view.context, right = 8f, bottom = 8f)
        )

        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        tagsAdapter.setOnTagRemoveListener { tag, _ ->
            viewModel.removeCriteria(tag)
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        adapter.applyColoring(coloring)
        tagsAdapter.applyColoring(coloring)
        ColoringUtils.applyToSwipeRefresh(binding.swipeRefresh, coloring)
        binding.searchButton.backgroundTintList = coloring.buttonColor.toColorStateList()
        ColoringUtils.applyToEditText(binding.editText, coloring)
    }

    private fun setupAutocomplete() {
        autocompleteManger.attach(binding.editText, adapter)
        binding.editText.setAdapter(adapter)

        // Because of the debounce, the button state can briefly lag behind the text, which is why
        // submitCriteria checks the length again.
        binding.editText.addDebouncedTextListener { query ->
            binding.searchButton.isEnabled = query.length >= minQueryLength
        }

        binding.editText.setOnItemClickListener { _, _, position, _ ->
            val suggestion = adapter.getItem(position) as String? ?: return@setOnItemClickListener
            submitCriteria(suggestion)
        }

        binding.searchButton.setOnClickListener {
            submitCriteria(binding.editText.text.toString())
        }

        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitCriteria(binding. editText.text.toString())
            }
            // Returns false for every action, including send, so the event is never marked as
            // consumed.
            return@setOnEditorActionListener false
        }
    }

    private fun submitCriteria(value: String) {
        val trimmed = value.trim()

        if (trimmed.length < minQueryLength) {
            return
        }

        // The field is cleared before the criterion is added, so the same text is not left ready
        // for a second submit.
        binding.editText.setText(null)
        viewModel.addCriteria(trimmed)
    }

}
