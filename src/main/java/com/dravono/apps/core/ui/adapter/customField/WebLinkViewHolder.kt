/*
 * Shows a dropdown item's url as text and opens that url in the in-app web view when the text is
 * tapped.
 */
package com.dravono.apps.core.ui.adapter.customField

import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.web.web.WebViewActivity
import app.form.field.DropdownItem
import app.binding.LinkBinding
import theme.Coloring

class WebLinkViewHolder private constructor(
    binding: LinkBinding,
) : CustomFieldViewHolder<DropdownItem>(binding.root) {

    private val contentView: TextView = binding.content

    override fun bind(item: DropdownItem, coloring: Coloring) {
        super.bind(item, coloring)

        contentView.text = item.url
        // The listener captures the item from the current bind. Each rebind replaces it, so a
        // recycled holder opens the item it currently shows.
        contentView.setOnClickListener { openLink(item) }
    }

    private fun openLink(item: DropdownItem) {
        // If there is no url, the click does nothing.
        val url = item.url ?: return
        val intent = WebViewActivity.createIntent(context, url, null)
        context.startActivity(intent)
    }

    companion object {

        fun create(parent: ViewGroup): WebLinkViewHolder {
            val binding = LinkBinding.inflate(parent.layoutInflater, parent, false)
            return WebLinkViewHolder(binding)
        }
    }
}
