/*
 * Client-side set of display modes an event planning list can use.
 */
package app.eventview

enum class EventPlanningListViewDisplayMode {
    LIST,
    LIVE,
    GRID
}
