package com.dravono.apps.feature.people.mask

import androidx.annotation.Keep

/**
 * Kept so shrinking neither removes nor renames this type or its subclasses.
 */
@Keep
sealed class Mask

/** No pending profile changes: the profile is shown as it is. */
@Keep
object NoMask : Mask()
