/*
 * Maps BaseViewData into ViewData. The hex colour goes through ViewColorResolver, and the id, icon
 * and background URLs are copied across.
 */
package app.session.mapper

import app.eventview.BaseViewData
import app.res.ViewColorResolver
import app.viewdata.ViewData
import javax.inject.Inject

class ViewDataMapper @Inject constructor(
    private val colorResolver: ViewColorResolver
) {
    /**
     * A null name becomes an empty string.
     */
    fun toViewModel(viewData: BaseViewData) = ViewData(
        id = viewData.id,
        name = viewData.name.orEmpty(),
        color = colorResolver.resolve(viewData.hexColor),
        icon = viewData.iconUrl,
        backgroundImageUrl = viewData.backgroundImageUrl
    )
}
