/*
 * Shows a two-step rating prompt inside a dialog and reports the user's choice as events.
 * Content() decides whether the dialog is shown. RatingView switches between FirstStep and
 * SecondStep. Every button path, and dismissing the dialog, writes to the shared eventSource, and
 * callers observe it through ratingViewEvent. Each button that ends the flow hides the dialog,
 * sets its specific event, and then sets RatingDismissed through emitRatingEvent.
 */
package com.dravono.apps.android.ui.me.rating

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LiveData
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.ui.compose.components.CustomAlertDialog
import com.dravono.apps.core.ui.compose.theme.AppSpacing
import livedata.SingleLiveEvent
import theme.ColorResolver as ThemeAttributes

class RatingComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Only this class writes events, because it exposes the source to callers only as read-only
     * LiveData through ratingViewEvent.
     */
    private val eventSource = SingleLiveEvent<RatingEvent>()
    val ratingViewEvent: LiveData<RatingEvent> = eventSource

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content() {
        // Every button that ends the flow sets this to false, which removes the dialog from the
        // composition. Nothing shown here sets it back to true.
        val isShow = remember { mutableStateOf(true) }
        if (isShow.value) {
            // Padding comes before widthIn, so the width cap of 360.dp applies inside the padding.
            // The whole dialog can therefore reach 360.dp plus twice AppSpacing.xLarge. The clip
            // rounds only the padded-in area.
            val rateDravoNoModifier = Modifier
                .padding(all = AppSpacing.xLarge)
                .clip(RoundedCornerShape(12.dp))
                .widthIn(max = RATE_DRAVONO_MAX_WIDTH)
                .wrapContentHeight()
            // usePlatformDefaultWidth = false stops the platform's default dialog width from
            // overriding the width the modifier sets.
            CustomAlertDialog(
                content = { RatingView(isShow) },
                onAlertDialogDismiss = { emitRatingEvent() },
                modifier = rateDravoNoModifier,
                properties = DialogProperties(usePlatformDefaultWidth = false)
            )
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun RatingView(isShow: MutableState<Boolean>) {
        // The step state lives inside the dialog content. It starts at RatingIdle whenever
        // RatingView enters the composition.
        val step = remember { mutableStateOf<RatingState>(RatingState.RatingIdle) }

        // Once the step becomes RatingCompleted, FirstStep leaves the composition straight away,
        // with no exit animation.
        if (step.value == RatingState.RatingIdle) {
            // After the feedback button is pressed, the last value left in eventSource is
            // RatingDismissed, because RatingReset is overwritten on the very next line.
            FirstStep(
                feedbackButtonPress = {
                    isShow.value = false
                    eventSource.value = RatingEvent.RatingReset
                    emitRatingEvent()
                },
                niceGoingButtonPress = {
                    step.value = RatingState.RatingCompleted
                }
            )
        }

        // A negative full-width offset makes SecondStep slide in from the left edge and slide out
        // toward the left edge.
        AnimatedVisibility(
            visible = step.value is RatingState.RatingCompleted,
            enter = slideInHorizontally(initialOffsetX = { -it }) + fadeIn(),
            exit = slideOutHorizontally(targetOffsetX = { -it }) + fadeOut(),
        ) {
            // Both buttons end the flow. Twitter maps to RatingSkipped and the Play Store button
            // maps to RatingSubmitted, and each is followed by RatingDismissed.
            SecondStep(
                twitterButtonPress = {
                    isShow.value = false
                    eventSource.value = RatingEvent.RatingSkipped
                    emitRatingEvent()
                },
                playStoreButtonPress = {
                    isShow.value = false
                    eventSource.value = RatingEvent.RatingSubmitted
                    emitRatingEvent()
                }
            )
        }
    }

    @Composable
    fun FirstStep(
        feedbackButtonPress: () -> Unit,
        niceGoingButtonPress: () -> Unit
    ) {
        // The right button's colour comes from the colorAccent theme attribute, resolved against
        // the current Compose context, rather than from a colour resource.
        RateDravoNoComponent(
            titleText = R.string.like_dravono_dialog_title_1,
            leftButtonProperties = ButtonProperties(
                color = colorResource(id = R.color.main_orange),
                iconText = R.string.picto_sad,
                label = R.string.like_dravono_dialog_button1_1,
                onClick = feedbackButtonPress
            ),
            rightButtonProperties = ButtonProperties(
                color = Color(
                    ThemeAttributes.resolveColor(LocalContext.current, sdk.pendo.io.R.attr.colorAccent)
                ),
                iconText = R.string.picto_happy,
                label = R.string.like_dravono_dialog_button2_1,
                onClick = niceGoingButtonPress
            )
        )
    }

    @Composable
    fun SecondStep(
        twitterButtonPress: () -> Unit,
        playStoreButtonPress: () -> Unit
    ) {
        // Uses the same layout component as FirstStep, only with different strings, icons and
        // colours.
        RateDravoNoComponent(
            titleText = R.string.like_dravono_dialog_title_2,
            leftButtonProperties = ButtonProperties(
                color = colorResource(id = R.color.twitter_social_color),
                iconText = R.string.picto_twitter,
                label = R.string.like_dravono_dialog_button1_2,
                onClick = twitterButtonPress
            ),
            rightButtonProperties = ButtonProperties(
                color = colorResource(id = R.color.speaker_color),
                iconText = R.string.picto_christmas_star,
                label = R.string.me_rate_app,
                onClick = playStoreButtonPress
            )
        )
    }

    companion object {
        private val RATE_DRAVONO_MAX_WIDTH = 360.dp
    }

    /**
     * Used both for the dialog's own dismiss and after every button event, so RatingDismissed is
     * always the last value set.
     */
    private fun emitRatingEvent() {
        eventSource.value = RatingEvent.RatingDismissed
    }
}
