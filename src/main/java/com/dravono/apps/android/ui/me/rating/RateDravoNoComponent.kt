/*
 * Lays out a centered rating prompt: a fixed picture, a title taken from a string resource, then a
 * row of two ButtonLabel controls. Each ButtonProperties is unpacked field by field into one
 * ButtonLabel. This means the caller decides both buttons' colors, texts and click actions, and
 * this component keeps no state of its own. The outer column fills the width with 20dp padding,
 * and its children stack from the top in the order written.
 */
package com.dravono.apps.android.ui.me.rating

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dravono.apps.android.seamless.R

@Composable
fun RateDravoNoComponent(
    @StringRes titleText: Int,
    leftButtonProperties: ButtonProperties,
    rightButtonProperties: ButtonProperties
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Height and width use the same dimension resource, so the picture occupies a square.
        // ContentScale.Fit scales the drawable to fit inside that square while keeping its aspect
        // ratio. Accessibility services read the contentDescription literal exactly as written.
        Image(
            painter = painterResource(id = R.drawable.rateus_rate_us),
            contentDescription = "My Image",
            modifier = Modifier
                .height(dimensionResource(R.dimen.subscription_svg_picto_size))
                .width(dimensionResource(R.dimen.subscription_svg_picto_size)),
            contentScale = ContentScale.Fit
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The side padding keeps the title inside subscription_margin on each edge. The text is
        // centred, limited to three lines, and drawn at a fixed 20sp rather than with a theme
        // style.
        Text(
            text = stringResource(titleText),
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.subscription_margin),
                    end = dimensionResource(R.dimen.subscription_margin)
                ),
            color = colorResource(R.color.theme_text),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = androidx.compose.ui.text.TextStyle(fontSize = 20.sp),
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.subscription_item_margin_spacing)))

        // Arrangement.Center packs the two buttons together in the middle of the row. The only gap
        // between them comes from each ButtonLabel's own 5dp padding, giving 10dp between their
        // contents.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The left button is placed first, so it appears to the left of the right button in a
            // left-to-right layout.
            ButtonLabel(
                iconText = leftButtonProperties.iconText,
                color = leftButtonProperties.color,
                label = leftButtonProperties.label,
                onClick = leftButtonProperties.onClick
            )

            ButtonLabel(
                iconText = rightButtonProperties.iconText,
                color = rightButtonProperties.color,
                label = rightButtonProperties.label,
                onClick = rightButtonProperties.onClick
            )
        }
    }
}
