package com.dravono.apps.feature.chat.video

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** Tints the menu icons and the overflow button of the activity's toolbars. */
internal fun AppCompatActivity.setMenuIconColor(@ColorInt color: Int) {
    toolbarsOf(window.decorView).forEach { toolbar ->
        toolbar.overflowIcon = toolbar.overflowIcon?.mutate()?.apply { setTint(color) }
        val menu = toolbar.menu
        for (index in 0 until menu.size()) {
            menu.getItem(index).icon?.mutate()?.setTint(color)
        }
    }
}

/** Moves the status bar from its colour to [color] in a short animation. */
internal fun AppCompatActivity.animateStatusBarColor(@ColorInt color: Int) {
    ValueAnimator.ofArgb(window.statusBarColor, color).apply {
        addUpdateListener { window.statusBarColor = it.animatedValue as Int }
        start()
    }
}

private fun toolbarsOf(view: View): List<Toolbar> = when (view) {
    is Toolbar -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { toolbarsOf(view.getChildAt(it)) }
    else -> emptyList()
}
