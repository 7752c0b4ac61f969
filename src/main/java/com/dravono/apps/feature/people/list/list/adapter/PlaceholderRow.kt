/*
 * Single row instance with a fixed id, equal only to itself.
 */
package com.dravono.apps.feature.people.list.list.adapter

object PlaceholderRow : AdapterItem() {
    override val id: String
        get() = PlaceholderRow::class.java.canonicalName!!
}
