/*
 * Lists the contacts that carry one tag. The tag name comes from the navigation arguments and is
 * handed to TagContactsViewModel in onCreate, and the load starts there. Each state the view model
 * emits is rendered by replacing the adapter's items. The adapter is built once per fragment
 * instance and attached to the list in each onViewCreated. Tapping a person opens
 * PeopleCarouselActivity with the whole shown list, mapped to carousel models, plus the tapped
 * index.
 */
package com.dravono.apps.android.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.android.databinding.FragmentTagContactsBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.feature.people.PeopleCarouselActivity
import app.contacts.ContactElementMapper
import app.contacts.PersonProfile
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import adapter.ViewHolderAdapter as ItemsAdapter
import listitem.HeaderItem as ListItem

@AndroidEntryPoint
class TagContactsFragment :
    Hilt_TagContactsFragment<SimplePagingViewState<ListItem<out PersonProfile>>, TagContactsViewModel>(),
    ToolbarFragment {
    private var binding: FragmentTagContactsBinding by viewBindingDelegate()

    /**
     * As a field, this adapter outlives view recreation and is reattached to each new list view.
     * The click callback receives the full item list and the tapped position.
     */
    private val adapter: ItemsAdapter<PersonProfile, SinglePersonViewHolder> =
        ItemsAdapter(
            ::onPersonClicked,
            SinglePersonViewHolder::class.java,
            { parent, callback -> SinglePersonViewHolder(parent, callback) },
        )

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes along with its tag and state.
     */
    override fun createViewModel(): TagContactsViewModel = ViewModelProvider(this)[TagContactsViewModel::class.java]

    /**
     * Looked up on each access. It is null while the fragment has no view.
     */
    override val toolbar: Toolbar?
        get() = view?.findViewById(R.id.toolbarView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before refresh because tag is lateinit there. requireArguments throws if the
        // fragment was started without arguments.
        viewModel.tag = TagContactsFragmentArgs.fromBundle(requireArguments()).tagName
        // Loading from onCreate rather than onViewCreated fetches once per fragment instance
        // instead of again on each view recreation.
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentTagContactsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.peopleListContainerView.setAdapter(adapter)
        binding.peopleListContainerView.setLayoutManager(LinearLayoutManager(view.context))
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.applyColoring(coloring)
    }

    /**
     * Replaces the adapter's items with the whole list from state. An error state that carries no
     * items is passed on as it is.
     */
    override fun renderContent(state: SimplePagingViewState<ListItem<out PersonProfile>>) {
        adapter.updateItems(state.items)
    }

    private fun onPersonClicked(
        people: List<PersonProfile>,
        index: Int,
    ) {
        // The carousel gets every person in the list, not only the tapped one, so index must stay
        // a position within people.
        startActivity(
            PeopleCarouselActivity.createForUsers(
                requireContext(),
                people.map { ContactElementMapper.toModel(it) },
                index,
            ),
        )
    }
}
