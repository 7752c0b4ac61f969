/*
 * Serializable person details for UI models.
 */
package app.ui.model

import java.io.Serializable

data class SimplePersonData(
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val image: String?
) : Serializable {

    /**
     * Recomputed on each read: "Ann" and "Lee" give "Ann Lee".
     */
    val fullName get() = "$firstName $lastName"
}
