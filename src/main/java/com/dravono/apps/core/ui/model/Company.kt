package com.dravono.apps.core.ui.model

import android.os.Parcelable
import com.dravono.apps.core.ui.adapter.tags.TextTag
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A company profile as the company editor shows it; a company without [id] is not created yet.
 */
@Parcelize
data class Company(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val website: String? = null,
    val industry: String? = null,
    val logoUrl: String? = null,
    val size: String? = null,
    val tags: @RawValue List<TextTag>? = null,
    val isAdmin: Boolean = false,
) : Parcelable {
    /** Whether the company exists on the server. */
    val exists: Boolean get() = id != null
}
