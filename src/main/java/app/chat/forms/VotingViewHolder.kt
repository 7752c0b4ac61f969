/*
 * Shows a voting form card with three parts: the shared header from FormViewBinder, an info line
 * for users who have already voted, and the options in a nested RecyclerView driven by
 * FormAdapter. The nested list, its layout manager and its adapter are set up once per holder.
 * Each bind then only submits the current options and coloring.
 */
package app.chat.forms

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.form.FormAdapter
import databinding.VotingBinding
import com.dravono.apps.feature.chat.form.model.VotingForm as VotingItem
import theme.Coloring
import app.ui.BaseViewHolder

internal class VotingViewHolder private constructor(
    private val formViews: FormViews,
    private val binding: VotingBinding,
) : BaseViewHolder<VotingItem>(formViews.root) {

    private val recyclerView = binding.recyclerView
    private val adapter = FormAdapter()
    private val formBinder = FormViewBinder()

    /**
     * Turning off change animations stops updated option rows from crossfading when new items are
     * submitted.
     */
    init {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun bind(item: VotingItem, coloring: Coloring) {
        super.bind(item, coloring)
        val now = currentTime
        formBinder.bind(formViews, item, coloring, dateFormatter, now, bindingAdapterPosition)

        formViews.infoText.setText(ChatStrings.formAlreadyVotedInfo)
        // Shown only when the user cannot vote and the form ends in the future. A form with no end
        // time hides it.
        formViews.infoText.isVisible = !item.canVote && item.form.endTime?.isAfter(now) == true

        adapter.submitItems(item.options)
        adapter.applyColoring(coloring)
    }

    companion object VotingViewHolderFactory {
        fun create(parent: ViewGroup): VotingViewHolder {
            val formViews = FormViewsFactory.createFormViews(parent)
            // attachToRoot is true, so the options list sits inside the shared container.
            val binding = VotingBinding.inflate(parent.layoutInflater(), formViews.container, true)
            return VotingViewHolder(formViews, binding)
        }
    }
}
