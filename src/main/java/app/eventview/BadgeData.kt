/*
 * One badge entry with a required URL and an optional code and name.
 */
package app.eventview

data class BadgeData(val code: String?, val url: String, val name: String?)
