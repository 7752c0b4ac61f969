/*
 * Contract for views that redraw themselves from a VonageVideoState.
 */
package com.dravono.apps.feature.chat.video.render

import com.dravono.apps.feature.chat.video.VonageVideoState

interface RoundtableStateRenderer {
    fun render(state: VonageVideoState)
}
