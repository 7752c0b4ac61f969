/*
 * Editable entry for a tag list with a hint; tags may be null.
 */
package app.ui.model

import com.dravono.apps.core.ui.utils.HintSource

data class TagsEdit(
    override val title: String,
    val hint: String,
    val hintSource: HintSource?,
    val tags: List<String>?,
    override val isFocused: Boolean
) : Editable2()
