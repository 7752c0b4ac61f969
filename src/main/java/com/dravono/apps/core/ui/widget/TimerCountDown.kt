/*
 * Shows a live hours, minutes and seconds countdown to a start time and hides itself once it runs
 * out. setCountDown works out the remaining seconds and posts a tick that reposts itself on a
 * main-thread handler. Each tick animates the seconds through runDigitAnimations, re-animates
 * minutes and hours when they change, then takes two seconds off. pendingTick lets cancelCountDown
 * or a new setCountDown stop the chain, and hiddenWhenOver lets a later setCountDown show the view
 * again.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.transition.TransitionManager
import app.binding.TimerCountDownBinding
import app.res.AttrIds
import com.dravono.apps.core.ui.utils.animateText
import com.dravono.apps.core.ui.utils.layoutInflater
import java.time.ZonedDateTime

class TimerCountDown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = TimerCountDownBinding.inflate(layoutInflater, this, true)

    /**
     * Bound to the main looper, so ticks and their view updates run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * This is the same instance the tick reposts, so removing it stops the whole chain.
     */
    private var pendingTick: Runnable? = null

    // True while the view is hidden because its last countdown ended; any other visibility change clears it.
    private var hiddenWhenOver = false

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        hiddenWhenOver = false
    }

    // Chains the out/in animations: the first view shows the current second, the second view the next one.
    private fun runDigitAnimations(
        startAnimationWithSecond: Int,
        firstNumberText: TextView,
        secondNumberText: TextView
    ) {
        // Wraps below zero: a start second of 0 makes the second view show 59, and a start of 5
        // shows 4.
        val endAnimationWithSecond = if (startAnimationWithSecond - 1 < 0) {
            59
        } else {
            startAnimationWithSecond - 1
        }
        val firstOutAnim = AnimationUtils.loadAnimation(
            context, AttrIds.attrIdA
        )
        val firstInAnim = AnimationUtils.loadAnimation(
            context, AttrIds.attrIdB
        )
        val secondOutAnim =
            AnimationUtils.loadAnimation(context, AttrIds.attrIdA)
        val secondInAnim = AnimationUtils.loadAnimation(
            context, AttrIds.attrIdB
        )
        // startAnimation only schedules the animation for a later draw pass, so the listener
        // attached on the next line still gets onAnimationStart.
        firstNumberText.startAnimation(firstOutAnim)
        firstOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                firstNumberText.text = "%02d".format(startAnimationWithSecond)
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Each end starts the next step, so the order is first out, first in, second out,
                // then second in.
                firstNumberText.startAnimation(firstInAnim)
            }
        })
        firstInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                secondNumberText.startAnimation(secondOutAnim)
            }
        })
        secondOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {
                secondNumberText.text = "%02d".format(endAnimationWithSecond)
            }

            override fun onAnimationEnd(animation: Animation?) {
                secondNumberText.startAnimation(secondInAnim)
            }
        })
        secondInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {}
        })
    }

    /**
     * Stops further ticks but leaves the shown digits and the visibility unchanged.
     */
    fun cancelCountDown() {
        pendingTick?.let {
            handler.removeCallbacks(it)
        }
    }

    fun setCountDown(startsAt: ZonedDateTime) {
        // Drops any running tick first, so even a start time in the past stops the previous
        // countdown.
        pendingTick?.let {
            handler.removeCallbacks(it)
        }
        var countdown = startsAt.toEpochSecond() - ZonedDateTime.now().toEpochSecond()

        // With a past start time no tick is posted and the view keeps whatever it last showed.
        if (countdown < 0) {
            return
        }
        if (hiddenWhenOver) visibility = VISIBLE
        // Example: 3725 seconds left gives hours 1, minutes 2 and seconds 5.
        var hours = countdown / 3600
        var minutes = (countdown % 3600) / 60
        var seconds = (countdown % 3600) % 60

        // Updates the displayed time every two seconds and hides the view once the countdown is over.
        val tickRunnable = object : Runnable {
            override fun run() {
                // Reached one tick after a value of 0 or 1 was shown, so the last display stays up
                // for two seconds before hiding.
                if (countdown < 0) {
                    if (this@TimerCountDown is ViewGroup) {
                        TransitionManager.beginDelayedTransition(this@TimerCountDown)
                    }
                    visibility = GONE
                    // Set after the GONE change because the setVisibility override resets this
                    // flag.
                    hiddenWhenOver = true
                    return
                }

                runDigitAnimations(
                    seconds.toInt(),
                    binding.secondText,
                    binding.secondText2
                )
                // Minutes and hours are animated only when their two-digit text differs from what
                // is shown.
                if (binding.minuteText.text != "%02d".format(minutes.toInt())) {
                    binding.minuteText.animateText("%02d".format(minutes.toInt()), 500)
                }
                if (binding.hourText.text != "%02d".format(hours.toInt())) {
                    binding.hourText.animateText("%02d".format(hours.toInt()), 500)
                }

                // Each tick covers two seconds: runDigitAnimations shows the current second and
                // the one below it, such as 5 then 4, and the next tick starts at 3.
                countdown -= 2
                hours = countdown / 3600
                minutes = (countdown % 3600) / 60
                // Once countdown turns negative, for example -1, these become 0, 0 and -1, but the
                // next tick hides the view before using them.
                seconds = (countdown % 3600) % 60

                handler.postDelayed(this, 2_000)
            }
        }
        pendingTick = tickRunnable
        handler.post(tickRunnable)
    }

}
