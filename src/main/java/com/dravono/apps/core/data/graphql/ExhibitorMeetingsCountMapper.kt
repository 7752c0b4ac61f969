/*
 * Reads the total number of exhibitor meetings from the query's page info and returns only that
 * count.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery
import io.reactivex.rxjava3.functions.Function

object ExhibitorMeetingsCountMapper : Function<MyExhibitorMeetingsCountQuery.Data, Int> {
    override fun apply(t: MyExhibitorMeetingsCountQuery.Data) = t.allExhibitorMeetings.pageInfo.totalResults
}
