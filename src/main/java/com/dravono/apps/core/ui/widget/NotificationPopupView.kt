/*
 * An in-app card popup that is added on top of the activity's content view. It slides in, and it
 * is removed by a button, a swipe, a drag past half its height, or an optional timer. create
 * builds and configures the popup, show attaches and animates it, and dismiss animates it out.
 * dismiss then removes the view and calls onDismissListener. Touch handling sends every event to a
 * GestureDetector and calls settle when the finger lifts.
 */
package com.dravono.apps.core.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.FrameLayout

import androidx.annotation.UiThread
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

import app.binding.DialogCardBinding

import com.dravono.apps.core.ui.utils.colorButton
import com.dravono.apps.core.ui.utils.drawable
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.setTextOrHide

import theme.Coloring

import app.res.Drawables

import kotlin.math.abs

/** A simple in-app popup message which is physically shown above all other elements */
class NotificationPopupView(
    context: Context,
) : FrameLayout(context, null, 0) {

    /**
     * The default is ManualDismiss. Only create changes it, and show reads it to decide whether to
     * schedule a timed dismiss.
     */
    private var state: DismissMode = DismissMode.ManualDismiss

    private val binding: DialogCardBinding =
        DialogCardBinding.inflate(layoutInflater, this, true)

    /**
     * An optional listener that will called when the view was dismissed - when the user tapped on
     * the dismiss button, or took any other resolving action.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Returning true from onDown lets the view keep getting the rest of the gesture. Without it,
     * scroll and fling would never arrive.
     */
    private val gestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(event: MotionEvent) = true

            override fun onFling(
                event1: MotionEvent?,
                event2: MotionEvent,
                distanceX: Float,
                distanceY: Float,
            ): Boolean {
                // The last parameter of onFling receives the vertical velocity, despite being
                // named distanceY. A negative value is an upward fling and closes the popup.
                if (distanceY < 0) dismiss()
                return true
            }

            override fun onScroll(
                event1: MotionEvent?,
                event2: MotionEvent,
                distanceX: Float,
                distanceY: Float,
            ): Boolean {
                // The card follows the finger downward only. For example, a start rawY of 100 and
                // a current rawY of 160 gives 60, while a current rawY of 80 is clamped to 0.
                translationY = (event2.rawY - event1!!.rawY).coerceAtLeast(0f)
                return true
            }

            override fun onShowPress(event: MotionEvent) {
                binding.card.isPressed = true
            }

            // A tap becomes a click only when a click listener is set. create always sets one.
            override fun onSingleTapUp(event: MotionEvent): Boolean {

                return if (hasOnClickListeners()) {
                    performClick()
                    true
                } else {
                    false
                }
            }
        }

    private val gestureDetector = GestureDetectorCompat(context, gestureListener)

    /**
     * The background and the top-gravity layout params are set here, so the popup is ready before
     * show adds it.
     */
    init {
        background = drawable(context, Drawables.bg_notification_popup)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP)
    }

    /**
     * A null config hides the button. A click closes the popup before running the callback, so the
     * callback runs while the dismiss animation is already under way.
     */
    private fun bindButton(
        button: Button,
        buttonDetails: ButtonConfig?,
    ) {
        button.isVisible = buttonDetails != null

        buttonDetails?.run {
            button.setOnClickListener {
                close()
                onClickListener.invoke()
            }
            button.text = this.text
        }
    }

    /**
     * This runs on every ACTION_UP. For example, with a measuredHeight of 200 the threshold is
     * 100: a drag of 120 dismisses, and a drag of 80 animates back to 0.
     */
    private fun settle() {
        if (abs(translationY) > measuredHeight / 2) {
            dismiss()
        } else {
            animate().translationY(0f)
        }
    }

    private fun dismiss() {
        // This does nothing if the popup is not attached. Removal happens in withEndAction, so the
        // view stays in place until the slide-up and fade finish.
        val parentView = parent as? ViewGroup ?: return
        animate()
            .translationY(-measuredHeight.toFloat())
            .alpha(0f)
            .withEndAction {
                parentView.removeView(this)
                onDismissListener?.invoke()
            }
    }

    /**
     * Shows the popup view in the given activity using [Activity.findViewById] with [
     * android.R.id.content].
     */
    @UiThread
    fun show(activity: Activity) {
        // The popup is not shown at all if the content view cannot be found.
        val parentView: ViewGroup = activity.findViewById(android.R.id.content) ?: return
        parentView.addView(this)
        // Alpha starts at 0 so the popup fades in as it slides.
        alpha = 0f
        // The entry animation needs a real height. If the view has not been laid out yet, the
        // animation waits for the first layout pass. The listener removes itself, so the animation
        // runs only once.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            translationY = height.toFloat()
            animate().translationY(0f).alpha(1f).setInterpolator(OvershootInterpolator())
        } else {
            addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        translationY = view.height.toFloat()
                        animate().translationY(0f).alpha(1f).setInterpolator(OvershootInterpolator())
                    }
                }
            )
        }

        // The timer is posted on the parent view with the configured delay, so it fires on the UI
        // thread.
        if (state is DismissMode.AutoDismiss) {
            val stopPoint = (state as DismissMode.AutoDismiss).dismissDelayTimeInMillis
            parentView.postDelayed({ dismiss() }, stopPoint)
        }
    }

    /**
     * settle and the pressed reset run before the event goes to the detector, so a drag is always
     * resolved on release. The method returns true if either the detector or the superclass
     * handles the event.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            settle()
            binding.card.isPressed = false
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    /**
     * create applies the dismiss mode, text and buttons before show is called, because show reads
     * state at that point.
     */
    companion object Factory {
        /**
         * Creates a new [NotificationPopupView] for the given [config]
         *
         * @param context valid android context instance.
         * @param onClickListener custom listener for view.
         * @param config popup view content configuration.
         * @return new [NotificationPopupView] instance.
         */
        fun create(
            context: Context,
            onClickListener: () -> Unit,
            config: DialogConfig,
        ): NotificationPopupView {
            return NotificationPopupView(context).apply {
                state = config.dismissMode
                binding.dialogTitle.text = config.title
                binding.dialogMessage.setTextOrHide(config.message)
                setActionButton(actionButtonDetails = config.buttonConfig.positive)
                setCancelButton(cancelButtonDetails = config.buttonConfig.negative)
                setOnClickListener { onClickListener() }
            }
        }
    }

    /**
     * The title, the message and the positive button are colored.
     */
    fun applyColoring(coloring: Coloring) {
        binding.dialogTitle.setTextColor(coloring.textColor)
        binding.dialogMessage.setTextColor(coloring.textColor)
        binding.positiveButton.colorButton(coloring)
    }

    fun setActionButton(actionButtonDetails: ButtonConfig?) {
        bindButton(binding.positiveButton, actionButtonDetails)
    }

    fun setCancelButton(cancelButtonDetails: ButtonConfig?) {
        bindButton(binding.negativeButton, cancelButtonDetails)
    }

    /** Closes the dialog. */
    fun close() {
        dismiss()
    }
}
