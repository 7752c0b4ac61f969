/*
 * Opens a screen that shows a community's bookmarked items in a tab pager, with one page and icon
 * for each BookmarkTab passed in. newIntent packs the arguments into extras through createBundle,
 * and the lazy properties read them back under the same keys the first time onCreate touches them.
 * onCreate sets the toolbar, binds the community screen context, installs the pager adapter,
 * attaches the tabs, selects the default tab and styles the tab icons. applyColoring later
 * recolours the indicator and rebuilds the icon tint whenever the coloring changes.
 */
package com.dravono.apps.feature.briledor

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import app.community.BookmarkTab
import theme.Coloring
import com.dravono.apps.core.common.getInt
import com.dravono.apps.core.common.getParcelable
import com.dravono.apps.core.common.getString
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.utils.attachTabs
import com.dravono.apps.core.ui.utils.ColorStateUtils
import com.dravono.apps.core.ui.utils.configureTabs as configure
import com.dravono.apps.core.ui.utils.setToolbarSubtitle
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.briledor.databinding.ActivityBrileDorBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCommunityVisitsActivity : Hilt_MyCommunityVisitsActivity() {

    private val binding by ActivityViewBindingDelegate(this, ActivityBrileDorBinding::inflate)
    /**
     * Each lazy extra below reads its key from createBundle, so a key renamed on one side and not
     * the other breaks the lookup.
     */
    private val communityId: String by lazy {
        intent.getString("community_id")
    }
    private val viewName: String by lazy {
        intent.getString("viewNmae")
    }
    /**
     * onCreate treats 0 as "no colour", and the newIntent default Color.TRANSPARENT is 0, so
     * callers that omit a colour keep the default title colour.
     */
    private val color: Int by lazy {
        intent.getInt("color")
    }

    private val defaultTab: BookmarkTab by lazy {
        intent.getParcelable("DEFAULT_TAB")
    }
    /**
     * A missing extra fails the require, and a null list throws IllegalArgumentException; the list
     * order fixes the page positions and the icons.
     */
    private val tabs: List<BookmarkTab> by lazy {

        require(intent.hasExtra("tabs")) { "Failed requirement." }

        // API 33 and later use the typed overload; older releases fall back to the deprecated
        // untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("tabs", BookmarkTab::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<BookmarkTab>("tabs")
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    /**
     * Created on first use in onCreate, once the intent extras can be read.
     */
    private val pagerAdapter by lazy {
        BookmarkedTabsAdapter(
            fragmentManager = supportFragmentManager,
            viewLifecycle = lifecycle,
            communityId = communityId,
            tabs = tabs,
        )
    }


    /**
     * Reads tabs[position], so positions must stay within the tabs list; the tint pairs the
     * current primary colour with the same colour at withAlpha(75).
     */
    private fun setupTabs() {
        binding.tabLayout.configure { tab, position ->
            tab.setIcon(iconForType(tabs[position]))
        }
        binding.tabLayout.tabIconTint =
            ColorStateUtils.create(
                primary = appColoringManager.currentColoring.primaryColor,
                primaryActive = appColoringManager.currentColoring.primaryColor.withAlpha(75),
            )
    }

    @DrawableRes
    private fun iconForType(type: BookmarkTab): Int = when (type) {
        BookmarkTab.BOOKMARKED_EXHIBITORS -> BrileDorResources.exhibitorsIcon
        BookmarkTab.BOOKMARKED_PRODUCTS -> BrileDorResources.productsIcon
    }

    private fun showScreenContext(screenContext: ScreenContext) {
        // The subtitle is updated through the callback rather than set once.
        ScreenContextManager.bind(this, screenContext) {
            toolbar.setToolbarSubtitle(it)
        }
    }

    override val toolbar: Toolbar get() = binding.toolbarView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_visits)

        toolbar.title = viewName

        showScreenContext(ScreenContext.Community(communityId))

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter is set before attachTabs so that tabs are created from its pages;
        // setCurrentItem with false jumps to the page without scrolling.
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.attachTabs(binding.viewPager)
        binding.viewPager.setCurrentItem(pagerAdapter.getTabPosition(defaultTab), false)
        setupTabs()

        if (color != 0) {
            setToolbarTitleColor(color)
        }
    }

    /**
     * Reapplies the indicator colour and the icon tint so that both follow the new coloring.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.primaryColor)
        setupTabs()
    }

    companion object {

        private fun createBundle(
            communityId: String,
            tabs: List<BookmarkTab>,
            viewName: String,
            defaultTab: BookmarkTab,
            color: Int,
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt("color", color)
            bundle.putString("community_id", communityId)
            bundle.putString("viewNmae", viewName)
            bundle.putParcelable("DEFAULT_TAB", defaultTab)
            // Copied into an ArrayList because putParcelableArrayList takes only that type.
            bundle.putParcelableArrayList("tabs", ArrayList(tabs))
            return bundle
        }

        /**
         * With the defaults, the exhibitors tab opens first and the title colour is left
         * unchanged.
         */
        fun newIntent(
            context: Context,
            communityId: String,
            tabs: List<BookmarkTab>,
            viewName: String,
            defaultTab: BookmarkTab = BookmarkTab.BOOKMARKED_EXHIBITORS,
            color: Int = Color.TRANSPARENT,
        ): Intent {
            val bundle = createBundle(communityId, tabs, viewName, defaultTab, color)

            return Intent(context, MyCommunityVisitsActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
