/*
 * Flattens the plannings query result into a list of program basic info, with one entry per
 * planning node.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.PlanningsQuery
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import io.reactivex.rxjava3.functions.Function

object PlanningsMapper : Function<PlanningsQuery.Data, List<ProgramBasicInfo>> {
    override fun apply(t: PlanningsQuery.Data): List<ProgramBasicInfo> {
        // A missing plannings block or node list gives an empty list instead of null.
        return t.plannings?.nodes?.toList()?.map {
            it.programBasicInfo
        } ?: emptyList()
    }
}
