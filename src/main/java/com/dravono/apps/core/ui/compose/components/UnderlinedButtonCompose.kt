/*
 * Draws a clickable row with an optional leading icon, underlined text and an optional trailing
 * icon, all tinted with one shared content color. One remembered interaction source feeds both the
 * clickable modifier and the pressed-state read. While the row is pressed, the color switches to
 * the given active color, or to the secondary color resource if none is given. Otherwise it uses
 * the button content color.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import res.ColorRes
import com.dravono.apps.core.ui.compose.theme.AppSpacing

@Composable
fun UnderlinedButtonCompose(
    buttonText: String?,
    buttonTextStyle: TextStyle,
    activeColor: Int?,
    startDrawableRes: Int,
    endDrawableRes: Int,
    onClickListener: () -> Unit,
) {
    // Remembered so the same source survives recomposition; passing it to clickable is what lets
    // isPressed follow this row's presses.
    val source = remember { MutableInteractionSource() }
    val isPressed = source.collectIsPressedAsState()
    val buttonContentColor = if (isPressed.value)
        // activeColor is read as a packed ARGB int through Color(Int).
        activeColor?.let { Color(it) } ?: colorResource(ColorRes.secondary)
    else
        colorResource(id = ColorRes.buttonContent)
    Row(
        modifier = Modifier.clickable(interactionSource = source, indication = null, onClick = { onClickListener() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconRes(
            drawableRes = startDrawableRes,
            buttonContentColor = buttonContentColor,
            modifier = Modifier.padding(
                end = AppSpacing.medium
            )
        )
        Text(
            text = buttonText.orEmpty(),
            style = buttonTextStyle.copy(
                color = buttonContentColor,
                textDecoration = TextDecoration.Underline
            )
        )
        IconRes(
            drawableRes = endDrawableRes,
            buttonContentColor = buttonContentColor,
            modifier = Modifier.padding(
                start = AppSpacing.medium
            )
        )
    }
}

@Composable
private fun IconRes(
    drawableRes: Int,
    buttonContentColor: Color,
    modifier: Modifier = Modifier
) {
    // A resource id of 0 means no icon: nothing is drawn and the padding is skipped too, so no gap
    // is left beside the text.
    if (drawableRes != 0) {
        Image(
            painter = painterResource(id = drawableRes),
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(buttonContentColor),
        )
    }
}
