/*
 * Gives colour resource ids theme-level names. Callers read a name such as primary instead of an
 * R.color id, and each value stays a plain Int id that still has to be resolved into an actual
 * colour.
 */
package res

import androidx.annotation.ColorRes
import com.dravono.apps.android.seamless.R

/**
 * Colour resources of the shared screens and the Compose theme.
 */
object ColorRes {
    @ColorRes val primary: Int = R.color.theme_primary
    /**
     * Points at the colorPrimary resource, not theme_primary, so it can differ from primary above.
     */
    @ColorRes val colorPrimary: Int = R.color.colorPrimary
    @ColorRes val secondary: Int = R.color.theme_secondary
    @ColorRes val background: Int = R.color.background
    @ColorRes val surface: Int = R.color.cardview_background
    @ColorRes val windowBackground: Int = R.color.default_background
    @ColorRes val carouselBackground: Int = R.color.carousel_background
    @ColorRes val error: Int = R.color.error
    @ColorRes val recommended: Int = R.color.recommended_divider
    @ColorRes val online: Int = R.color.online_status
    @ColorRes val leafTitle: Int = R.color.filter_leaf_title
    @ColorRes val expandableTitle: Int = R.color.filter_expandable_title
    @ColorRes val buttonText: Int = R.color.color_button_text
    /**
     * Shares theme_primary with primary, so changing that resource recolours both.
     */
    @ColorRes val buttonContent: Int = R.color.theme_primary
}
