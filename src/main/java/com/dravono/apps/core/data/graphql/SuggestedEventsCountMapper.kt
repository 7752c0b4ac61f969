/*
 * Reads how many suggested events exist and returns 0 when the query returned no events block.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.CheckSuggestedEventsCountQuery
import io.reactivex.rxjava3.functions.Function

object SuggestedEventsCountMapper : Function<CheckSuggestedEventsCountQuery.Data, Int> {
    override fun apply(t: CheckSuggestedEventsCountQuery.Data): Int = t.events?.totalCount ?: 0
}
