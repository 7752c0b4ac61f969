package com.dravono.apps.feature.people.company

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dravono.apps.core.common.toUrl

/** A text field for a web address. */
class UrlEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The address typed, without surrounding spaces; with [withScheme] "https://" is put in front of
     * an address that has no scheme. Empty text gives null.
     */
    fun getUrl(withScheme: Boolean): String? {
        val typed = text?.toString()?.trim()
        if (typed.isNullOrEmpty()) return null
        return if (withScheme) typed.toUrl() else typed
    }
}
