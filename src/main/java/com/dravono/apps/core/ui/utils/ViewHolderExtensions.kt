package com.dravono.apps.core.ui.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** The context of the view this holder shows. */
fun RecyclerView.ViewHolder.holderContext(): Context = itemView.context
