package app.res

import androidx.annotation.PluralsRes as PluralsResId
import com.dravono.apps.android.seamless.R

/** Plural resources by the names the app's code uses. */
object PluralsRes {
    @PluralsResId
    val seatsLeft: Int = R.plurals.seats_left

    @PluralsResId
    val days: Int = R.plurals.days
}
