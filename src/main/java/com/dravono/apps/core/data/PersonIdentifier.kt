package com.dravono.apps.core.data

/**
 * How a person is recognised: by their user id or by their event person id.
 */
sealed class PersonIdentifier {
    abstract val value: String

    data class ById(override val value: String) : PersonIdentifier()

    data class ByEventPerson(override val value: String) : PersonIdentifier()
}
