package formatting

import java.util.Locale

/**
 * Formats the elapsed and total time of a video given in seconds, e.g. 75 of 3600 as
 * "1:15 / 1:00:00". Hours are shown only when the duration reaches one hour.
 */
class TimeFormatter {
    fun format(position: Int, duration: Int): String {
        val withHours = duration >= SECONDS_PER_HOUR
        return "${formatTime(position, withHours)} / ${formatTime(duration, withHours)}"
    }

    private fun formatTime(totalSeconds: Int, withHours: Boolean): String {
        val seconds = totalSeconds.coerceAtLeast(0)
        val hours = seconds / SECONDS_PER_HOUR
        val minutes = seconds % SECONDS_PER_HOUR / 60
        val rest = seconds % 60
        return if (withHours) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
        } else {
            String.format(Locale.US, "%d:%02d", seconds / 60, rest)
        }
    }

    private companion object {
        const val SECONDS_PER_HOUR = 3600
    }
}
