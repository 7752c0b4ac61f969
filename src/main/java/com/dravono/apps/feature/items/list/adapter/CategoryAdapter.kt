/*
 * Adapter for category cards. Each card shows a category's name, its image and an overlay tinted
 * with the category color, and a tap calls the listener set through setOnCategoryClicked. The
 * holder is an inner class so that its click handler can reach the adapter's selectItem, which
 * looks the category up in items by the holder's current position.
 */
package com.dravono.apps.feature.items.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItemBinding
import theme.Coloring
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.withAlpha
import products.ProductCategory2 as ProductCategory

class CategoryAdapter : BaseRecyclerAdapter<ProductCategory, CategoryAdapter.CategoryViewHolder>() {

    inner class CategoryViewHolder(private val binding: CategoryItemBinding) :
        BaseViewHolder<ProductCategory>(binding.root) {

        private fun onItemClicked(view: View) {
            val position = adapterPosition
            // adapterPosition is NO_POSITION while the holder is being removed or its data is
            // pending layout, so taps in that window are ignored instead of indexing items with
            // -1.
            if (position != RecyclerView.NO_POSITION) selectItem(position)
        }

        override fun bind(item: ProductCategory, coloring: Coloring) {
            super.bind(item, coloring)
            with(binding) {
                d.text = item.name
                loadImage(b, item.image)
                // An alpha of 164 out of 255 leaves the category color about 64% opaque.
                c.setBackgroundColor(item.color.withAlpha(164))
            }
            // The click handler reads the position when the tap happens, so a recycled holder
            // reports the item it currently shows.
            itemView.setOnClickListener(::onItemClicked)
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(CategoryItemBinding.inflate(parent.layoutInflater, parent, false))

    /** The listener gets the clicked category and its position. */
    fun setOnCategoryClicked(listener: (ProductCategory, Int) -> Unit) {
        onItemClickListener = listener
    }

    private fun selectItem(position: Int) {
        // If no listener has been set, a tap does nothing.
        onItemClickListener?.invoke(items[position], position)
    }
}
