/*
 * Wraps a session activity: the shared base fields together with the raw session fragment.
 */
package activity.data

import com.dravono.apps.android.coreapi.fragment.SessionActivity

data class SessionActivityData(
    override val baseFields: BaseActivityFields,
    val sessionActivity: SessionActivity
) : ActivityData()
