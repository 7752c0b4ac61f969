/*
 * Singleton person section whose view type is Int.MAX_VALUE.
 */
package com.dravono.apps.feature.people.person

object BottomSection : PersonSection() {
    override val viewType = Int.MAX_VALUE
}
