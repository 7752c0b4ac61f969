/*
 * Identifies a Lottie animation by a string resource whose text is the path of the animation
 * inside assets.
 */
package com.dravono.apps.feature.login.welcome

import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetsAnimationFile(@StringRes val fileWithAnimationAssetsPathRes: Int) : AnimationFile()
