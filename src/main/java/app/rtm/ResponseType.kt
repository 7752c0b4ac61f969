/*
 * Response kinds, each carrying the string label it is matched by.
 */
package app.rtm

enum class ResponseType(val value: String) {
    SUBSCRIBED("subscribed"),
    DATA("data")
}
