/*
 * Binds a ContactItem into a user card on each bind. It first sets a click handler for the item,
 * then renders the profile's name, position, image and company and applies the coloring. It then
 * shows or hides the status icon and colors the whole card. Finally it hides the online indicator.
 */
package com.dravono.apps.android.ui.contacts

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import theme.Coloring
import com.dravono.apps.core.ui.utils.ColoringUtils
import app.contacts.ContactItem
import app.ui.BaseViewHolder
import app.binding.UserCardBinding as UserCardAltBinding

class ContactViewHolder(
    val binding: UserCardAltBinding,
    private val onContactItemPressed: (ContactItem) -> Unit
) : BaseViewHolder<ContactItem>(binding.root) {
    override fun bind(item: ContactItem, coloring: Coloring) {
        super.bind(item, coloring)
        // The listener is replaced on every bind so a recycled view reports the contact it now
        // shows, not one it showed earlier.
        itemView.setOnClickListener { onContactItemPressed(item) }
        with(item.personProfile) {
            binding.userInfo.userDataRenderer.render(data.fullName, data.position, data.image, data.company, false)
            ColoringUtils.applyColoring(binding.userInfo, coloring)

            status?.let { binding.iconImage.setImageResource(it.icon) }
            // Visibility is set in both branches because holders are reused; if a contact has no
            // status, an icon left from a previous contact would otherwise stay visible.
            binding.iconImage.visibility = if (status != null) View.VISIBLE else View.GONE
        }
        ColoringUtils.applyColoring(binding.root, coloring)
        // This runs after all rendering and coloring, so the card ends every bind with the online
        // indicator hidden.
        binding.userInfo.binding.onlineIndicatorImage.visibility = View.GONE
    }
}
