/*
 * Inflates the shared form card layout and copies its bound views into a FormViews. Holders then
 * inflate their own content into its container.
 */
package app.chat.forms

import android.view.ViewGroup
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.FormViewsBinding

internal object FormViewsFactory {

    fun createFormViews(parent: ViewGroup): FormViews {
        // attachToParent is false because the list attaches the row itself, and parent only
        // supplies layout params.
        val binding = FormViewsBinding.inflate(parent.layoutInflater(), parent, false)
        return FormViews(
            root = binding.root,
            separator = binding.separator,
            title = binding.title,
            agoText = binding.agoText,
            details = binding.details,
            submitButton = binding.submitButton,
            infoText = binding.infoText,
            loader = binding.loader,
            container = binding.container,
        )
    }
}
