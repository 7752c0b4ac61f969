package selection

/**
 * The values selected in one filter, as sent with a list request: [id] names the filter (its
 * [key] in the request) and [values] the selected values.
 */
data class Filter(
    val id: String,
    val values: List<String>,
) {
    val key: String get() = id
    val value: List<String> get() = values
}
