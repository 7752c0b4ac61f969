package com.dravono.apps.legacy.phone

import android.graphics.ColorFilter
import androidx.annotation.ColorInt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Tints every layer of the animation with one colour, so it follows the app's coloring.
 */
internal fun LottieAnimationView.applyColor(@ColorInt color: Int) {
    addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(SimpleColorFilter(color)))
}
