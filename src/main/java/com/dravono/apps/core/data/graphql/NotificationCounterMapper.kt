/*
 * Unwraps the notification counter query result to its plain integer counter, for use as an RxJava
 * mapping function.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.NotificationCounterQuery
import io.reactivex.rxjava3.functions.Function

object NotificationCounterMapper : Function<NotificationCounterQuery.Data, Int> {
    override fun apply(t: NotificationCounterQuery.Data): Int = t.counter
}
