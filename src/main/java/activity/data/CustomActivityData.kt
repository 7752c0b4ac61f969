/*
 * Wraps a custom activity: the shared base fields together with the raw custom fragment.
 */
package activity.data

import com.dravono.apps.android.coreapi.fragment.CustomActivity

data class CustomActivityData(
    override val baseFields: BaseActivityFields,
    val customActivity: CustomActivity
) : ActivityData()
