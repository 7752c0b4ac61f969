/*
 * Shows an access-denied screen whose continue button starts the main activity, using an intent
 * built by the injected CommunityNavigator.
 */
package com.dravono.apps.feature.community.event.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.feature.community.CommunityNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dravono.apps.feature.community.databinding.ActivityEventAccessDeniedBinding

@AndroidEntryPoint
class EventAccessDeniedActivity : Hilt_EventAccessDeniedActivity() {

    @Inject
    lateinit var navigator: CommunityNavigator

    private val binding by ActivityViewBindingDelegate(this, ActivityEventAccessDeniedBinding::inflate)

    private fun onContinueClicked(view: View) {
        startActivity(navigator.createMainActivityIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The method reference fits View.OnClickListener because onContinueClicked takes a single
        // View.
        binding.continueButton.setOnClickListener(::onContinueClicked)
    }

    companion object EventAccessDeniedActivityLauncher {
        /**
         * Builds an explicit intent with no extras, so the screen needs no input to display.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, EventAccessDeniedActivity::class.java)
    }
}
