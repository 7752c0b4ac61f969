/*
 * Supplies the chat room pager with one page, the channel, or with three pages (channel,
 * questions, forms) once both setChannels ids are set. setChannels and clearSelection change those
 * ids and notify the pager. Item ids tie the questions and forms pages to a generation counter, so
 * new ids replace those fragments while the channel page keeps its fragment.
 */
package com.dravono.apps.feature.chat.chatroom

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravono.apps.feature.chat.ChatStrings
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.feature.chat.chatroom.question.QuestionsFragment
import com.dravono.apps.feature.chat.form.FormsFragment

class ChatRoomViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val callbacks: Callbacks
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The host both builds the channel page and receives that page's callbacks.
     */
    interface Callbacks : ChannelFragment.Callbacks {
        fun createChannelFragment(): ChannelFragment
    }

    private var questionsChannelId: String? = null
    private var planningId: String? = null
    private var generation = 0L

    fun clearSelection() {
        if (questionsChannelId == null && planningId == null) {
            return
        }
        questionsChannelId = null
        planningId = null
        notifyDataSetChanged()
    }

    fun setChannels(questionsChannelId: String, planningId: String) {
        if (this.questionsChannelId == questionsChannelId && this.planningId == planningId) {
            return
        }
        this.questionsChannelId = questionsChannelId
        this.planningId = planningId
        // Moves pages 1 and 2 to new item ids, so their old fragments are dropped and new ones are
        // built for the new ids.
        generation++
        notifyDataSetChanged()
    }

    @StringRes
    fun getTitleRes(position: Int): Int = when (position) {
        0 -> ChatStrings.channelsTitleRes
        1 -> ChatStrings.questionsTitleRes
        2 -> ChatStrings.formsTitleRes
        else -> throw IllegalArgumentException("Illegal position: $position")
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> {
            callbacks.createChannelFragment()
                .also { it.setCallbacks(callbacks) }
        }
        // Reached only while getItemCount returns 3, which requires both ids to be non-null.
        1 -> QuestionsFragment.newInstance(questionsChannelId!!)
        2 -> FormsFragment.newInstance(planningId!!)
        else -> throw IllegalArgumentException("Illegal number of fragments: $position")
    }

    override fun getItemId(position: Int): Long =
        if (position == 0) 0L else generation * 3 + position

    override fun containsItem(itemId: Long): Boolean =
        itemId == 0L || (itemCount == 3 && itemId >= generation * 3 + 1 && itemId <= generation * 3 + 2)

    override fun getItemCount(): Int =
        if (questionsChannelId != null && planningId != null) {
            3
        } else {
            1
        }
}
