/*
 * Maps two generated API view-mode enums onto the app's single ViewMode. Each when is an
 * exhaustive expression over an enum, so a new generated constant stops compilation until it is
 * mapped here.
 */
package app.data

import app.product.ViewMode
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import javax.inject.Inject

class ViewModeMapper @Inject constructor() {

    fun toViewMode(viewMode: Core_ViewModeEnum) = when (viewMode) {
        Core_ViewModeEnum.GRID -> ViewMode.GRID
        Core_ViewModeEnum.LIST -> ViewMode.LIST
        // The generated fallback constant maps to ViewMode.UNKNOWN rather than to one of the
        // concrete layouts.
        Core_ViewModeEnum.UNKNOWN__ -> ViewMode.UNKNOWN
    }

    fun toPeopleViewMode(viewMode: Core_EventPeopleListViewModeEnum) = when (viewMode) {
        Core_EventPeopleListViewModeEnum.GRID -> ViewMode.GRID
        Core_EventPeopleListViewModeEnum.LIST -> ViewMode.LIST
        Core_EventPeopleListViewModeEnum.UNKNOWN__ -> ViewMode.UNKNOWN
    }
}
