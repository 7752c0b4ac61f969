package checkbox

import android.widget.CompoundButton

/**
 * Checks or unchecks the button only when its state differs, so rendering the same state again
 * does not fire its change listener.
 */
fun CompoundButton.updateChecked(checked: Boolean) {
    if (isChecked != checked) {
        isChecked = checked
    }
}
