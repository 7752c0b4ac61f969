/*
 * Binds a connection notification row. The shared header is bound through ActivityViewHolder, and
 * this class adds the other user's info and a chat button. The factory takes the header views from
 * an included header layout inside ConnectionBinding. Both the factory and the constructor pass
 * the callbacks, which must be the connection-specific Callbacks so that the chat click can be
 * reported.
 */
package com.dravono.apps.android.ui.notification.activity.recycler

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.ImageButton
import app.notification.activity.ConnectionActivity
import app.ui.binding.ConnectionBinding
import com.dravono.apps.android.ui.notification.request.model.Requester
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView
import theme.Coloring

class ConnectionActivityViewHolder private constructor(
    binding: ConnectionBinding,
    views: ActivityViews,
    callbacks: Callbacks,
    shouldDisplaySeparator: (Int) -> Boolean
) : ActivityViewHolder<ConnectionActivity>(views, callbacks, shouldDisplaySeparator) {

    /**
     * The base class takes callbacks only as a constructor argument, so the narrower Callbacks
     * type is kept here to reach onChatButtonClicked.
     */
    private val callbacks: Callbacks = callbacks
    private val userInfoView: SmallUserInfoView = binding.userInfo
    private val chatButton: ImageButton = binding.chatButton

    override fun bind(item: ConnectionActivity, coloring: Coloring) {
        super.bind(item, coloring)

        // Bind user
        val userDataRenderer = userInfoView.userDataRenderer
        userDataRenderer.bind(item.user.profile)
        userDataRenderer.applyColoring(coloring)

        // Bind chat icon
        chatButton.imageTintList = ColorStateList.valueOf(coloring.iconColor)
        // Set again on every bind, so a recycled holder reports the user of its current item. One
        // tap reports the chat request and then marks the activity as seen.
        chatButton.setOnClickListener { 
            callbacks.onChatButtonClicked(item.user)
            callbacks.onSeen(item)
        }
    }

    interface Callbacks : ActivityViewHolder.Callbacks {
        fun onChatButtonClicked(profile: Requester)
    }

    companion object Factory {
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks,
            shouldDisplaySeparator: (Int) -> Boolean
        ): ConnectionActivityViewHolder {
            val binding = ConnectionBinding.inflate(parent.layoutInflater, parent, false)
            val views = ActivityViews(
                root = binding.root,
                titleText = binding.activityHeaderIncluded.title,
                agoText = binding.activityHeaderIncluded.agoText,
                detailsText = binding.activityHeaderIncluded.details,
                separator = binding.separatorIncluded.separator
            )
            // The constructor is private, so rows are only created through this factory.
            return ConnectionActivityViewHolder(binding, views, callbacks, shouldDisplaySeparator)
        }
    }

}
