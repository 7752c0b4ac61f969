/*
 * Holds a community's color values as strings, and any of them may be null.
 */
package community

data class Theme(
    val primaryColor: String?,
    val textColor: String?,
    val buttonsColor: String?,
)
