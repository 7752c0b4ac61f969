package com.dravono.apps.socket.service

import java.util.UUID
import javax.inject.Inject

/**
 * Creates RTM uuids.
 */
class UuidGenerator @Inject constructor() {

    /**
     * Each call returns a new random UUID in its 36-character hyphenated text form.
     */
    fun generateUuid(): String = UUID.randomUUID().toString()

}
