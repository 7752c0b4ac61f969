package com.dravono.apps.feature.sessions.details.recycler

import androidx.annotation.DrawableRes

/**
 * The two images of the bookmark button: shown when set, and shown when not set.
 */
internal data class BookmarkIcons(
    @DrawableRes val activeImage: Int,
    @DrawableRes val inactiveImage: Int
)
