/*
 * Supplies label contents for the dialog's two buttons as Compose lambdas held in an object, so
 * each read returns the same lambda instance. Both labels use extra-small padding and take their
 * text and color from resources.
 */
package com.dravono.apps.core.ui.permissionrequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import res.ColorRes
import res.StringRes
import com.dravono.apps.core.ui.compose.theme.AppSpacing
import com.dravono.apps.core.ui.compose.theme.AppTypography
import java.util.Locale

object PermissionInfoDialogViewSingletons {

    val textButtonLambda: @Composable RowScope.() -> Unit = { TextButtonLabelContent() }

    val buttonLabelLambda: @Composable RowScope.() -> Unit = { ButtonLabelContent() }

    @Composable
    private fun RowScope.TextButtonLabelContent() {
        // For example, an "OK" string becomes "ok" and then "Ok"; lowercasing follows the device's
        // default locale, while titlecasing the first character does not depend on locale.
        Text(
            modifier = Modifier.padding(AppSpacing.extraSmall),
            // Lower-cases the label, then capitalizes only its first letter
            text = stringResource(id = StringRes.ok).lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase() },
            style = AppTypography.regularText.copy(
                fontWeight = FontWeight.Normal,
                color = colorResource(id = ColorRes.colorPrimary)
            )
        )
    }

    /**
     * The allow string in medium-weight headline3 style, centered, in the button text color,
     * unlike the normal-weight, primary-colored label above.
     */
    @Composable
    private fun RowScope.ButtonLabelContent() {
        Text(
            modifier = Modifier.padding(AppSpacing.extraSmall),
            text = stringResource(id = StringRes.allow),
            style = AppTypography.headline3.copy(
                fontWeight = FontWeight.Medium,
                color = colorResource(id = ColorRes.buttonText),
                textAlign = TextAlign.Center
            )
        )
    }
}
