package testing

import android.view.View
import android.widget.CompoundButton
import app.res.ViewIds

/** The filter sheet of a list screen, used as a user does: opened with its button, a value ticked, reset. */
fun chooseFilter(root: View, label: String) {
    root.findViewById<View>(ViewIds.section_button)!!.performClick()
    waitFor { views(root).filterIsInstance<CompoundButton>().firstOrNull { it.isShown && it.text.toString() == label } }.performClick()
}

/** Taps the filter sheet's reset button. */
fun resetFilters(root: View) {
    root.findViewById<View>(ViewIds.underlined_button)!!.performClick()
}
