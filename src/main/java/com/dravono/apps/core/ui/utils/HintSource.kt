package com.dravono.apps.core.ui.utils

/**
 * Where the suggestions of a tags field come from.
 */
enum class HintSource {
    USER_TAGS,
}

/** The name the edit screen uses for [HintSource]. */
typealias TagsHintSource = HintSource
