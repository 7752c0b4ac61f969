/*
 * Renders any SimplePersonProfile subtype as a user card. bind fills the user-info renderer,
 * applies the colouring and shows a tinted status icon only when the profile has a status. The
 * public constructor inflates the card layout into the given parent without attaching it, and the
 * private one takes a ready binding. Row clicks report the item bound last.
 */
package people

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.core.ui.utils.color
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.binding.UserCardBinding
import app.ui.model.ContactStatus
import app.res.ColorRes2
import theme.Coloring

/**
 * Custom view holder using [UserCardBinding] to display person details and handle click events.
 */
open class PersonViewHolder<T : SimplePersonProfile> private constructor(
    val binding: UserCardBinding,
    private val onSinglePersonClicked: (T) -> Unit
) : BaseViewHolder<T>(binding.root) {

    constructor(
        parent: ViewGroup,
        onSinglePersonClicked: (T) -> Unit
    ) : this(
        UserCardBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        ),
        onSinglePersonClicked
    )

    // Tint for the status icon: not connected and self use a different colour than the other statuses
    @ColorRes
    private fun statusColorRes(personStatus: ContactStatus) = when (personStatus) {
        ContactStatus.NOT_CONNECTED, ContactStatus.SELF -> ColorRes2.notConnectedStatusColor
        else -> ColorRes2.connectedStatusColor
    }

    override fun bind(item: T, coloring: Coloring) {
        super.bind(item, coloring)
        // Set again on each bind because holders are reused for different items.
        itemView.setOnClickListener {
            onSinglePersonClicked.invoke(item)
        }
        val renderer = binding.userInfo.userDataRenderer
        renderer.render(
            item.data.fullName,
            item.data.company,
            item.data.image,
            item.data.position,
            item.isOnline
        )
        renderer.applyColoring(coloring)

        val status = item.status
        // Visibility is set before the null check, so a recycled card hides an icon left over from
        // a previous person.
        binding.iconImage.isVisible = status != null
        if (status != null) {
            binding.iconImage.setImageResource(status.icon)
            // The tint comes from the view's context and one of two colour resources chosen by the
            // status, not from the passed colouring.
            binding.iconImage.imageTintList = ColorStateList.valueOf(
                with(context) { color(statusColorRes(status)) }
            )
        }
    }
}
