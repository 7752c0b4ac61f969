/*
 * Displays one community card with a banner, an optional logo and a name, and reports taps to its
 * Callbacks. Instances come only from create, which inflates the item layout into the parent
 * without attaching it. bind runs for each position and sets every field again, including the
 * click listener, so recycled views never show stale content.
 */
package com.dravono.apps.feature.community.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.BaseViewHolder
import model.CommunityItem
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.databinding.CommunityItemBinding
import theme.Coloring

class CommunityViewHolder private constructor(binding: CommunityItemBinding, private val listener: Callbacks) :
    BaseViewHolder<CommunityItem>(binding.root) {

    private val bannerImage: ImageView = binding.bannerImage
    private val logoImage: ImageView = binding.logoImage
    private val titleView: TextView = binding.title

    init {
        // Clip banner image and logo to their outline
        bannerImage.clipToOutline = true
        logoImage.clipToOutline = true
    }

    override fun bind(item: CommunityItem, coloring: Coloring) {
        super.bind(item, coloring)

        bannerImage.loadImage(item.bannerUrl, R.drawable.banner_placeholder)
        logoImage.loadImage(item.logoUrl)
        // The logo view collapses when there is no URL. loadImage still runs first, with no
        // placeholder.
        logoImage.visibility = if (item.logoUrl != null) View.VISIBLE else View.GONE

        titleView.text = item.name

        // The listener captures the item from this bind call, so a recycled holder reports the
        // item it currently shows.
        itemView.setOnClickListener { handleClick(item, it) }
    }

    private fun handleClick(item: CommunityItem, view: View) {
        listener.onClick(item)
    }

    interface Callbacks {
        fun onClick(item: CommunityItem)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: Callbacks): CommunityViewHolder {
            val binding = CommunityItemBinding.inflate(parent.layoutInflater, parent, false)

            return CommunityViewHolder(binding, callbacks)
        }
    }
}
