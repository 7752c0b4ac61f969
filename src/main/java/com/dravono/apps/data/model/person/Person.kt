package com.dravono.apps.data.model.person

/**
 * Someone the app shows: a user, an attendee of an event or a contact.
 */
interface Person
