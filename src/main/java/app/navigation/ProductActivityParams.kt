package app.navigation

import androidx.annotation.ColorInt
import com.dravono.apps.core.data.model.ContentContext

/**
 * What CommunityNavigator.createProductsActivityIntent needs to open the products screen: the
 * products view, an optional category, the event or community, the title and the main colour.
 */
data class ProductActivityParams(
    val viewId: String,
    val categoryId: String?,
    val contentContext: ContentContext,
    val title: String,
    @ColorInt val color: Int,
)
