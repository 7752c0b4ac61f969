/*
 * Wraps a scanned connection activity: the shared base fields together with the raw scan fragment.
 */
package activity.data

import com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity

data class ScanActivityData(
    override val baseFields: BaseActivityFields,
    val scanConnectionActivity: ScannedConnectionActivity
) : ActivityData()
