package chat.video.ui

import android.view.View
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.video.ParticipantItem
import databinding.ParticipantTileBinding
import theme.Coloring

/**
 * The views of one tile of the call grid, kept as the tile view's tag so that a changed
 * participant is bound again without a new lookup.
 */
class ParticipantTileHolder(private val binding: ParticipantTileBinding) {

    fun bind(position: Int, item: ParticipantItem, coloring: Coloring) {
        binding.name.text = item.name
        binding.initials.text = item.getParticipant().initials
        val imageUrl = item.data.imageUrl
        binding.image.visibility = if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.image.loadImage(imageUrl)
        binding.audioHighlight.visibility = if (item.isSpeaking) View.VISIBLE else View.GONE
        binding.audioHighlight.backgroundTintList = coloring.primaryColor.toColorStateList()
    }
}
