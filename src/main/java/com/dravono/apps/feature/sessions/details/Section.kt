package com.dravono.apps.feature.sessions.details

/**
 * One block of the program details list. Every block of one kind shares the id of its kind unless
 * it carries its own, so the list can drop a kind by id.
 */
sealed class Section {
    open val id: String get() = this::class.java.name
}

/**
 * The head of the details list: the loaded summary, or the placeholder shown while it loads.
 */
sealed class DisplayMode : Section()
