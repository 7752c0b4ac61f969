/*
 * Hosts ConversationsFragment under a toolbar whose title, subtitle and color come from extras
 * written by createIntent. onCreate fills the toolbar and installs it as the action bar. It then
 * passes the same four extras to the fragment, unless the container already holds one.
 */
package com.dravono.apps.android.ui.conversation.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.common.readIntExtra
import com.dravono.apps.core.common.readStringExtra
import com.dravono.apps.core.ui.utils.setToolbarSubtitle
import com.dravono.apps.core.ui.utils.withIcon
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConversationsActivity : Hilt_ConversationsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment_toolbar)
        // The title and subtitle come from the extras set in createIntent. The subtitle is the
        // event name preceded by the toolbar subtitle icon, with two spaces between them.
        toolbar?.title = intent.readStringExtra(IntentBuilder.TITLE)

        val toolbarSubTitle = intent.readStringExtra(IntentBuilder.EVENT_NAME)
            .withIcon(this, R.drawable.ic_toolbar_subtitle, spacing = "  ")
        toolbar?.setToolbarSubtitle(toolbarSubTitle, toolbarTitleColor)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbarTitleColor = intent.readIntExtra(IntentBuilder.COLOR)

        showConversationsFragment()
    }

    /**
     * Looked up on each read rather than cached, so it only resolves once setContentView has run.
     */
    override val toolbar: Toolbar?
        get() = findViewById(R.id.toolbarView)

    private fun showConversationsFragment() {
        // After a configuration change, the fragment manager restores the fragment into the
        // container, so this check avoids replacing it with a fresh instance.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is ConversationsFragment) {
            return
        }

        val fragment = ConversationsFragment.newInstance(
            intent.readStringExtra(IntentBuilder.EVENT_NAME),
            intent.readStringExtra(IntentBuilder.TITLE),
            intent.readIntExtra(IntentBuilder.COLOR),
            intent.readStringExtra(IntentBuilder.VIEW_ID)
        )
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Named IntentBuilder so the keys read as IntentBuilder.TITLE. The keys are private, and in
     * this class only createIntent builds an intent with them.
     */
    companion object IntentBuilder {

        private const val EVENT_NAME = "event_name"
        private const val TITLE = "title"
        private const val COLOR = "color"
        private const val VIEW_ID = "view_id"

        fun createIntent(
            context: Context,
            eventName: String,
            title: String,
            @ColorInt color: Int,
            viewId: String
        ): Intent = Intent(context, ConversationsActivity::class.java)
            .putExtra(EVENT_NAME, eventName)
            .putExtra(TITLE, title)
            .putExtra(COLOR, color)
            .putExtra(VIEW_ID, viewId)
    }
}
