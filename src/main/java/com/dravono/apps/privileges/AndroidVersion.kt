package com.dravono.apps.privileges

/**
 * Android version ranges that ask for location permissions differently: before Android 10 there
 * is no separate background permission, Android 10 asks for it in the same prompt, and from
 * Android 11 on it is granted in the system settings.
 */
enum class AndroidVersion {
    UNDER_ANDROID_10,
    ANDROID_10,
    ANDROID_11_AND_OVER,
}
