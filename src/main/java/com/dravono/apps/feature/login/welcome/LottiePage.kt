/*
 * Describes one welcome pager page: the animation to play plus optional title and description
 * string resources.
 */
package com.dravono.apps.feature.login.welcome

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class LottiePage(
    val animationFile: AnimationFile,
    @param:StringRes val titleRes: Int?,
    @param:StringRes val descriptionRes: Int?
) : Parcelable
