/*
 * Hosts the scan navigation graph in a layout with a collapsing app bar, and passes the switcher
 * fragment its arguments from the launching intent. createIntent packs the mode, available modes,
 * event and community data into one bundle extra, and fragmentArguments reads that extra back, so
 * the activity has to be started through createIntent. The activity-scoped ScanCommunicator lets
 * code inside this screen close it: every true emitted after onCreate finishes the activity.
 */
package com.dravono.apps.feature.scan.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.IntentUtils
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.scan.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class ScanActivity : Hilt_ScanActivity<ViewState, DefaultViewModel>() {

    @Inject
    lateinit var scanCommunicator: ScanCommunicator

    override val layoutResId = R.layout.activity_host_with_collapsing_app_bar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Emissions of false are ignored, and the subscription is registered through
        // addDisposable.
        scanCommunicator.createdEvents.subscribeBy(onNext = {
                if (it) finish()
            }).addDisposable()
    }

    override fun getNavGraphResId() = R.navigation.nav_scan

    override val fragmentArguments get() =
        IntentUtils.requireBundleExtra(intent, SCAN_SWITCHER_FRAGMENT_ARGS)

    override fun onToolbarAttached(toolbar: Toolbar?) {
        super.onToolbarAttached(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {

        private const val SCAN_SWITCHER_FRAGMENT_ARGS = "scan_switcher_fragment_args"

        fun createIntent(
            context: Context,
            mode: ScanMode,
            communityId: String,
            eventName: String?,
            eventId: String?,
            availableScanModes: AvailableScanModes
        ): Intent {
            val intent = Intent(context, ScanActivity::class.java)
            // Arguments are passed in the order the args constructor takes them: mode, available
            // modes, event name, event ID, community ID.
            val args = ScanSwitcherFragmentArgs(mode, availableScanModes, eventName, eventId, communityId)
            intent.putExtra(SCAN_SWITCHER_FRAGMENT_ARGS, args.toBundle())
            return intent
        }
    }

    override fun createViewModel(): DefaultViewModel =
        ViewModelProvider(this)[DefaultViewModel::class.java]

    override fun render(state: ViewState) {
    }
}
