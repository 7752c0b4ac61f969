package com.dravono.apps.core.data.model

import androidx.annotation.Keep

/**
 * The application configuration sent by the backend: colours, web addresses of the legal and help
 * pages, and the community or event to open directly when the app serves just one.
 * Kept in preferences as Gson JSON (see PreferencesManager.appConfig).
 */
@Keep
data class AppConfig(
    val id: String,
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val textColor: String? = null,
    val teamWebDomain: String? = null,
    val appWebDomain: String? = null,
    val resourceCenterUrl: String? = null,
    val appSupportUrl: String? = null,
    val legalNoticeUrl: String? = null,
    val termsOfUseUrl: String? = null,
    val privacyPolicyUrl: String? = null,
    val cookiePolicyUrl: String? = null,
    val singleCommunityId: String? = null,
    val singleEventId: String? = null,
)
