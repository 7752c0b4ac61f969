/*
 * Shows a paged list of exhibitors linked to one parent, with sticky headers and bookmarking;
 * tapping one opens the exhibitors activity with the whole list, starting at the tapped item.
 * Bundle arguments feed the view model in onCreate and drive the toolbar title and context
 * subtitle. Each render updates the host activity's toolbar title, and the title and subtitle only
 * change when that activity implements TempToolbarTitleListener.
 */
package com.dravono.apps.feature.exhibitors.linked

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.exhibitor2.Exhibitor
import app.exhibitor2.HeaderItem
import app.exhibitor2.ListItem
import app.sticky.StickyItemDecoration
import com.dravono.apps.core.ui.adapter.exhibitor.ExhibitorsListRecyclerAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.filter.FilterCommunicator
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.feature.exhibitors.ExhibitorContextMapper
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactoryCreator as ExhibitorFragmentFactories
import com.dravono.apps.feature.exhibitors.ExhibitorFragmentFactory
import com.dravono.apps.feature.exhibitors.ExhibitorResIds
import com.dravono.apps.feature.exhibitors.ExhibitorsActivity
import com.dravono.apps.feature.exhibitors.details.ExhibitorItem as ExhibitorCarouselItem
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import dagger.hilt.android.AndroidEntryPoint
import com.dravono.apps.feature.exhibitors.details.model.LocationsState
import javax.inject.Inject

@AndroidEntryPoint
class LinkedExhibitorsListFragment :
  Hilt_LinkedExhibitorsListFragment<ListItem, SimplePagingViewState<ListItem>, LinkedExhibitorsListViewModel>(),
  ExhibitorsListRecyclerAdapter.Callbacks {

  @Inject
  lateinit var filterCommunicator: FilterCommunicator

  /**
   * Parsed on first use, from onCreate onward; requireArguments throws if the fragment was created
   * without a bundle.
   */
  private val args by lazy { requireArguments().let { ExhibitorsListArgs.fromBundle(it) } }

  private val noResultsTitleRes: Int = ExhibitorResIds.noResultsTitle
  private val noResultsMessageRes: Int = ExhibitorResIds.noResultsMessage
  private val errorTitleRes: Int = ExhibitorResIds.errorTitle
  private val errorMessageRes: Int = ExhibitorResIds.errorMessage

  override fun createViewModel(): LinkedExhibitorsListViewModel =
    ViewModelProvider(this).get(LinkedExhibitorsListViewModel::class.java)

  private val adapter = ExhibitorsListRecyclerAdapter(this)
  override fun getAdapter(): ExhibitorsListRecyclerAdapter = adapter

  override fun renderContent(state: SimplePagingViewState<ListItem>) {
    super.renderContent(state)

    // Without headers, the last exhibitor's group becomes the title
    val headerItems = state.items.mapNotNull { (it as? HeaderItem) }
    // When headers exist, or the list has no exhibitors, the title from the arguments is used.
    if (headerItems.isEmpty()) {
      val exhibitors = state.items.mapNotNull { (it as? Exhibitor) }
      if (exhibitors.isNotEmpty()) {
        val lastExhibitorWithGroup = exhibitors.last().groupBy
        if (lastExhibitorWithGroup != null) {
          (activity as? TempToolbarTitleListener)?.updateTitle(lastExhibitorWithGroup)
        }
        // Returning here, even when groupBy is null, skips the argument title; e.g. exhibitors A
        // and B where B has no groupBy leave the current title unchanged.
        return
      }
    }

    (activity as? TempToolbarTitleListener)?.updateTitle(args.title)
  }

  override val noResultsTitle: Int get() = noResultsTitleRes
  override val noResultsMessage: Int get() = noResultsMessageRes
  override val errorTitle: Int get() = errorTitleRes
  override val errorMessage: Int get() = errorMessageRes

  /**
   * Filters and the arguments reach the view model before super.onCreate runs, so they are in
   * place before any base-class setup.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    viewModel.bindFilters(filterCommunicator)
    viewModel.init(args.subtitle, args.id)
    super.onCreate(savedInstanceState)
  }

  override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
    viewModel.onBookmarkChanged(exhibitor)
  }

  override fun onExhibitorClicked(exhibitor: Exhibitor, allExhibitors: List<Exhibitor>, index: Int) {
    launchExhibitorsActivity(toExhibitorFragmentFactory(allExhibitors, index))
  }

  /**
   * Every exhibitor in the clicked list becomes a carousel item with its info section and mapped
   * context, and the factory is given the tapped index to start from.
   */
  private fun toExhibitorFragmentFactory(
    allExhibitors: List<Exhibitor>,
    index: Int
  ): ExhibitorFragmentFactory {
    return allExhibitors
      .map {
        ExhibitorCarouselItem(
          it.id,
          InfoSection(
            it.id,
            it.name,
            it.image,
            it.group,
            LocationsState.from(it.booth),
            it.context.bookmark
          ),
          context = ExhibitorContextMapper.map(it.context)
        )
      }
      .let { ExhibitorFragmentFactories.create(it, index) }
  }

  private fun launchExhibitorsActivity(exhibitorsFragmentFactory: ExhibitorFragmentFactory) {
    // A detached fragment has no context, so the tap is ignored.
    val context = context ?: return
    startActivity(
      ExhibitorsActivity.newIntent(
        context,
        ExhibitorsActivity.createBundleForFactory(exhibitorsFragmentFactory),
        getCurrentColoring().primaryColor
      )
    )
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    // Sticky headers read from the same adapter instance the list renders.
    recyclerView.addItemDecoration(StickyItemDecoration(adapter))
    observeContextSubtitle()
  }

  private fun observeContextSubtitle() {
    // Registers the subtitle from the arguments as this screen's context and forwards each emitted
    // subtitle to the host toolbar, scoped to this fragment.
    ScreenContextManager.observeSubtitle(this, ScreenContext.ContextSubtitle(args.subtitle)) {
      (activity as? TempToolbarTitleListener)?.updateSubtitle(it)
    }
  }
}
