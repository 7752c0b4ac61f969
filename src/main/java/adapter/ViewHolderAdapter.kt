package adapter

import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.base.WithId
import listitem.HeaderItem

/** The row type of a [ViewHolderAdapter] list. */
typealias AdapterItem<T> = HeaderItem<T>

/**
 * Shows the loaded items of a paged list in holders of [holderClass] made by [createHolder], and
 * a progress row for each loading placeholder. A click hands over all loaded items and the
 * clicked one's position among them.
 */
class ViewHolderAdapter<T : WithId, VH : BaseViewHolder<T>>(
    private val onItemClicked: (List<T>, Int) -> Unit,
    private val holderClass: Class<VH>,
    private val createHolder: (ViewGroup, (T) -> Unit) -> VH,
) : BaseRecyclerAdapter<HeaderItem<T>, RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int) = if (items[position] is HeaderItem.Loading) TYPE_LOADING else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_LOADING) object : RecyclerView.ViewHolder(ProgressBar(parent.context)) {}
        else createHolder(parent) { item ->
            val loaded = items.filterIsInstance<HeaderItem.UserItem<T>>().map { it.item }
            onItemClicked(loaded, loaded.indexOf(item))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position] as? HeaderItem.UserItem<T> ?: return
        if (holderClass.isInstance(holder)) holderClass.cast(holder)!!.bind(item.item, coloring)
    }

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_LOADING = 1
    }
}
