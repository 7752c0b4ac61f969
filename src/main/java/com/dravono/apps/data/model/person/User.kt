package com.dravono.apps.data.model.person

/**
 * A person with a user account.
 */
interface User : Person {
    val userId: String
}
