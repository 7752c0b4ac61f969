/*
 * Hosts the paged community list screen. It inflates the binding and hands the root, recycler and
 * swipe-refresh views to the paging base class. It also supplies the adapter and the view model
 * that the base class drives. Row taps come back through the adapter callbacks and either navigate
 * to a community's details or open the organizing-events page in a web view activity. The binding
 * is held by a delegate that is given BindingAdapterClearer, a callback that detaches the
 * recycler's adapter. Each resume resets app coloring and the person mask through the view model.
 */
package com.dravono.apps.feature.community.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.BaseRecyclerAdapter
import model.CommunityItem
import model.CommunityListItem
import com.dravono.apps.core.ui.base.FragmentViewBindingDelegate
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.databinding.FragmentCommunityListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityListFragment : Hilt_CommunityListFragment<CommunityListItem, SimplePagingViewState<CommunityListItem>, CommunityListViewModel>(), CommunityListRecyclerAdapter.Callbacks, ToolbarFragment {
    /**
     * Built once with this fragment as the Callbacks target, so getAdapter returns the same
     * instance every time it is called.
     */
    private val listAdapter = CommunityListRecyclerAdapter(this)
    override fun getAdapter(): BaseRecyclerAdapter<CommunityListItem, *> = listAdapter
    override val noResultsMessage: Int
        get() = R.string.no_communities_message

    private val bindingDelegate: FragmentViewBindingDelegate<FragmentCommunityListBinding> =
        viewBindingDelegate(this, BindingAdapterClearer)
    private var binding: FragmentCommunityListBinding by bindingDelegate

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PagingViews {
        binding = FragmentCommunityListBinding.inflate(inflater, container, false)
        // PagingViews takes the root, the recycler and the swipe-refresh control in that order,
        // with null in the last slot.
        return PagingViews(binding.root, binding.recyclerView, binding.swipeRefresh, null)
    }

    override fun createViewModel(): CommunityListViewModel {
        // The view model is scoped to this fragment, so it survives configuration changes but not
        // the fragment's removal.
        return ViewModelProvider(this).get(CommunityListViewModel::class.java)
    }

    /**
     * Resolved through the binding on each access rather than cached, so it always points at the
     * current view's toolbar.
     */
    override val toolbar: Toolbar get() {
        return binding.appBarLayoutIncluded.toolbarIncluded.toolbarView
    }

    override fun onClick(item: CommunityItem) {
        val action: NavDirections = CommunityDirections.toCommunityDetails(item.id)
        findNavController().navigate(action)
    }

    override fun onOrganizingEventsClicked() {
        val url = getString(R.string.general_organizing_event_url)
        startActivity(WebViewActivity.createIntent(requireContext(), url, null, true))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen calls resetColoring and sets the
        // mask back to NoMask.
        viewModel.resetColoringAndMask()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set after super.onViewCreated, so the toolbar from the newly inflated
        // binding is the one that receives it.
        toolbar.title = getString(R.string.community_list_title)
    }

    /**
     * Passed to the binding delegate as a plain function. It only nulls the recycler's adapter, so
     * the view stops referencing listAdapter.
     */
    private object BindingAdapterClearer : (FragmentCommunityListBinding) -> Unit {
        override fun invoke(binding: FragmentCommunityListBinding) {
            clearAdapter(binding)
        }

        fun clearAdapter(binding: FragmentCommunityListBinding) {
            binding.recyclerView.adapter = null
        }
    }
}
