/*
 * Holds a title text view inside a row and sets its text when given a string.
 */
package app.sticky

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

internal class TitleViewHolder(rootView: View, titleText: TextView) :
    RecyclerView.ViewHolder(rootView) {
    private val titleView: TextView = titleText;

    fun bindTitle(title: String) {
        titleView.text = title;
    }
}
