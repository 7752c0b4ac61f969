/*
 * Shows each SocialMedia as an icon button in a RecyclerView and hands each tap to the adapter's
 * item click listener, together with the tapped position. The holder is an inner class so that its
 * click lambda can reach that listener through the adapter.
 */
package app.socialmedia

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageButtonBinding
import theme.Coloring
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater

class SocialMediaAdapter : BaseRecyclerAdapter<SocialMedia, SocialMediaAdapter.SocialMediaViewHolder>() {

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)

    // Only fills in a default that opens the profile link with the list's context; a listener set
    // before attaching is kept.
    if (getOnItemClickListener() == null) {
      setOnItemClickListener(SocialMediaClickHandler(recyclerView.context))
    }
  }

  override fun onBindViewHolder(holder: SocialMediaViewHolder, position: Int) {
    holder.bind(getItems()[position], coloring)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaAdapter.SocialMediaViewHolder {
    return SocialMediaViewHolder(ImageButtonBinding.inflate(parent.getLayoutInflater(), parent, false))
  }

  inner class SocialMediaViewHolder(binding: ImageButtonBinding) : BaseViewHolder<SocialMedia>(binding.root) {

    private val icon: ImageButton = binding.button

    override fun bind(item: SocialMedia, coloring: Coloring) {
      super.bind(item, coloring)
      icon.setImageResource(item.type.drawableRes)
      icon.setOnClickListener { v -> onItemClicked(this@SocialMediaAdapter, item, this@SocialMediaViewHolder, v) }
    }

    private fun onItemClicked(adapter: SocialMediaAdapter, item: SocialMedia, holder: RecyclerView.ViewHolder, v: View?) {
      // The position is read at click time, so it follows moves made since binding; with no
      // listener set, the tap is ignored.
      adapter.getOnItemClickListener()?.invoke(item, holder.bindingAdapterPosition)
    }
  }
}
