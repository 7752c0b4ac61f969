package com.dravono.apps.core.ui.utils

import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/** Opens a clicked link of a text view in the app (see [LinkNavigator.openLink]). */
class DefaultLinkClickListener : BetterLinkMovementMethod.OnLinkClickListener {
    override fun onClick(textView: TextView, url: String): Boolean {
        LinkNavigator.openLink(textView.context, url)
        return true
    }
}

/** A link span that opens its [url][getURL] in the app rather than in an outside browser. */
class MeUser(url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        LinkNavigator.openLink(widget.context, url)
    }
}
