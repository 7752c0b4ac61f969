package com.dravono.apps.core.ui.utils

import android.content.Context
import theme.Coloring

/** The coloring the app is painted with right now, read through this context's application. */
fun Context.coloringFor(): Coloring = coloring(this)
