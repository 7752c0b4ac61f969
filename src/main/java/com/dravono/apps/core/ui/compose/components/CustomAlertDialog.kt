/*
 * Shows a Material AlertDialog wrapped in the app theme, with its visibility held in remembered
 * state that starts as true. Only a dismiss request from outside the content also calls
 * onAlertDialogDismiss; the callback given to content just hides the dialog.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.dravono.apps.core.ui.compose.theme.AppMaterialThemeCompose as AppMaterialTheme

@Composable
fun CustomAlertDialog(
    content: @Composable (dismiss: () -> Unit) -> Unit,
    onAlertDialogDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties()
) {
    // The dialog hides itself when dismissed or when the content calls the passed callback
    var isShow = remember { mutableStateOf(true) }
    // Nothing here sets the state back to true, so once hidden the dialog stays gone while this
    // composition keeps its remembered state.
    if (isShow.value) {
        AppMaterialTheme {
            AlertDialog(
                onDismissRequest = {
                    isShow.value = false
                    onAlertDialogDismiss()
                },
                buttons = {
                    content { isShow.value = false }
                },
                modifier = modifier,
                properties = properties
            )
        }
    }
}
