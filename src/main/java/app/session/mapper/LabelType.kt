/*
 * Names the three label kinds a bookmark-style action can carry.
 */
package app.session.mapper

enum class LabelType {
    Bookmark,
    Reserve,
    AddToSchedule,
}
