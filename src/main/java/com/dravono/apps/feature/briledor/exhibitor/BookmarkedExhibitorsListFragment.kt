/*
 * Lists the bookmarked exhibitors of the content context passed in its arguments. A row's bookmark
 * toggle goes to the view model, and a click opens the exhibitor carousel. onCreate hands the
 * context to the view model, and the adapter, created with this fragment as its callbacks, gets
 * the coloring and backs a StickyItemDecoration.
 */
package com.dravono.apps.feature.briledor.exhibitor

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.event.BookmarkContext
import app.exhibitor2.Exhibitor
import app.exhibitor2.ListItem
import app.sticky.StickyItemDecoration
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.exhibitor.ExhibitorsListRecyclerAdapter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.briledor.BrileDorNavigator
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import javax.inject.Inject

/**
 * The exhibitors the user bookmarked ("My visit" and the community's bookmarks). An exhibitor opens
 * the exhibitors carousel of the list.
 */
@AndroidEntryPoint
class BookmarkedExhibitorsListFragment :
    Hilt_BookmarkedExhibitorsListFragment<ListItem, SimplePagingViewState<ListItem>, BookmarkedExhibitorsViewModel>(),
    ExhibitorsListRecyclerAdapter.Callbacks {

    @Inject
    lateinit var navigator: BrileDorNavigator

    private val adapter = ExhibitorsListRecyclerAdapter(this)

    /**
     * The context is read once, on first use. API 33 and later use the typed getParcelable, older
     * versions the untyped one. requireArguments throws if no arguments were set, and
     * requireNotNull throws if the key is absent, so the arguments must carry the context, as
     * newInstance sets it.
     */
    private val contentContext: ContentContext by lazy {
        val args = requireArguments()
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(KEY_CONTENT_CONTEXT, ContentContext::class.java)
            } else {
                args.getParcelable<ContentContext>(KEY_CONTENT_CONTEXT)
            }
        )
    }

    override fun getAdapter(): ExhibitorsListRecyclerAdapter = adapter

    override fun createViewModel(): BookmarkedExhibitorsViewModel =
        ViewModelProvider(this)[BookmarkedExhibitorsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        // The context, and with it the filter, is set on the view model before super.onCreate
        // runs, so it is already in place for whatever the base class does there.
        viewModel.setContentContext(contentContext)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(StickyItemDecoration(adapter))
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.setColoring(coloring)
    }

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.bookmarkExhibitor(exhibitor)
    }

    override fun onExhibitorClicked(exhibitor: Exhibitor, allExhibitors: List<Exhibitor>, index: Int) {
        // A detached fragment has no context, and then the click does nothing. The carousel gets
        // the ids of all exhibitors the adapter passed plus the clicked index, along with the
        // current primary color; for example, ids [a, b, c] with index 1 point at b.
        val context = context ?: return
        val exhibitorContext: BookmarkContext = exhibitor.context
        val intent = navigator.createExhibitorsActivityIntent(
            context,
            exhibitorContext,
            allExhibitors.map { it.id },
            index,
            getCurrentColoring().primaryColor
        )
        startActivity(intent)
    }

    companion object {
        private const val KEY_CONTENT_CONTEXT = "KEY_CONTENT_CONTEXT"

        fun newInstance(contentContext: ContentContext): BookmarkedExhibitorsListFragment =
            BookmarkedExhibitorsListFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_CONTENT_CONTEXT, contentContext) }
            }
    }
}
