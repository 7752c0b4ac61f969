/*
 * Builds the rows of the questions list from QuestionListItem values. Question items become
 * QuestionViewHolder rows bound to their wrapped message, and MessageResolver items become shimmer
 * placeholder rows. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the
 * same type codes, because each holder is cast according to that mapping.
 */
package com.dravono.apps.feature.chat.chatroom.question

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.feature.chat.databinding.QuestionShimmerBinding
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder

internal class QuestionsAdapter(
    private val callbacks: QuestionViewHolder.Callbacks
) : BaseRecyclerAdapter<QuestionListItem, RecyclerView.ViewHolder>() {

    private companion object {
        /**
         * The two view type codes; onCreateViewHolder rejects any other value.
         */
        const val MESSAGE = 0
        const val SHIMMER = -1
    }

    /**
     * Exhaustive over the sealed QuestionListItem, so adding a subclass forces a change here.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is Question -> MESSAGE
        is MessageResolver -> SHIMMER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Question -> {
                (holder as QuestionViewHolder).bind(item.wrapped, coloring)
            }
            is MessageResolver -> {
                (holder as ShimmerViewHolder).applyColoring(coloring)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        SHIMMER -> {
            QuestionShimmerBinding.inflate(parent.layoutInflater, parent, false).run {
                ShimmerViewHolder(root, shimmer, placeholder)
            }
        }
        MESSAGE -> {
            QuestionViewHolder.FACTORY.create(parent, callbacks)
        }
        else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
    }
}
