/*
 * Identifies a Lottie animation stored as a raw resource, the alternative to the assets-path
 * variant.
 */
package com.dravono.apps.feature.login.welcome

import androidx.annotation.RawRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResAnimationFile(@RawRes val fileWithAnimationRes: Int) : AnimationFile()
