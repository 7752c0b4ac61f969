/*
 * Hosts the chat room navigation graph and passes the launching intent's extras unchanged to the
 * graph's fragments as their arguments. It uses a plain default view model and renders no state
 * itself. The two companion builders pack ChatRoomArgs into the intent. One addresses a room by
 * its id, and the other addresses a user, with an optional event id.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.chat.SingleResourceIds
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatRoomActivity : Hilt_ChatRoomActivity<ViewState, DefaultViewModel>() {

    override fun getNavGraphResId(): Int = SingleResourceIds.nav_chat_room

    /**
     * The intent must carry extras, or the first read throws. The same Bundle is returned for
     * every later fragmentArguments read.
     */
    private val extras: Bundle by lazy {
        intent.extras!!
    }

    override val fragmentArguments: Bundle get() = extras

    override fun onToolbarAttached(toolbar: Toolbar?) {
        super.onToolbarAttached(toolbar)
        // Shows the up arrow once a toolbar is attached. This does nothing if no action bar is
        // set.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): DefaultViewModel {
        // Scoped to this activity, so a configuration change gets the same instance back.
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun render(state: ViewState) {
        // No state rendering
    }

    companion object {
        fun createIntent(
            context: Context,
            chatRoomId: String,
            title: String?,
            isPublic: Boolean = false,
            initVideo: Boolean = false,
            asSelfUser: Boolean = true,
        ): Intent {
            // When callers leave them out, isPublic and initVideo default to false and asSelfUser
            // defaults to true.
            return Intent(context, ChatRoomActivity::class.java)
                .apply {
                    putExtras(
                        ChatRoomArgs(
                            chatRoomId = chatRoomId,
                            title = title,
                            isPublic = isPublic,
                            initVideo = initVideo,
                            asSelfUser = asSelfUser,
                        ).toBundle(),
                    )
                }
        }

        fun createUserIntent(
            context: Context,
            userId: String,
            eventId: String?,
            title: String?,
            initVideo: Boolean = false,
            asSelfUser: Boolean = true,
        ): Intent {
            // Sets userId and eventId instead of chatRoomId and takes no isPublic, so ChatRoomArgs
            // uses its own defaults for the fields not passed.
            return Intent(context, ChatRoomActivity::class.java)
                .apply {
                    putExtras(
                        ChatRoomArgs(
                            userId = userId,
                            eventId = eventId,
                            title = title,
                            initVideo = initVideo,
                            asSelfUser = asSelfUser,
                        ).toBundle(),
                    )
                }
        }
    }
}
