/*
 * Hosts the offline scan carousel: createIntent packs a ScansFragmentFactory under "factory" and a
 * page index under "startPosition" into the intent extras. The activity then returns those extras
 * unchanged as its navigation state bundle. These keys match the ones
 * ScansCarouselFragmentArgs.fromBundle requires.
 */
package com.dravono.apps.feature.scan.offline.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.AbstractNavActivity
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import dagger.hilt.android.AndroidEntryPoint
import com.dravono.apps.feature.scan.R.string as AppStrings
import com.dravono.apps.feature.scan.R.navigation as NavGraphs
import entities.ScanEntity

@AndroidEntryPoint
class OfflineScansActivity : Hilt_OfflineScansActivity<ViewState, DefaultViewModel>() {
    companion object {
        /**
         * Spreads the list into the vararg overload, and passes position by name because that
         * parameter comes after the vararg.
         */
        fun createIntent(context: Context, scans: List<ScanEntity>, position: Int): Intent =
            createIntent(context, *scans.toTypedArray(), position = position)

        /**
         * The scans are copied into a new list inside a Serializable factory so the whole set can
         * travel in the Bundle, and position defaults to 0, the first scan.
         */
        fun createIntent(context: Context, vararg scans: ScanEntity, position: Int = 0): Intent {
            return Intent(context, OfflineScansActivity::class.java).apply {
                putExtras(bundleOf("factory" to ScansFragmentFactory(
                    scans.toList()
                ), "startPosition" to position))
            }
        }
    }

    override fun createViewModel(): DefaultViewModel =
        ViewModelProvider(this)[DefaultViewModel::class.java]
    override fun getNavGraphId(): Int = NavGraphs.nav_offline_scans

    override fun getNavStateBundle(): Bundle = extrasBundle

    /**
     * This throws on first access if the activity was started without extras, so the activity must
     * be launched through createIntent.
     */
    private val extrasBundle: Bundle by lazy {
        intent.extras!!
    }

    override fun render(state: ViewState) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateTitle(getString(AppStrings.scan_connection_cell_title))
        initNav()
    }
}
