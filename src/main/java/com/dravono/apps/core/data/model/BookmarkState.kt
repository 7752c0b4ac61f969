/*
 * Models bookmark status as a parcelable sealed hierarchy: a Bookmarked branch, either Empty or
 * holding a Boolean, and a separate Unbookmarked state.
 */
package com.dravono.apps.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BookmarkState : Parcelable {
    @Parcelize
    sealed class Bookmarked : BookmarkState() {
        @Parcelize
        object Empty : Bookmarked()

        @Parcelize
        data class Value(val bookmarked: Boolean) : Bookmarked()
    }

    @Parcelize
    object Unbookmarked : BookmarkState()
}
