/*
 * Picks drawable resource ids for call badges, using one boolean switch for audio versus video and
 * one for virtual versus in-person.
 */
package call.icons

import androidx.annotation.DrawableRes
import app.res.Drawables

object CallIconProvider {

    @DrawableRes
    fun callModeIcon(audioOnly: Boolean): Int {
        return if (audioOnly) Drawables.ic_audio else Drawables.ic_video
    }

    @DrawableRes
    fun virtualModeIcon(virtual: Boolean): Int {
        return if (virtual) Drawables.ic_virtual else Drawables.ic_in_person
    }
}
