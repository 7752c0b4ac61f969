/*
 * Shows a session-expired screen whose button opens the welcome activity, and tints that button
 * with the theme's primary color. newIntent builds the launch intent, which starts the screen in a
 * fresh task.
 */
package com.dravono.apps.android.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import com.dravono.apps.android.databinding.ActivitySessionExpiredBinding
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.utils.asColorStateList
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring

@AndroidEntryPoint
class SessionExpiredActivity : Hilt_SessionExpiredActivity() {

    private val binding by ActivityViewBindingDelegate(this, ActivitySessionExpiredBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.welcomeButton.setOnClickListener {
            startActivity(coreUINavigator.welcomeActivity(this))
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        binding.welcomeButton.backgroundTintList = coloring.primaryColor.asColorStateList()
        // SRC_OVER draws the tint over the button's background.
        binding.welcomeButton.backgroundTintMode = PorterDuff.Mode.SRC_OVER
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent {
            // CLEAR_TASK only works together with NEW_TASK, so any existing activity stack is
            // dropped.
            return Intent(context, SessionExpiredActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
    }
}
