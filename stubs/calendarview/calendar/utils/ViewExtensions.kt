// Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView), a UI library whose 1.x line
// is not served: only the members the app calls, as a small working month calendar on a RecyclerView.
package calendar.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** Inflates [layoutRes] with this group as parent (for its layout params), not attached. */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
