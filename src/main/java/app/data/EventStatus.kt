/*
 * The three phases of an event relative to the current time, as chosen by EventStatusResolver.
 */
package app.data

enum class EventStatus {
    PRIOR,
    IN_PROGRESS,
    FINISHED
}
