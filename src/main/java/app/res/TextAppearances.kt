/*
 * Exposes style, theme, attribute and layout ids as fields of one object. Each field carries its
 * resource-type annotation, so lint can flag an id that is passed where a different kind of
 * resource is expected.
 */
package app.res

import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.dravono.apps.android.seamless.R

/** Text appearances, themes and styles by the names the app's code uses. */
object TextAppearances {
    @StyleRes val bodyText: Int = R.style.TextAppearance_Dravono_Body
    @StyleRes val leafTitle: Int = R.style.TextAppearance_Dravono_LeafTitle
    @StyleRes val expandableTitle: Int = R.style.TextAppearance_Dravono_ExpandableTitle
    @StyleRes val switchTextAppearance: Int = R.style.TextAppearance_Dravono_Switch
    /**
     * Text styles for a tag in its selected and unselected state.
     */
    @StyleRes val SELECTED: Int = R.style.TextAppearance_Dravono_Tag_Selected
    @StyleRes val UNSELECTED: Int = R.style.TextAppearance_Dravono_Tag_Unselected

    /**
     * Themes that are passed in when a popup, bottom sheet, bottom sheet dialog or date picker
     * dialog is built.
     */
    @StyleRes val popupTheme: Int = R.style.ThemeOverlay_Dravono_Popup
    @StyleRes val bottomSheetMenuTheme: Int = R.style.Theme_Dravono_BottomSheetMenu
    @StyleRes val bottomSheetDialogTheme: Int = R.style.Theme_Dravono_BottomSheetDialog
    @StyleRes val datePickerDialog: Int = R.style.Theme_Dravono_DatePickerDialog

    /** The theme attribute that holds TimeProgressBar's style (a defStyleAttr). */
    @AttrRes val timeProgressBarStyle: Int = R.attr.timeProgressBarStyle

    @LayoutRes val fragmentSortType: Int = R.layout.fragment_sort_type
}
