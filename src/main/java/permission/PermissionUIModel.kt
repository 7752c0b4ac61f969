/*
 * Bundles a title and a message string as one value with data-class equality.
 */
package permission

data class PermissionUIModel(
    val title: String,
    val message: String
)
