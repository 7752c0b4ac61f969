/*
 * FrameLayout that inflates a binding holding a TimeProgressBar and two text views, and exposes
 * the bar and the start-time text to callers. It formats a remaining Duration into the time-left
 * text and a start time into the time text using a time-only style. Property initializers run in
 * every constructor after super, so each way of building the view sets up the same fields.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.core.ui.utils.SetupProvider
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.TimeProgressViewBinding
import dateformat.DateDisplayStyle
import com.dravono.apps.core.ui.utils.date.DateFormatter
import java.time.Duration
import java.time.ZonedDateTime

class TimeProgressView : FrameLayout {

    /**
     * Passing this as the parent attaches the inflated views directly to this frame.
     */
    private val binding: TimeProgressViewBinding =
        TimeProgressViewBinding.inflate(getLayoutInflater(), this)
    private val durationFormatter = DurationFormatter(StringResourceProvider(resources))
    /**
     * The application context must implement SetupProvider, otherwise the cast throws during
     * construction.
     */
    private var dateFormatter: DateFormatter = (context.applicationContext as SetupProvider).dateFormatter().create()
    val progressBar: TimeProgressBar = binding.timeProgressBar
    val timeText: TextView = binding.timerTimeText
    private val timeLeftText: TextView = binding.timerTimeLeftText

    fun setTimeLeft(durationLeft: Duration) {
        timeLeftText.text = durationFormatter.format(durationLeft)
    }

    fun setTimeText(beginsAtDateTime: ZonedDateTime) {
        timeText.text = dateFormatter.format(beginsAtDateTime, DateDisplayStyle.TIME_ONLY)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
