package com.dravono.apps.feature.login.welcome

import android.os.Parcelable

/**
 * Points to a Lottie animation either through a string resource holding an assets path
 * or through a raw resource.
 */
sealed class AnimationFile : Parcelable
