package com.dravono.apps.core.ui.utils

import androidx.recyclerview.widget.RecyclerView

/** True once the list cannot scroll further down, i.e. its last row is shown. */
fun RecyclerView.isScrolledToEnd(): Boolean = !canScrollVertically(1)
