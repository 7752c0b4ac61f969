/*
 * Read-only user record with generated equality over all five fields; only email may be null.
 */
package com.dravono.apps.android.pendo

data class UserDetails(
    val userId: String,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val language: String,
)
