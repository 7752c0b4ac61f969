/*
 * Hosts a Compose circular progress indicator inside a classic Android view. setSecondaryColor
 * writes an ARGB int into Compose state, and that write recomposes Content, so the indicator
 * switches from the resource loader color to the given color.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import app.res.ColorRes2

class DravoNoLoaderComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // Color(Int) reads the int as ARGB, so 0xFFFF0000 becomes opaque red.
        val secondaryColor: Color? = colorState.value?.let { argb ->
            Color(argb)
        }
        // Uses the default loader color until a secondary color has been set
        CircularProgressIndicator(
            color = secondaryColor ?: colorResource(ColorRes2.loaderColor),
        )
    }

    /**
     * Null means no color has been set yet.
     */
    private var colorState: MutableState<Int?> = mutableStateOf(null)
    fun setSecondaryColor(@ColorInt secondaryColor: Int) {
        this.colorState.value = secondaryColor
    }
}
