/*
 * Location access levels, from foreground plus background down to none.
 */
package com.dravono.apps.privileges

enum class LocationAccessLevel {
    FOREGROUND_AND_BACKGROUND,
    FOREGROUND,
    NONE
}
