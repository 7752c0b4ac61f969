package chatmessages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.SystemMessage
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.chat.databinding.ChatSystemMessageBinding

/**
 * A system line in a channel (members added, removed or leaving, channel closed), centred and
 * without a bubble.
 */
class SystemMessageViewHolder private constructor(
    private val binding: ChatSystemMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SystemMessage) {
        binding.systemText.text = item.message
    }

    companion object {
        fun create(parent: ViewGroup): SystemMessageViewHolder =
            SystemMessageViewHolder(ChatSystemMessageBinding.inflate(parent.getLayoutInflater(), parent, false))
    }
}
