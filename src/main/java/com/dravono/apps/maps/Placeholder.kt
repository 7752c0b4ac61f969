/*
 * A singleton with no members, so its only value is its own identity.
 */
package com.dravono.apps.maps

internal object Placeholder
