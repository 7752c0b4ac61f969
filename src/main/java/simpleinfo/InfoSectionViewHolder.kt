/*
 * Shows a titled section of info rows: create inflates the layout, init wires a nested vertical
 * list, and bind sets the title and hands the rows and coloring to the inner adapter.
 */
package simpleinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding.ListSectionFooterBinding
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getLayoutInflater
import theme.Coloring

class InfoSectionViewHolder private constructor(
    binding: ListSectionFooterBinding
) : BaseViewHolder<Pair<String, List<InfoRow>>>(binding.root) {

    private val header: TextView = binding.title
    private val recyclerView: RecyclerView = binding.list
    /**
     * Each holder owns its own adapter, so the rows are replaced whenever the holder is bound to
     * another section.
     */
    private val adapter: SimpleInfoAdapter = SimpleInfoAdapter()

    init {
        // The layout's button is hidden in every section; only the title and the list are used.
        binding.button.visibility = View.GONE

        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(context)

        recyclerView.addItemDecoration(SpacingItemDecoration(context, 8f, bottom = 8f))
    }

    override fun bind(item: Pair<String, List<InfoRow>>, coloring: Coloring) {
        header.setText(item.first)
        adapter.setItems(item.second)

        adapter.setColoring(coloring)
    }

    companion object {
        fun create(parent: ViewGroup) = InfoSectionViewHolder(
            ListSectionFooterBinding.inflate(parent.getLayoutInflater(), parent, false)
        )
    }
}
