package com.dravono.apps.core.ui.base

/** A screen that can open a universal link itself; false leaves the link to the caller. */
interface UniversalLinkHandler {
    fun onUniversalLink(universalLink: String): Boolean
}
