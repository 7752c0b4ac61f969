/*
 * Kinds of people a horizontal list row can show.
 */
package com.dravono.apps.feature.people.list.list.adapter

enum class PeopleType {
    RECOMMENDED,
    ONLINE
}
