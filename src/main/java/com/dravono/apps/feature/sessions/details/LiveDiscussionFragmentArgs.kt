/*
 * Carries the live discussion's arguments through a navigation Bundle: toBundle writes each
 * property under its own key and fromBundle reads them back under the same keys, so the keys in
 * both methods must change together.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import java.io.Serializable

/**
 * Navigation arguments of the live discussion: the session's discussion channel (required), and
 * the stream shown above the chat with its preview image (both may be null).
 */
data class LiveDiscussionFragmentArgs(
    val program: Discussion,
    val stream: UniversalVideoStream? = null,
    val videoId: String? = null
) : NavArgs {
    /**
     * Null stream and videoId are still written, so fromBundle reads them back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("program", program)
        // The cast requires the stream object to be Serializable, or it throws ClassCastException
        // here.
        result.putSerializable("stream", stream as Serializable?)
        result.putString("videoId", videoId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveDiscussionFragmentArgs {
            // The class loader lets the Bundle resolve the app's classes when it deserializes the
            // values.
            bundle.classLoader = LiveDiscussionFragmentArgs::class.java.classLoader
            // A missing or null program throws, while stream and videoId may come back null.
            val program = bundle.getSerializable("program") as Discussion?
                ?: throw IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue")
            return LiveDiscussionFragmentArgs(
                program,
                bundle.getSerializable("stream") as UniversalVideoStream?,
                bundle.getString("videoId")
            )
        }
    }
}
