/*
 * Hosts the program list navigation graph, carrying view id, event id, label and color as
 * ProgramFilterFragmentArgs. createIntent packs these into intent extras. onCreate reads them
 * back, colors the toolbar and starts navigation, and getNavStateBundle rebuilds the same
 * arguments as the bundle for the navigation state.
 */
package com.dravono.apps.feature.sessions.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.AbstractNavActivity
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import dagger.hilt.android.AndroidEntryPoint
import resources.ResourceIds

@AndroidEntryPoint
internal class ProgramListActivity : Hilt_ProgramListActivity<ViewState, DefaultViewModel>() {

    private val layoutId = ResourceIds.programList
    /**
     * lateinit, filled in onCreate; getNavStateBundle throws if called before that.
     */
    private lateinit var args: ProgramFilterFragmentArgs

    override fun getNavGraphId(): Int {
        return layoutId
    }

    override fun getNavStateBundle(): Bundle = ProgramFilterFragmentArgs(args.viewId, args.eventId, args.label, args.color).toBundle()

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this)[DefaultViewModel::class.java]
    }

    /**
     * Nothing is rendered here; the activity only hosts navigation.
     */
    override fun render(state: ViewState) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the activity was started without extras; createIntent always supplies them.
        val safeArgs = ProgramFilterFragmentArgs.fromBundle(intent!!.extras!!)
        this.args = safeArgs

        // args must be assigned before this point, since both calls below read state built from
        // it.
        setToolbarTitleColor(args.color)
        initNav()
    }

    companion object {
        fun createIntent(context: Context, viewId: String, eventId: String, label: String, color: Int): Intent {
            return Intent(context, ProgramListActivity::class.java).apply {
                putExtras(ProgramFilterFragmentArgs(viewId, eventId, label, color).toBundle())
            }
        }
    }
}
