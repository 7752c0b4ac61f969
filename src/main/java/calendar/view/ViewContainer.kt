/*
 * Open wrapper holding a single view, which the binders create and then bind.
 */
package calendar.view

import android.view.View

open class ViewContainer(val view: View)
