/*
 * Fills the header views shared by every form card from a Form: the title, a relative start time,
 * a summary of voters and deadline, the submit tint, the loading dim and a separator. Each view
 * holder keeps one instance and calls bind on every rebind.
 */
package app.chat.forms

import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.colorStateList
import com.dravono.apps.core.ui.utils.date.DateFormatter
import com.dravono.apps.feature.chat.form.model.Form
import theme.Coloring
import java.time.ZonedDateTime

internal class FormViewBinder {
    private val statusFormatter = VoteStatusFormatter()

    fun bind(
        formViews: FormViews,
        item: Form,
        coloring: Coloring,
        dateFormatter: DateFormatter,
        now: ZonedDateTime,
        bindingAdapterPosition: Int,
    ) {
        val context = formViews.root.context
        formViews.title.text = item.title
        formViews.title.setTextColor(coloring.textColor)

        // Falls back to createdAt when the form has no start time.
        formViews.agoText.text = dateFormatter.formatAgo(item.startTime ?: item.createdAt)
        formViews.details.text = statusFormatter.describe(context, item, now)

        formViews.submitButton.backgroundTintList = colorStateList(coloring.primaryColor)

        formViews.loader.isVisible = item.isLoading
        // While loading, the container drops to 40% opacity behind the visible loader.
        formViews.container.alpha = if (item.isLoading) 0.4f else 1f

        // Only rows after the first show a separator, so position 0 hides it.
        formViews.separator.isVisible = bindingAdapterPosition > 0
    }
}
