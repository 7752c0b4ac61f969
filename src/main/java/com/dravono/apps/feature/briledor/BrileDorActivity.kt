/*
 * Hosts the visit screen for one event, with a toolbar, a tab strip and a ViewPager2 whose pages
 * come from BrileDorPagerAdapter, built from the tab list in the BrileDorConfig passed in the
 * launch intent. Every input is read lazily from intent extras written by createIntent, so the
 * activity must be started with an intent from that factory. onCreate wires the adapter, links
 * tabs to the pager, jumps to the default tab and then sets tab icons; applyColoring later pushes
 * a new colouring into the adapter, the indicator and the icon tints.
 */
package com.dravono.apps.feature.briledor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import theme.Coloring
import com.dravono.apps.core.common.readIntExtra
import com.dravono.apps.core.common.readStringExtra
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.core.ui.utils.ColorStateListFactory
import com.dravono.apps.core.ui.utils.configureTabs
import com.dravono.apps.core.ui.utils.linkTabsAndPager
import com.dravono.apps.core.ui.utils.setToolbarSubtitle
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.feature.briledor.databinding.ActivityBrileDorBinding
import com.dravono.apps.feature.briledor.export.ExportBrileDorFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrileDorActivity : Hilt_BrileDorActivity() {

    private val eventId by lazy { intent.readStringExtra(EVENT_ID) }

    private val eventName by lazy { intent.readStringExtra(EVENT_NAME) }

    /**
     * The !! throws if the intent carries no extras, and the cast throws if the stored value is
     * not a BrileDorConfig; the same holds for the default tab below.
     */
    private val visitsConfig by lazy { intent.extras?.getSerializable(VISITS_CONFIG)!! as BrileDorConfig }

    private val defaultTab by lazy { intent.extras?.getSerializable(DEFAULT_TAB)!! as MyVisitTabType }

    private val color by lazy { intent.readIntExtra(COLOR) }

    private val binding by ActivityViewBindingDelegate(this, ActivityBrileDorBinding::inflate)

    /**
     * Lazy, so the adapter is built only when first used, by which time the intent extras can be
     * read; onCreate and applyColoring both use this one instance.
     */
    private val pagerAdapter by lazy {
        BrileDorPagerAdapter(
            this,
            supportFragmentManager,
            lifecycle,
            eventId,
            eventName,
            visitsConfig.tabs
        )
    }

    companion object IntentFactory {
        private const val EVENT_ID = "event_id"
        private const val EVENT_NAME = "event_name"
        private const val DEFAULT_TAB = "default_tab"
        private const val COLOR = "color"
        private const val VISITS_CONFIG = "visits_config"

        /**
         * Color defaults to 0, which onCreate treats as no toolbar title colour override.
         */
        fun createIntent(
            context: Context,
            eventId: String,
            eventName: String,
            visitsConfig: BrileDorConfig,
            defaultTab: MyVisitTabType,
            @ColorInt color: Int = 0
        ) = Intent(context, BrileDorActivity::class.java).apply {
            putExtra(EVENT_ID, eventId)
            putExtra(EVENT_NAME, eventName)
            putExtra(VISITS_CONFIG, visitsConfig)
            putExtra(DEFAULT_TAB, defaultTab)
            putExtra(COLOR, color)
        }
    }

    private fun configureTabIcons() {
        // Reads the same visitsConfig.tabs list the adapter was built from, so the icon and the
        // page at each position stay matched.
        binding.tabLayout.configureTabs { tab, position ->
            tab.setIcon(getTabIcon(visitsConfig.tabs[position]))
        }
        // Selected tab icons use the primary colour, the others a faded variant of it
        binding.tabLayout.setTabIconTint(
            appColoringManager.currentColoring.primaryColor.let {
                ColorStateListFactory.createSelectedStateList(it, it.withAlpha(75))
            }
        )
    }

    @DrawableRes
    private fun getTabIcon(type: MyVisitTabType) = when (type) {
        MyVisitTabType.SCHEDULE -> R.drawable.ic_schedule
        MyVisitTabType.MEETINGS -> R.drawable.ic_meetings
        MyVisitTabType.PEOPLE -> R.drawable.ic_people
        MyVisitTabType.EXHIBITORS -> R.drawable.ic_exhibitors
        MyVisitTabType.PRODUCTS -> R.drawable.ic_products
        MyVisitTabType.MY_VIDEOS -> R.drawable.ic_videos
    }

    private fun showScreenMessage(screenContext: ScreenContext) {
        ScreenContextManager.bind(this, screenContext) { toolbar.setToolbarSubtitle(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_visits)
        toolbar.title = resources.getString(R.string.my_visits)
        showScreenMessage(ScreenContext.ContextSubtitle(eventId))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.viewPager.adapter = pagerAdapter
        // Keeps up to four pages on each side of the visible one alive, so switching between
        // nearby tabs does not recreate their fragments.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.linkTabsAndPager(binding.viewPager)

        // Runs after the adapter is set so the target position exists; false jumps there without a
        // scroll animation.
        binding.viewPager.setCurrentItem(pagerAdapter.getTabPosition(defaultTab), false)

        configureTabIcons()
        if (color != 0) setToolbarTitleColor(color)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_my_visits, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the export item is handled here; it opens the export dialog for this event and
        // consumes the click.
        if (item.itemId == R.id.action_export && baseContext != null) {
            ExportBrileDorFragment.newInstance(eventId, eventName).show(supportFragmentManager, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override val toolbar: Toolbar
        get() = binding.toolbarView

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // The adapter reads coloring only in createFragment, so only pages created after this get
        // the new primary colour and existing pages keep theirs.
        pagerAdapter.coloring = coloring
        binding.tabLayout.setSelectedTabIndicatorColor(coloring.primaryColor)
        configureTabIcons()
    }
}
