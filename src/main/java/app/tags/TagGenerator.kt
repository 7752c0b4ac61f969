package app.tags

import app.res.ViewColorResolver
import com.dravono.apps.android.coreapi.fragment.Category
import com.dravono.apps.core.ui.adapter.tags.TextTag
import javax.inject.Inject

/**
 * Turns the categories of an item into tags, each in its category colour (the default view colour
 * when the category has none).
 */
class TagGenerator @Inject constructor(
    private val colorResolver: ViewColorResolver
) {
    fun generate(categories: List<Category>): List<TextTag> =
        categories.map { TextTag(it.name, colorResolver.resolveColor(it.color)) }
}
