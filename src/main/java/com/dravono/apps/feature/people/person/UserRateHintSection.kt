/*
 * Wraps a rate hint state as a person section with view type -1.
 */
package com.dravono.apps.feature.people.person

data class UserRateHintSection(val state: RateHintState) : PersonSection() {
    override val viewType: Int = -1
}
