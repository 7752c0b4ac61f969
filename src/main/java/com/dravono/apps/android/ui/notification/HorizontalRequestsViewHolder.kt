/*
 * Renders a NotificationSection as a titled, horizontally paged row of requests. The constructor
 * builds a RequestAdapter that forwards request clicks, accept, reject and time-conflict actions
 * straight to Callbacks. Init then wires that adapter into the RecyclerView once per holder,
 * adding a centering layout manager, spacing decoration and page snapping. After that, bind only
 * swaps the adapter's items and refreshes the title, the unread suffix and the see-all button, so
 * one holder can be reused for any section.
 */
package com.dravono.apps.android.ui.notification

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.BaseViewHolder
import app.ui.SpacingItemDecoration
import app.ui.binding.HorizontalRequestsViewBinding
import theme.Coloring
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.Request2 as Request
import com.dravono.apps.android.ui.notification.request.recycler.RequestAdapter
import com.dravono.apps.core.ui.base.recycler.CenterItemLayoutManager
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.contextOf
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.ButtonUnderlined

class HorizontalRequestsViewHolder private constructor(binding: HorizontalRequestsViewBinding,
                                                       appColoringProvider: ColoringStorage,
                                                       private val callbacks: HorizontalRequestsViewHolder.Callbacks) : BaseViewHolder<NotificationSection>(binding.root) {

    companion object {

        fun create(parent: ViewGroup, appColoringProvider: ColoringStorage, callbacks: Callbacks): HorizontalRequestsViewHolder {
            val binding = HorizontalRequestsViewBinding.inflate(parent.getLayoutInflater(), parent, false)
            return HorizontalRequestsViewHolder(binding, appColoringProvider, callbacks)
        }
    }

    private val nameView: TextView = binding.name
    private val actionButton: ButtonUnderlined = binding.actionButton
    private val recyclerView: RecyclerView = binding.recyclerView
    /**
     * The same 0.885f is passed to CenterItemLayoutManager in init, so keep the two values equal
     * when changing either.
     */
    private val adapter = RequestAdapter(
            0.885f,
            appColoringProvider,
            callbacks::onConnectionRequestClicked,
            callbacks::onMeetingRequestClicked,
            callbacks::onRequestAccepted,
            callbacks::onRequestRejected,
            callbacks::onViewTimeConflictButtonClicked)

    init {
        // set the recycler view margins
        val recyclerHorizontalMargins = dpToPx(contextOf(this), 1f)
        val eltVerticalMargins = dpToPx(contextOf(this), 4f)
        // Horizontal element spacing is twice the vertical: 4dp vertical gives 8dp, converted to
        // pixels and handed to the layout manager.
        val eltHorizontalMargins = 2 * eltVerticalMargins
        recyclerView.apply {
            adapter = this@HorizontalRequestsViewHolder.adapter
            layoutManager = CenterItemLayoutManager.create(contextOf(this@HorizontalRequestsViewHolder),
                    0.885f,
                    eltHorizontalMargins)
            // The 1dp recycler margin goes in the first and last arguments and the 4dp element
            // margin in the two middle ones.
            addItemDecoration(SpacingItemDecoration(
                    recyclerHorizontalMargins,
                    eltVerticalMargins,
                    eltVerticalMargins,
                    recyclerHorizontalMargins
            ))
        }

        // enable the snapping
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    /**
     * The suppression covers building the title by concatenating the header and the unread suffix
     * below.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(item: NotificationSection, coloring: Coloring) {
        super.bind(item, coloring)

        adapter.items = item.items

        val newItemsCount = item.unreadCount
        // For example, unreadCount 3 yields a leading space plus the plural string chosen for 3,
        // with 3 substituted in. A count of 0 or less yields an empty suffix, leaving the header
        // bare.
        val newItemsText = if (newItemsCount > 0) {
            " ${contextOf(this).resources.getQuantityString(
                    R.plurals.notification_new_items,
                    newItemsCount,
                    newItemsCount)}"
        } else ""

        nameView.text = item.header + newItemsText

        // The label is always the same string; only visibility and the click target depend on the
        // section.
        val buttonText = contextOf(this).getString(R.string.common_see_all)
        actionButton.text = buttonText

        // see all is only visible when there is more than 1 element
        actionButton.visibility = if (item.totalCount > 1) View.VISIBLE else View.GONE
        // The listener captures the section from this bind, so after recycling it reports the
        // section now shown.
        actionButton.setOnClickListener { callbacks.onSeeAllClicked(item) }
        ColoringUtils.applyColoring(actionButton, coloring.buttonColor)
    }

    /**
     * The owner implements these. Five are passed to RequestAdapter as method references, while
     * onSeeAllClicked is called only from the see-all button set in bind.
     */
    interface Callbacks {
        fun onViewTimeConflictButtonClicked(request: MeetingRequest, showActionButtons: Boolean)
        fun onSeeAllClicked(group: NotificationSection)
        fun onConnectionRequestClicked(request: ConnectionRequest)
        fun onMeetingRequestClicked(request: MeetingRequest)
        fun onRequestAccepted(request: Request)
        fun onRequestRejected(request: Request)
    }
}
