/*
 * Shows or hides the outcome panel of a request card. LOADING and IDLE hide it, while ACCEPTED and
 * REJECTED show it with a matching animation and status text. The class holds no state, so any
 * holder can call it on each bind.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.view.View
import androidx.annotation.StringRes
import app.ui.binding.PostActionMessageBinding
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.notification.request.model.RequestState

class PostActionMessageBinder {

    /**
     * Returns a string resource whose text is the animation name passed to setAnimation, not the
     * animation itself.
     */
    private fun getLottieRes(accepted: Boolean) =
        if (accepted) {
            R.string.lottie_request_accepted
        } else {
            R.string.lottie_request_declined
        }

    @StringRes
    private fun getStatusTextRes(accepted: Boolean) = if (accepted) {
        R.string.request_accepted
    } else {
        R.string.activity_request_declined
    }

    fun bindPostActionMessage(
        state: RequestState,
        postActionMessageIncluded: PostActionMessageBinding,
    ) {
        when (state) {
            RequestState.LOADING, RequestState.IDLE -> postActionMessageIncluded.root.visibility = View.GONE
            RequestState.ACCEPTED, RequestState.REJECTED -> {
                postActionMessageIncluded.root.visibility = View.VISIBLE
                val isAccepted = state == RequestState.ACCEPTED
                // The name is resolved through the root view's context. Playback restarts on every
                // bind with a decided state, after the status text is set.
                postActionMessageIncluded.statusAnimation.setAnimation(
                    postActionMessageIncluded.root.context.getString(getLottieRes(isAccepted)),
                )
                postActionMessageIncluded.statusText.setText(getStatusTextRes(isAccepted))
                postActionMessageIncluded.statusAnimation.playAnimation()
            }
        }
    }
}
