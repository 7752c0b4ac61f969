/*
 * Row holding a strip of people with optional action text, a kind and a total count. Equality and
 * hashing cover all four fields while the id stays fixed, so two instances can share an id yet
 * compare unequal.
 */
package com.dravono.apps.feature.people.list.list.adapter

import app.ui.model.Person

class PeopleHorizontalList(
    val people: List<Person>,
    val secondaryActionText: String?,
    val peopleType: PeopleType,
    val totalCount: Int
) : AdapterItem() {
    override val id: String
        get() = PeopleHorizontalList::class.java.javaClass.canonicalName!!

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleHorizontalList) return false
        if (people != other.people) return false
        if (secondaryActionText != other.secondaryActionText) return false
        if (peopleType != other.peopleType) return false
        if (totalCount != other.totalCount) return false
        return true
    }

    override fun hashCode(): Int {
        var result = people.hashCode()
        // A null action text hashes as 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (secondaryActionText?.hashCode() ?: 0)
        result = 31 * result + peopleType.hashCode()
        result = 31 * result + totalCount.hashCode()
        return result
    }

    override fun toString(): String =
        "PeopleHorizontalList(people=$people, secondaryActionText=$secondaryActionText, peopleType=$peopleType, totalCount=$totalCount)"
}
