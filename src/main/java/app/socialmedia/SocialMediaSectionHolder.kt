/*
 * Renders a titled section whose nested RecyclerView lays out social media icons in wrapping rows.
 * Each holder owns one SocialMediaAdapter for its whole life. The init block sets up the list,
 * spacing, layout manager and header once, and bind only swaps the adapter's items and coloring.
 * Instances come from Factory.create, because the constructor is private.
 */
package app.socialmedia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListSectionFooterBinding
import theme.Coloring
import app.res.R
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getLayoutInflater

/**
 * Holder for a section with social media icons.
 */
class SocialMediaSectionHolder private constructor(binding: ListSectionFooterBinding)
  : BaseViewHolder<List<SocialMedia>>(binding.root) {

  companion object Factory {

    /**
     * Creates a SocialMediaSectionHolder and its binding inflated for the given parent.
     *
     * @param parent the parent viewgroup
     * @return the SocialMediaSectionHolder
     */
    fun create(parent: ViewGroup): SocialMediaSectionHolder {
      val binding = ListSectionFooterBinding.inflate(parent.getLayoutInflater(), parent, false)
      return SocialMediaSectionHolder(binding)
    }
  }

  private val header: TextView = binding.title
  private val recyclerView: RecyclerView = binding.list
  private val adapter = SocialMediaAdapter()

  // region Initialisation ────────────────────────────────────────────────────────────────────────────────────────

  init {
    // Hides the layout's button, so the section shows only the header and the icons.
    binding.button.visibility = View.GONE
    recyclerView.adapter = adapter
    recyclerView.addItemDecoration(SpacingItemDecoration(context, right = 16f))
    // FlexboxLayoutManager wraps items by default, so icons continue on a new line instead of
    // scrolling in one row.
    recyclerView.layoutManager = FlexboxLayoutManager(context)
    header.setText(R.string.social_media_header)
  }

  // endregion

  // region Public Methods ────────────────────────────────────────────────────────────────────────────────────────

  override fun bind(item: List<SocialMedia>, coloring: Coloring) {
    // The same adapter is reused on every bind, so rebinding replaces the icons instead of
    // building a new list.
    adapter.updateItems(item)
    adapter.setColoring(coloring)
  }

  // endregion
}
