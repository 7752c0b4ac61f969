/*
 * Holds the empty-state placeholder row and is a plain RecyclerView.ViewHolder, so its bind takes
 * only a Coloring and no item. Each bind stops the placeholder animation and then recolors the
 * view.
 */
package com.dravono.apps.feature.community.details.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.LottieEmptyView
import com.dravono.apps.feature.community.databinding.EmptyPlaceholderBinding
import theme.Coloring

class EmptyPlaceholderViewHolder private constructor(
    binding: EmptyPlaceholderBinding
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun create(parent: ViewGroup): EmptyPlaceholderViewHolder {
      // attachToParent is false because RecyclerView attaches item views itself and rejects views
      // that already have a parent.
      val binding =
          EmptyPlaceholderBinding.inflate(parent.layoutInflater, parent, /* attachToParent */ false)
      return EmptyPlaceholderViewHolder(binding)
    }
  }

  private val placeholderView: LottieEmptyView = binding.placeholderView

  /**
   * Must be called again whenever the coloring changes, since nothing else applies it to the view.
   */
  fun bind(coloring: Coloring) {
    placeholderView.stopAnimation()
    placeholderView.applyColoring(coloring)
  }
}
