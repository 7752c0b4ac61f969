package com.dravono.apps.feature.community.details.adapter

/**
 * Told when a content button (a view of the community or event) is tapped, with that view's id.
 */
interface ContentButtonClickCallback {
    fun onEventButtonClicked(viewId: String)
}
