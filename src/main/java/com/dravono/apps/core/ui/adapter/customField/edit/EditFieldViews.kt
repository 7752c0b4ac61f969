package com.dravono.apps.core.ui.adapter.customField.edit

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Wrapper for views that can be useful on every [EditCustomFieldViewHolder].
 */
class EditFieldViews(
  val inputLabel: TextView,
  val disabledInfoButton: ImageView,
  val root: View,
)
