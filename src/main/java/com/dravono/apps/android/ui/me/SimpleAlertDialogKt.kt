/*
 * Shows a one-shot confirmation dialog. SimpleAlertDialog keeps its own visibility flag, wraps a
 * Material AlertDialog in the app theme, and fills its slots with private helpers for a centred
 * title, a centred message and two text buttons. Every way of closing it (confirm, dismiss button,
 * back press or outside tap) first hides the dialog and then runs the matching callback, so the
 * caller does not have to track visibility.
 */
package com.dravono.apps.android.ui.me

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.compose.theme.AppMaterialThemeCompose as AppMaterialTheme
import com.dravono.apps.core.ui.compose.theme.AppTypography

@Composable
fun SimpleAlertDialog(
    title: String,
    message: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The flag is remembered at this call site, so once it turns false the dialog stays hidden for
    // as long as this composable remains in composition. To show it again, the caller must remove
    // it and add it back.
    val isShow = remember {
        mutableStateOf(true)
    }
    if (isShow.value) {
        AppMaterialTheme {
            AlertDialog(
                onDismissRequest = {
                    isShow.value = false
                    onDismiss()
                },
                confirmButton = {
                    ActionButton(confirmButtonText) {
                        // The dialog is hidden before the callback runs, so it disappears even if
                        // the caller keeps rendering this composable.
                        isShow.value = false
                        onConfirm()
                    }
                },
                dismissButton = {
                    ActionButton(dismissButtonText) {
                        // The dismiss button calls the same onDismiss as a back press or an
                        // outside tap, so the caller cannot tell these apart.
                        isShow.value = false
                        onDismiss()
                    }
                },
                title = {
                    TitleText(title = title)
                },
                text = {
                    MessageText(
                        message = message,
                    )
                },
                backgroundColor = colorResource(id = R.color.theme_background),
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                )
            )
        }
    }
}

@Composable
private fun TitleText(title: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.theme_primary),
        fontSize = 18.sp,
        fontFamily = AppTypography.headline2.fontFamily,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun MessageText(message: String) {
    Text(
        text = message,
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = R.color.theme_text),
        fontSize = 14.sp,
        fontFamily = AppTypography.regularText.fontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ActionButtonText(buttonText: String) {
    // Copying LocalTextStyle keeps the inherited button style and changes only the letter spacing.
    // The explicit color and fontFamily take precedence over the style.
    Text(
        text = buttonText,
        color = colorResource(id = R.color.blue_gray),
        fontFamily = AppTypography.headline2.fontFamily,
        style = LocalTextStyle.current.copy(letterSpacing = 0.2.sp)
    )
}

@Composable
private fun ActionButton(buttonText: String, action: () -> Unit) {
    TextButton(
        onClick = action,
        content = {
            ActionButtonText(
                buttonText = buttonText
            )
        }
    )
}
