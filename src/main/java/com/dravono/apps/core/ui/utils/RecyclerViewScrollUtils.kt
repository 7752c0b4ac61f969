package com.dravono.apps.core.ui.utils

import androidx.recyclerview.widget.RecyclerView

/** True once [recyclerView] cannot scroll further down, i.e. its last row is shown. */
fun isScrolledToEnd(recyclerView: RecyclerView): Boolean = recyclerView.isScrolledToEnd()
