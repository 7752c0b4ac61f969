/*
 * Inflates the activity's view binding from a LayoutInflater, as a function object for the binding
 * delegate.
 */
package com.dravono.apps.feature.chat.video

import android.view.LayoutInflater
import com.dravono.apps.feature.chat.databinding.ActivityVonageVideoBinding

internal object VonageBindingInflater : (LayoutInflater) -> ActivityVonageVideoBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityVonageVideoBinding =
        ActivityVonageVideoBinding.inflate(layoutInflater)
}
