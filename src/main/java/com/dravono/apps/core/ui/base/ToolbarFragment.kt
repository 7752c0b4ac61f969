package com.dravono.apps.core.ui.base

import androidx.appcompat.widget.Toolbar

/**
 * A fragment that brings its own toolbar; the hosting activity makes it the action bar.
 */
interface ToolbarFragment {
    val toolbar: Toolbar?
}
