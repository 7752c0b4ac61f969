/*
 * Row for one person: its id is that person's id, and its equality and hash come only from the
 * person value.
 */
package com.dravono.apps.feature.people.list.list.adapter

import app.ui.model.Person

class PersonItemRow(val simplePersonProfile: Person) : AdapterItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonItemRow) return false
        if (simplePersonProfile != other.simplePersonProfile) return false
        return true
    }

    override val id: String
        get() = simplePersonProfile.id

    /**
     * Delegates to the person's hash, consistent with equals comparing only that field.
     */
    override fun hashCode() = simplePersonProfile.hashCode()

    override fun toString(): String = "PersonItemRow(simplePersonProfile=$simplePersonProfile)"
}
