package app.colors

import androidx.annotation.ColorRes
import com.dravono.apps.android.seamless.R

/** Colour resources shared by list items. */
object ColorResources {
    /** Links inside texts (e.g. tweets). */
    @ColorRes
    val linkColor: Int = R.color.link_text
}
