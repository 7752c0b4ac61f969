/*
 * Binds a community info item into a header row with a banner image, an expandable description and
 * a title. Description and title each pass through fromHtml, trim and toString, and orEmpty turns
 * a null field into an empty string before it reaches the view. The passed Coloring sets the
 * see-more pressed color and the title text color, so each bind repaints them. Instances come only
 * from create, which inflates the layout under the parent and wraps it in the generated binding.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dravono.apps.core.ui.utils.fromHtml
import com.dravono.apps.core.ui.utils.inflate
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.setTextOrGone
import com.dravono.apps.core.ui.widget.ExpandableTextLayout
import com.dravono.apps.feature.community.databinding.CommunityInfoBinding
import communitymodel.CommunityInfoItem
import app.ui.BaseViewHolder
import resources.R
import theme.Coloring

class CommunityInfoViewHolder private constructor(
    binding: CommunityInfoBinding
) : BaseViewHolder<CommunityInfoItem>(binding.root) {
  companion object {
    fun create(parent: ViewGroup): CommunityInfoViewHolder {
      val binding = CommunityInfoBinding.bind(parent.inflate(R.layout.community_info))
      return CommunityInfoViewHolder(binding)
    }
  }

  private val bannerImage: ImageView = binding.bannerImage
  private val description: ExpandableTextLayout = binding.description
  private val title: TextView = binding.title

  /**
   * Calls super.bind first so the base holder sees the item before any view is updated; every
   * field is written on each bind, so a recycled holder keeps nothing from an earlier item.
   */
  override fun bind(item: CommunityInfoItem, coloring: Coloring) {
    super.bind(item, coloring)

    // A null description becomes "" here rather than null, so the hide-or-show decision rests
    // entirely on setTextOrHide receiving an empty string.
    description.setTextOrHide(item.description?.fromHtml()?.trim()?.toString().orEmpty())
    // The description starts collapsed to at most 10 lines, and this is reset on every bind.
    description.tv.setInitialMaxLines(10)
    description.tv.apply {
      setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
    }
    description.setSeeMorePressedColor(coloring.accentColor)
    bannerImage.loadImage(item.imageUrl, R.drawable.img_default_banner_portrait)
    // Converted the same way as the description, but shown through setTextOrGone on a plain
    // TextView.
    title.setTextOrGone(item.title?.fromHtml()?.trim()?.toString().orEmpty())
    title.setTextColor(coloring.titleTextColor)
  }
}
