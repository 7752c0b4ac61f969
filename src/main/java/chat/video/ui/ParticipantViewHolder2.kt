/*
 * RecyclerView holder that draws one video-call participant: picture, initials, name and speaking
 * indicator. create inflates the binding without attaching it to the parent, as RecyclerView
 * expects. bind runs again each time the holder is reused for another item, so every view it
 * touches is reset there. The self item shows the localized "me" label instead of its name.
 */
package chat.video.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.formatText
import com.dravono.apps.core.ui.utils.getContext
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.ChatAssets
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.video.ParticipantItem
import com.dravono.apps.feature.chat.video.SelfParticipantItem
import databinding.ParticipantBinding
import de.hdodenhof.circleimageview.CircleImageView
import theme.Coloring

class ParticipantViewHolder2
private constructor(
    binding: ParticipantBinding
) : BaseViewHolder<ParticipantItem>(binding.root) {

    companion object {

        fun create(parent: ViewGroup) = ParticipantViewHolder2(
            binding = ParticipantBinding.inflate(parent.getLayoutInflater(), parent, false)
        )
    }

    private val imageView: CircleImageView = binding.image
    private val nameView: TextView = binding.name
    private val initialsView: TextView = binding.initials
    private val audioHighlightView: View = binding.audioHighlight

    override fun bind(item: ParticipantItem, coloring: Coloring) {
        super.bind(item, coloring)
        imageView.loadImage(item.data.imageUrl)

        // Takes the first character of each space-separated word, and mapNotNull drops the empty
        // pieces left by double spaces. For example, "Ana  de Vries" splits into ["Ana", "", "de",
        // "Vries"] and gives "AdV", with no change of case.
        initialsView.text = item.name
            .split(" ")
            .mapNotNull { it.firstOrNull() }
            .joinToString("")

        nameView.text = when (item) {
            is SelfParticipantItem -> this.getContext().getString(ChatStrings.me)
            else -> item.name
        }

        // For items that are not highlighted, the shown text, including the "me" label, is passed
        // through formatText with the mention colour asset and the current text colour.
        if (!item.isHighlighted) {
            nameView.text = formatText(
                nameView.text.toString(),
                getContext(),
                ChatAssets.chat_mention_text_color,
                coloring.textColor
            )
        }

        // GONE removes the indicator from layout when the participant is silent. The tint is set
        // again on each bind because holders are reused with new colouring.
        audioHighlightView.visibility = if (item.isSpeaking) View.VISIBLE else View.GONE
        audioHighlightView.backgroundTintList = coloring.backgroundColor.toColorStateList()
    }
}
