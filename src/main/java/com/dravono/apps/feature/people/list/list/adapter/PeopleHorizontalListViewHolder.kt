/*
 * Renders one titled horizontal carousel of people. The factory inflates the layout, and the init
 * block wires a nested horizontal adapter. Each bind pushes the item's people and coloring into
 * that adapter and refreshes the header and action button. Title, color and icon come from the
 * constructor, so one holder always shows one PeopleType. Person clicks from the inner adapter and
 * action-button clicks both go out through Callbacks, tagged with that type.
 */
package com.dravono.apps.feature.people.list.list.adapter

import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dravono.apps.core.ui.utils.contextOf as ctx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.binding.ListUnderlinedButtonBinding
import app.ui.model.Person as SimpleEventPerson
import app.ui.BaseViewHolder
import res.StringRes
import theme.Coloring

class PeopleHorizontalListViewHolder private constructor(
    private val binding: ListUnderlinedButtonBinding,
    private val callbacks: Callbacks,
    private val headerText : String,
    @ColorInt private val headerTextColor : Int,
    @DrawableRes private val headerIconRes : Int,
    private val peopleType: PeopleType
) : BaseViewHolder<PeopleHorizontalList>(binding.root) {

    interface Callbacks {
        fun onPersonClickedInHorizontalList(person: SimpleEventPerson, peopleType: PeopleType)
        fun onCustomActionClicked(peopleType: PeopleType)
    }

    /**
     * Built once per holder; only the RECOMMENDED carousel asks its cards for the top bar.
     */
    private val adapter = PeopleHorizontalRecyclerAdapter(
            object : PeopleHorizontalRecyclerAdapter.Callbacks {
                override fun onSinglePersonClicked(person: SimpleEventPerson) {
                    callbacks.onPersonClickedInHorizontalList(person, peopleType) }
            },
            peopleType == PeopleType.RECOMMENDED
    )

    /**
     * Runs once per holder, not per bind; change animations are switched off so rebinding the same
     * people is not animated.
     */
    init {
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(ctx(), LinearLayoutManager.HORIZONTAL, false)
        (binding.list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun bind(item: PeopleHorizontalList, coloring: Coloring) {
        super.bind(item, coloring)
        adapter.updateItems(item.people)
        adapter.applyColoring(coloring)
        // The label is set before the visibility check below reads it back. So the button shows
        // only when secondaryActionText equals the default label and totalCount exceeds
        // people.size, e.g. 12 in total with 10 listed.
        binding.underlinedButton.buttonText.value = item.secondaryActionText.orEmpty()

        binding.title.text = headerText
        binding.title.setTextColor(headerTextColor)
        binding.icon.setImageResource(headerIconRes)


        binding.underlinedButton.activeColor.value = coloring.primaryColor
        // The listener is replaced on every bind and reports this holder's type, not one taken
        // from the item.
        binding.underlinedButton.setOnClickListener {
            callbacks.onCustomActionClicked(peopleType)
        }

        // Shown only when more people exist than are listed and the button still shows its default label
        binding.underlinedButton.isGone = !(item.totalCount > item.people.size && binding.underlinedButton.buttonText.value == ctx().getString(
            StringRes.secondary_action_label))
    }

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: PeopleHorizontalListViewHolder.Callbacks, headerText: String, @ColorInt headerTextColor: Int, @DrawableRes headerIconRes: Int, peopleType: PeopleType): PeopleHorizontalListViewHolder {
            val binding = ListUnderlinedButtonBinding.inflate(parent.getLayoutInflater(), parent, false)
            return PeopleHorizontalListViewHolder(binding, callbacks, headerText, headerTextColor, headerIconRes, peopleType)
        }
    }
}
