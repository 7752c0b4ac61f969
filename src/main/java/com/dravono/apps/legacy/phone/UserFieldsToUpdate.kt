/*
 * Holds the four profile text fields for an update, all of them non-null.
 */
package com.dravono.apps.legacy.phone

data class UserFieldsToUpdate(
    val firstName: String,
    val lastName: String,
    val organization: String,
    val jobTitle: String,
)
