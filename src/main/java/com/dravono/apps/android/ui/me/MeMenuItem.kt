/*
 * Menu entries, each of which MeViewModel maps to a web page.
 */
package com.dravono.apps.android.ui.me

enum class MeMenuItem {
    RESOURCE_CENTER,
    CONTACT_US,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    COOKIE_POLICY,
    LEGAL_NOTICE
}
