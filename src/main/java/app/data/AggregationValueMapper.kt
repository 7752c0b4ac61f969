/*
 * Maps an API aggregation fragment to a date or text value, or to null when it carries neither.
 */
package app.data

import com.dravono.apps.android.coreapi.fragment.Aggregation
import javax.inject.Inject

class AggregationValueMapper @Inject constructor() {
    fun toAggregationValue(aggregation: Aggregation): AggregationValueBase? {
        val dateValue = aggregation.value?.onCore_AggregationDateValue
        // A date wins even when text is also present.
        return if (dateValue?.date != null) {
            AggregationDateValue(
                aggregation.aggregationId,
                dateValue.date
            )
        } else {
            val textValue = aggregation.value?.onCore_AggregationTextValue
            // When neither date nor text is set the result is null, so callers must handle a
            // missing value.
            if (textValue?.text != null) {
                AggregationTextValue(
                    aggregation.aggregationId,
                    textValue.text)
            } else null
        }
    }
}
