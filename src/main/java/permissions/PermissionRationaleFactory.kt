/*
 * Maps a permission type to the title and message shown when asking for it, read from string
 * resources. PermissionUIModel is imported under the alias PermissionUiModel.
 */
package permissions

import app.res.StringRes
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.ui.permissionrequest.PermissionType
import javax.inject.Inject
import permission.PermissionUIModel as PermissionUiModel

class PermissionRationaleFactory @Inject constructor(private val stringResourceProvider: StringResourceProvider) {
    fun createRationale(permissionType: PermissionType): PermissionUiModel {
        // The when is used as an expression with no else branch, so a new PermissionType value
        // will not compile until a branch is added here.
        return when (permissionType) {
            PermissionType.POST_NOTIFICATION -> PermissionUiModel(
                title = stringResourceProvider.getString(StringRes.notificationTitle),
                message = stringResourceProvider.getString(StringRes.notificationMessage)
            )
        }
    }
}
