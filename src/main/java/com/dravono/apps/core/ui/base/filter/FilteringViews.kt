/*
 * Holds the root, toolbar, button-section binding, touch interceptor, shadow and content views of
 * a filtering screen.
 */
package com.dravono.apps.core.ui.base.filter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.binding.ButtonSectionBinding

data class FilteringViews(
    val root: View,
    val toolbar: Toolbar,
    val bottomSheetBinding: ButtonSectionBinding,
    val touchInterceptorView: View,
    val shadowView: View,
    val contentView: ViewGroup
)
