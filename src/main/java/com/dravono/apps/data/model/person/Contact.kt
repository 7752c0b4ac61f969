package com.dravono.apps.data.model.person

/**
 * A person kept in the user's contacts; [userId] is set once the contact is known to have an account.
 */
interface Contact : Person {
    val contactId: String
    val userId: String?
}
