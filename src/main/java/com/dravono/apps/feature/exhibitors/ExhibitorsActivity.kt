/*
 * Hosts exhibitor screens in a single navigation activity whose graph is chosen by the intent.
 * Companion builders turn either a list source or a prepared fragment factory into argument
 * bundles tagged with a "nav_graph" id, then into intents. onCreate reads the toolbar color extra
 * before initNav, and the overrides supply the graph id and the whole extras bundle as navigation
 * state. Items built here carry a preliminary info section so pages can show basic data before
 * loading.
 */
package com.dravono.apps.feature.exhibitors

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.AbstractNavActivity
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.utils.resolveColor
import com.dravono.apps.feature.exhibitors.details.ExhibitorItem
import com.dravono.apps.feature.exhibitors.details.model.InfoSection
import com.dravono.apps.feature.exhibitors.list.ExhibitorListArgs
import com.dravono.apps.feature.exhibitors.list.ExhibitorListContext
import dagger.hilt.android.AndroidEntryPoint
import app.event.BookmarkContext
import app.exhibitor2.Exhibitor
import com.dravono.apps.feature.exhibitors.details.model.LocationsState

@AndroidEntryPoint
class ExhibitorsActivity : Hilt_ExhibitorsActivity<ViewState, DefaultViewModel>() {

    /**
     * Reads the graph id put under "nav_graph" by createBundle or createBundleForFactory; an
     * intent without it yields 0.
     */
    private val navGraphIdExtra: Int by lazy {
        intent.getIntExtra("nav_graph", 0)
    }
    private val extras: Bundle by lazy {
        // Every intent built in the companion adds extras, so this non-null assertion holds for
        // them; an intent with no extras throws here on first access.
        intent.extras!!
    }

    companion object {
        @JvmStatic
        fun createBundle(exhibitorActivityArgs: ExhibitorsActivityArgs): Bundle {
            val dataConfiguration = exhibitorActivityArgs.dataConfiguration
            val uiConfig = exhibitorActivityArgs.uiConfig
            val color = exhibitorActivityArgs.color
            // Maps the source to the matching list context; the when has no else branch, so a new
            // ExhibitorSource subtype needs a branch here.
            val exhibitorListContext = when (val source = exhibitorActivityArgs.source) {
                is ExhibitorSource.Ids -> ExhibitorListContext.Ids(source.id)
                is ExhibitorSource.Group -> ExhibitorListContext.Group(source.id)
            }
            val exhibitorListArgs = ExhibitorListArgs(dataConfiguration, uiConfig, color, exhibitorListContext)
            // The nav graph id rides in the same bundle as the destination arguments, since the
            // activity reads both from its extras.
            return exhibitorListArgs.toBundle().apply {
                putInt("nav_graph", R.navigation.exhibitor_list_graph)
            }
        }

        @JvmStatic
        fun createBundleForFactory(exhibitorsFactory: ExhibitorFragmentFactory): Bundle = ExhibitorFactoryArgs(exhibitorsFactory.startIndex, exhibitorsFactory)
            .toBundle().apply {
                putInt("nav_graph", R.navigation.exhibitor_graph)
            }

        @JvmStatic
        fun newIntent(context: Context, startDestArgs: Bundle, @ColorInt color: Int): Intent {
            val intent = Intent(context, ExhibitorsActivity::class.java)
            // Color is set before the arguments are merged in; onCreate falls back to a resource
            // color when it is absent, as in intents from createIntentFor.
            intent.putExtra("color", color)
            intent.putExtras(startDestArgs)
            return intent
        }

        fun newIntentForId(context: Context, exhibitorId: String, exhibitorContext: BookmarkContext, autoBookmarkAfterLoadingExhibitor: Boolean = false, redirectionSource: String? = null): Intent {
            // A placeholder exhibitor with only id and context; its empty name and null booth give
            // an info section with a blank title and no locations.
            val exhibitor = Exhibitor(
                id = exhibitorId,
                name = "",
                booth = null,
                image = null,
                group = null,
                description = null,
                groupBy = null,
                context = exhibitorContext,
            )
            return ExhibitorsActivity.newIntentForExhibitor(
                context = context,
                exhibitor = exhibitor,
                autoBookmarkAfterLoadingExhibitor = autoBookmarkAfterLoadingExhibitor,
                redirectionSource = redirectionSource,
            )
        }

        @JvmStatic
        fun newIntentForExhibitors(context: Context, exhibitors: List<Exhibitor>, index: Int): Intent {
            val exhibitorsSections = exhibitors.map { exhibitor ->
                ExhibitorItem(exhibitorId = exhibitor.id, exhibitorInfo = createInfoSection(exhibitor), context = ExhibitorContextMapper.map(exhibitor.context))
            }
            return createIntentFor(context, this.createBundleForFactory(ExhibitorFragmentFactoryCreator.create(exhibitorsSections, index)))
        }

        @JvmStatic
        fun newIntentForExhibitor(context: Context, exhibitor: Exhibitor, autoBookmarkAfterLoadingExhibitor: Boolean, redirectionSource: String?): Intent {
            val exhibitorContext = ExhibitorContextMapper.map(exhibitor.context)
            val exhibitorInfoSection = exhibitor.run {
                ExhibitorItem(exhibitorId = id, exhibitorInfo = createInfoSection(this), shouldAutoBookmark = autoBookmarkAfterLoadingExhibitor, redirectionSource = redirectionSource, context = exhibitorContext)
            }
            // The carousel gets a one-item list, so this exhibitor is the only page.
            return createIntentFor(context, this.createBundleForFactory(ExhibitorFragmentFactoryCreator.create(listOf(exhibitorInfoSection), 0)))
        }

        private fun createIntentFor(context: Context, arguments: Bundle): Intent {
            val intent = Intent(context, ExhibitorsActivity::class.java)
            intent.putExtras(arguments)
            return intent
        }

        // Builds the info section shown for an exhibitor before its details are loaded.
        private fun createInfoSection(exhibitor: Exhibitor): InfoSection {
            val name = exhibitor.name
            val image = exhibitor.image
            val booth = exhibitor.booth
            // The group and booth are known from the list, so the info section can show them
            // before loading.
            val group = exhibitor.group
            // Bookmark state comes from the exhibitor's context, so the page opens with the list's
            // bookmark flag.
            val bookmarkState = exhibitor.context.bookmark
            val id = exhibitor.id
            return InfoSection(
                id = id,
                title = name,
                badgeUrl = image,
                groupBy = group,
                locationsState = booth?.let { LocationsState.Single(it, false) } ?: LocationsState.None,
                bookmarked = bookmarkState,
                bannerUrl = null,
                hasChatDisabled = true,
                video = null,
                hasOpenMeetings = false,
            )
        }
    }

    override fun getNavGraphId() = navGraphIdExtra

    override fun getNavStateBundle(): Bundle = extras

    /**
     * Plain DefaultViewModel; render is empty, so this activity only hosts navigation.
     */
    override fun createViewModel() = ViewModelProvider(this).get(DefaultViewModel::class.java)

    override fun render(state: ViewState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default toolbar title color, used when the intent has no "color" extra.
        val defaultColor = resolveColor(this, R.color.event_details_booth_circle)
        setToolbarTitleColor(intent.getIntExtra("color", defaultColor))
        initNav()
    }
}
