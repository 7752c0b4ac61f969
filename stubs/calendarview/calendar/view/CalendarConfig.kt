// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), a UI library whose 1.x line
// is not served: only the members the app calls, as a small working month calendar on a RecyclerView.
package calendar.view

import android.util.Size
import androidx.annotation.LayoutRes
import com.kizitonwose.calendarview.ui.DayBinder

/** What a day cell needs: its layout, its size and the binder of the app. */
data class CalendarConfig(
    @LayoutRes val dayViewRes: Int,
    val daySize: Size,
    val dayBinder: DayBinder<ViewContainer>,
)
