/*
 * Hosts a Compose user-terms dialog inside a classic view. The host sets two MutableState fields,
 * the dialog state and the coloring, and each write recomposes Content. The dialog appears only
 * when both are non-null and the terms list is not empty; otherwise nothing is drawn. A continue
 * tap passes the checked term ids to onContinueClick, and a dismissal calls the second callback.
 */
package com.dravono.apps.feature.community.event.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dravono.apps.core.ui.compose.components.CustomAlertDialog
import com.dravono.apps.core.ui.compose.theme.AppSpacing
import termsdialog.UserTermsDialogState
import androidx.compose.foundation.shape.RoundedCornerShape
import theme.Coloring

class UserTermsComposeView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

  // Setting this back to null removes the dialog on the next recomposition.
  val braroTecDialogState = mutableStateOf<UserTermsDialogState?>(null)
  val appColoring = mutableStateOf<Coloring?>(null)
  // Both callbacks are invoked with ?., so leaving one unset makes that action do nothing.
  var onContinueClick: ((List<String>) -> Unit)? = null
  var onBraroTecDialogDismissOnClickedOutSideOrOnBackPressed: (() -> Unit)? = null

  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  @Composable
  override fun Content() {
    braroTecDialogState.value?.let { state ->
      appColoring.value?.let { coloring ->
        val requiredTerms = state.userTerms.terms.any { it.isRequired }
        if (state.userTerms.terms.isNotEmpty()) {
          // dismissOnClickOutside is the negation of requiredTerms, so terms [optional, required]
          // give false and an outside tap no longer closes the dialog. Back-press dismissal is
          // left at its DialogProperties default. Height is capped at 360.dp, and
          // usePlatformDefaultWidth = false lets the XLarge padding set the width.
          CustomAlertDialog(
            content = {
              UserTermsDialog(state, coloring) { checkedTermIds ->
                onContinueClick?.invoke(checkedTermIds)
              }},
            onAlertDialogDismiss = { onBraroTecDialogDismissOnClickedOutSideOrOnBackPressed?.invoke() },
            modifier =
              Modifier.padding(AppSpacing.XLarge)
                .clip(RoundedCornerShape(12.dp))
                .heightIn(max = 360.dp)
                .wrapContentHeight(),
            properties =
              DialogProperties(
                dismissOnClickOutside = !requiredTerms,
                usePlatformDefaultWidth = false,
              ),
          )
        }
      }
    }
  }
}
