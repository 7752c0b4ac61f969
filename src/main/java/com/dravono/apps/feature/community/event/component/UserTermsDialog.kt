/*
 * Draws a scrollable list of terms, each a checkbox with its text, above one full-width Continue
 * button. The set of checked ids is local Compose state from which canContinue is recomputed on
 * every recomposition, while whether a request is running comes from state.buttonState.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.feature.community.R
import termsdialog.AcceptButtonState
import termsdialog.UserTermsDialogState
import theme.Coloring

/**
 * The terms of an event, each with a checkbox. Continue is enabled once every required term is
 * checked and hands over the ids of the checked terms.
 */
@Composable
fun UserTermsDialog(state: UserTermsDialogState, coloring: Coloring, onContinueClick: (List<String>) -> Unit) {
    // Keyed on state.userTerms, so a new terms object resets the selection to empty.
    val checked = remember(state.userTerms) { mutableStateOf(emptySet<String>()) }
    val terms = state.userTerms.terms
    // With no required terms, all on an empty list is true, so Continue is enabled at once; with A
    // required and B optional, checking only B keeps it disabled.
    val canContinue = terms.filter { it.isRequired }.all { it.id in checked.value }
    Column(modifier = Modifier.padding(16.dp)) {
        // weight with fill false lets the list be as short as its content, while a long list
        // scrolls within the space left after the button is measured.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            items(terms) { term ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each change assigns a new set instead of mutating the old one, so the state
                    // holder sees a changed value and recomposes.
                    Checkbox(
                        checked = term.id in checked.value,
                        onCheckedChange = { isChecked ->
                            checked.value = if (isChecked) checked.value + term.id else checked.value - term.id
                        },
                        colors = CheckboxDefaults.colors(checkedColor = Color(coloring.accentColor)),
                    )
                    Text(text = term.text, color = Color(coloring.textColor))
                }
            }
        }
        // Ids are handed over in the terms' own order, not the order they were checked; enabled
        // also needs REGULAR, so LOADING or any other button state keeps it disabled.
        Button(
            onClick = { onContinueClick(terms.map { it.id }.filter { it in checked.value }) },
            enabled = canContinue && state.buttonState == AcceptButtonState.REGULAR,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(coloring.primaryColor)),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        ) {
            if (state.buttonState == AcceptButtonState.LOADING) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(text = stringResource(R.string.user_terms_continue))
            }
        }
    }
}
