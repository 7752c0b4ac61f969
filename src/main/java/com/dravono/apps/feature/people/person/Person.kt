/*
 * Internal value holder for a person's id, names and optional image URL.
 */
package com.dravono.apps.feature.people.person

internal data class Person(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
)
