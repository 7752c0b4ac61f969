/*
 * Renders a full-screen permission explanation in Jetpack Compose: an illustration, a title and a
 * message taken from the UI model sit above a pair of full-width buttons. The entry composable
 * arranges two columns in a ConstraintLayout and hands each piece to the private composables
 * below. Both clicks go straight to the caller's callbacks, so the caller decides what Next and
 * Maybe Later do, and nothing here holds state.
 */
package com.dravono.apps.core.ui.permissionrequest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout

import com.dravono.apps.core.ui.compose.theme.AppSpacing
import com.dravono.apps.core.ui.compose.theme.AppTypography
import theme.Coloring as AppColor
import permission.PermissionUIModel as PermissionUiModel
import resources.R

/**
 * Lays out the dialog content and button stack, and forwards the two click callbacks unchanged.
 * appColor only supplies the Next button's background.
 */
@Composable
internal fun PermissionInfoDialogView(
    permissionUiModel: PermissionUiModel,
    appColor: AppColor,
    onNextButtonClick: () -> Unit,
    onMaybeLaterButtonClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(AppSpacing.large)
    ) {
        // One reference per column, so each column can be constrained against the parent and
        // against the other.
        val (dialogContent, buttonsLayout) = createRefs()
        // Content fills the space above the buttons pinned to the bottom
        Column(
            modifier = Modifier
                .constrainAs(dialogContent) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the content's bottom to the buttons' top keeps the illustration and
                    // text from overlapping the buttons when space is tight.
                    bottom.linkTo(buttonsLayout.top)
                }
                .padding(bottom = AppSpacing.extraLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(id = R.drawable.permission_illustration),
                contentDescription = null
            )
            TitleHeader(
                title = permissionUiModel.title
            )
            Message(
                message = permissionUiModel.message
            )
        }
        Column(
            modifier = Modifier
                .constrainAs(buttonsLayout) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The button column has no top constraint, so it keeps its natural height and
                    // stays anchored to the bottom edge.
                    bottom.linkTo(parent.bottom)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NextButtonView(
                modifier = Modifier.padding(bottom = AppSpacing.medium),
                buttonColor = appColor.buttonColor,
                onClick = onNextButtonClick
            )
            MaybeLaterButtonView(
                onClick = onMaybeLaterButtonClick
            )
        }
    }
}

@Composable
private fun TitleHeader(
    title: String
) {
    Text(
        modifier = Modifier.padding(bottom = AppSpacing.medium),
        text = title,
        style = AppTypography.headlineText.copy(
            color = colorResource(id = R.color.permission_title_text),
            textAlign = TextAlign.Start,
        )
    )
}

@Composable
private fun Message(
    message: String
) {
    Text(
        text = message,
        style = AppTypography.regularText.copy(
            color = colorResource(id = R.color.permission_message_text),
            textAlign = TextAlign.Start,
        )
    )
}

/**
 * buttonColor is a packed ARGB Int that is converted with Color(Int), so it must include an alpha
 * channel or the button becomes transparent.
 */
@Composable
private fun NextButtonView(
    modifier: Modifier = Modifier,
    buttonColor: Int,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppSpacing.huge - AppSpacing.small),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(buttonColor))
    ) {
        Text(
            text = "Next",
            style = AppTypography.buttonText.copy(
                color = Color.White,
            ),
        )
    }
}

@Composable
private fun MaybeLaterButtonView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = "Maybe Later",
            style = AppTypography.buttonText,
        )
    }
}
