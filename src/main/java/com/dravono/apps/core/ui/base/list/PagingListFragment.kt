/*
 * Base for list screens that show paged items from a PagingViewModel. The fragment asks the view
 * model for a first refresh on creation and renders each state into the adapter, the swipe refresh
 * indicator and an empty or error view. It asks for more pages as the user scrolls near the end.
 * Views live in a PagingViews holder that is set in onCreateView and cleared in onDestroyView, and
 * the view accessors throw outside that window. Subclasses supply the adapter and can swap the
 * layout through createBinding or the texts through the open resource properties.
 */
package com.dravono.apps.core.ui.base.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.BaseRecyclerAdapter
import binding.ParticipantData
import theme.Coloring
import com.dravono.apps.core.ui.base.MvvmFragment
import com.dravono.apps.core.ui.utils.applyColoring
import com.dravono.apps.core.ui.widget.LottieEmptyView
import res.R

abstract class PagingListFragment<T : Any, S : PagingViewState<T>, VM : PagingViewModel<T, S>>()
    : MvvmFragment<S, VM>() {

    private var binding: PagingViews? = null
    protected val recyclerView: RecyclerView get() = requireNotNull(binding).recyclerView
    protected val refreshLayout: SwipeRefreshLayout get() = requireNotNull(binding).swipeRefreshLayout
    /**
     * Nullable so a layout from createBinding may leave out the error view; every use goes through
     * a safe call.
     */
    private val errorView: LottieEmptyView? get() = requireNotNull(binding).errorView

    @get:StringRes
    open val noResultsTitle: Int = R.string.no_results_title
    @get:StringRes
    open val noResultsMessage: Int = R.string.no_results_message
    @get:StringRes
    open val actionTextRes: Int? = null
    @StringRes
    open val noResultsLottieAnim: Int = R.string.lottie_no_results
    @get:StringRes
    open val errorTitle: Int = R.string.error_title
    @get:StringRes
    open val errorMessage: Int = R.string.error_message

    /**
     * renderContent and applyColoring call this again and expect the same adapter that
     * onViewCreated attached, so it should return one shared instance.
     */
    protected abstract fun getAdapter() : BaseRecyclerAdapter<T, *>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate, so recreating only the view, for example on return from the back
        // stack, does not fetch the first page again.
        viewModel.refresh()
    }

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PagingViews {
        return ParticipantData.inflate(inflater, container, false).run {
            PagingViews(root, recyclerView, swipeRefresh, errorView)
        }
    }

    /**
     * Final so every layout goes through createBinding, and the binding field is set before
     * onViewCreated reads it.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createBinding(inflater, container, savedInstanceState).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.adapter = getAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addOnScrollListener(
                LoadMoreScrollListener(0, this)
        )
        refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        errorView?.setOnActionClickedListener {
            onActionClicked()
        }
    }

    open fun onActionClicked() {
        // do nothing
    }

    override fun renderContent(state: S) {
        getAdapter().replaceItemsWithNotify(state.items)
        refreshLayout.isRefreshing = state.isRefreshing

        // Only an empty list shows the full view: with no errorMessage it is the empty state,
        // otherwise the error state. With items present, any error message goes unshown here.
        if (state.items.isEmpty()) {
            if (state.errorMessage == null) {
                showEmptyState()
            } else {
                showErrorState()
            }
        } else {
            hideEmptyState()
        }
    }

    protected open fun showErrorState() {
        showEmptyState(
            animFile = getString(R.string.lottie_general_error),
            title = getString(errorTitle),
            message = getString(errorMessage),
            actionText = null
        )
    }

    protected open fun showEmptyState() {
        showEmptyState(
            animFile = getString(noResultsLottieAnim),
            title = getString(noResultsTitle),
            message = getString(noResultsMessage),
            actionText = actionTextRes?.let { getString(it) }
        )
    }

    protected open fun hideEmptyState() {
        errorView?.visibility = View.GONE
    }

    protected fun showEmptyState(
        animFile: String,
        title: String,
        message: String,
        actionText: String?
    ) {
        errorView?.visibility = View.VISIBLE
        errorView?.animFile = animFile
        errorView?.title = title
        errorView?.message = message
        errorView?.actionText = actionText
        errorView?.stopAnimation()
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        refreshLayout.applyColoring(coloring)
        getAdapter().applyColoring(coloring)
        errorView?.applyColoring(coloring)
    }

    // Requests the next page once the visible items reach the end of the list, less the threshold
    class LoadMoreScrollListener(private val threshold: Int, private val fragment: PagingListFragment<*, *, *>) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Returns early on an empty list, so nothing loads before the first page arrives
            // through refresh.
            if (recyclerView.layoutManager?.itemCount == 0) return

            (recyclerView.layoutManager as? LinearLayoutManager)?.run {
                val visibleItemCount = childCount
                val totalItemCount = itemCount

                // With threshold 0, a first visible position of 10, 5 children and 15 items give
                // 10 + 5 >= 15, so a page is requested. This repeats on every scroll callback
                // while the condition holds.
                if (findFirstVisibleItemPosition() + visibleItemCount >= totalItemCount - threshold) {
                    fragment.viewModel.loadNextPage()
                }
            }
        }
    }
}
