/*
 * Wraps UnderlinedButtonCompose in a classic Android view so it can be used from XML layouts. The
 * text and the start and end drawable ids are read once from XML attributes during construction.
 * Text, style and active color are public Compose states that callers can change later, and each
 * change recomposes Content.
 */
package com.dravono.apps.core.ui.compose.components

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import com.dravono.apps.core.ui.compose.theme.AppTypography
import resources.Styleables

class UnderlinedButtonComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var buttonText: MutableState<String> = mutableStateOf("")
    var buttonTextStyle: MutableState<TextStyle> =
        mutableStateOf(
            AppTypography.headline2Alt.copy(
                fontSize = AppTypography.smallText.fontSize
            )
        )
    var activeColor: MutableState<Int?> = mutableStateOf(null)
    /**
     * This is a plain field, not state, so assigning a new listener does not trigger recomposition
     * by itself; Content picks it up at its next run.
     */
    var onClickListener: () -> Unit = {}
    /**
     * Holds 0 when the XML attribute is absent, because 0 is the default passed to getResourceId.
     */
    private var startDrawableId: MutableState<Int> = mutableStateOf(0)
    private var endDrawableId: MutableState<Int> = mutableStateOf(0)


    init {
        // recycle runs only after all three reads, because a TypedArray must not be read once it
        // has been recycled.
        context.obtainStyledAttributes(attrs, Styleables.UnderlinedButtonComposeView, defStyleAttr, 0).apply {
            buttonText.value =
                getString(Styleables.UnderlinedButtonComposeView_buttonText) ?: ""
            startDrawableId.value =
                getResourceId(Styleables.UnderlinedButtonComposeView_startDrawable, 0)
            endDrawableId.value =
                getResourceId(Styleables.UnderlinedButtonComposeView_endDrawable, 0)
        }.recycle()
    }

    @Composable
    override fun Content() {
        UnderlinedButtonCompose(
            buttonText = buttonText.value,
            buttonTextStyle = buttonTextStyle.value,
            startDrawableRes = startDrawableId.value,
            endDrawableRes = endDrawableId.value,
            onClickListener = onClickListener,
            activeColor = activeColor.value
        )
    }
}
