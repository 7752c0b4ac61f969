/*
 * Draws a tappable control: a colored circle holding short icon text, with a label below it in the
 * same color. Tapping anywhere in that stack calls onClick. Both texts are read from string
 * resources, so callers pass resource ids rather than strings.
 */
package com.dravono.apps.android.ui.me.rating

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.compose.theme.secondaryFontFamily
import com.dravono.apps.core.ui.compose.theme.DisplayTypography

@Composable
fun ButtonLabel(
    @StringRes iconText: Int,
    color: Color,
    @StringRes label: Int,
    onClick: () -> Unit
){
    // Remembered so the same interaction source survives recomposition and keeps the press and
    // ripple state tied to this control.
    val interactionSource = remember { MutableInteractionSource() }

    // The clickable modifier sits on the outer Box, so the circle, the spacer and the label
    // together form one tap target, and the ripple covers that whole area.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                onClick = onClick
            )
    ) {
        Column(
            modifier = Modifier.padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Width and height both come from button_size, so the Surface is square and
            // CircleShape draws a true circle filled with the given color.
            Surface(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.button_size))
                    .height(dimensionResource(id = R.dimen.button_size)),
                shape = CircleShape,
                color = color
            ) {
                // fillMaxHeight followed by wrapContentSize(Center, unbounded = false) centres the
                // icon text vertically inside the circle while still limiting it to the circle's
                // bounds.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentSize(Alignment.Center, false),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon text is always white, whatever fill color the caller passes.
                    Text(
                        text = stringResource(id = iconText),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        style = DisplayTypography.displayTextStyle
                    )
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The label reuses the circle's color. maxLines = 3 caps its height, and text beyond
            // three lines is cut off.
            Text(
                text = stringResource(id = label),
                color = color,
                fontSize = 12.sp,
                fontFamily = secondaryFontFamily,
                textAlign = TextAlign.Center,
                maxLines = 3
            )
        }
    }
}
