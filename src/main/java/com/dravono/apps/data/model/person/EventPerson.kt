/*
 * Extends Person with a nullable user id, a person id and a context.
 */
package com.dravono.apps.data.model.person

import app.person.context.PersonContext

interface EventPerson : Person {
    val userId: String?
    val personId: String
    val personContext: PersonContext
}
