/*
 * Click contract for event details rows: sponsor, address, tweet, see-more, retry and timezone
 * toggle, plus the inherited content button clicks.
 */
package com.dravono.apps.feature.community.details.adapter

import sections.Sponsor

interface EventDetailsCallbacks : ContentButtonClickCallback {

    fun onSponsorClicked(sponsor: Sponsor)

    fun onAddressClicked()

    fun onTwitterTweetClicked(tag: String)

    fun onTwitterSeeMoreClicked(tag: String)

    fun onToggleTimezoneClicked()

    fun onTwitterRetryClicked()
}
