/*
 * Opens a video call room in the shared web view screen. The room id is carried beside the web
 * view bundle, and the chat repository is told to leave that room when the activity is destroyed.
 */
package com.dravono.apps.feature.chat

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.ui.web.web.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class VideoCallRoomActivity : Hilt_VideoCallRoomActivity() {

    @Inject
    lateinit var chatsRepository: ChatRepository

    /**
     * Read lazily on first use. It throws if the intent lacks extras or the room id.
     */
    private val callRoomId by lazy { intent.extras!!.getString("call_room_id")!! }

    override fun onDestroy() {
        // The room is left before super.onDestroy runs. Reading callRoomId here forces the lazy
        // lookup if it never ran.
        chatsRepository.leaveVideoCallRoomAndLog(callRoomId)
        super.onDestroy()
    }

    override fun overrideUrl(url: String): String {
        // Only URLs containing this host get the suffix, which starts with & and is appended as
        // is.
        return if (url.contains("whereby.com")) {
            "$url&skipMediaPermissionPrompt"
        } else {
            url
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, url: String, callRoomId: String): Intent {
            return Intent(context, VideoCallRoomActivity::class.java)
                .apply {
                    putExtras(
                        WebViewActivity.createBundle(url, null, true)
                            .apply {
                                putString("call_room_id", callRoomId)
                            },
                    )
                }
        }
    }
}
