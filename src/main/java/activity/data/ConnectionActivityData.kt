/*
 * Wraps a connection activity: the shared base fields together with the raw connection fragment.
 */
package activity.data

import com.dravono.apps.android.coreapi.fragment.ConnectionActivity

data class ConnectionActivityData(
    override val baseFields: BaseActivityFields,
    val connectionActivity: ConnectionActivity
) : ActivityData()
