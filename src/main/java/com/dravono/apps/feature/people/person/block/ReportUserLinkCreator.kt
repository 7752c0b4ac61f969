package com.dravono.apps.feature.people.person.block

import android.net.Uri
import config.AppConfig
import javax.inject.Inject

/**
 * Builds the address of the web page where a user reports another person's profile: the person's
 * id and name are passed as query parameters.
 */
class ReportUserLinkCreator @Inject constructor(
    private val appConfig: AppConfig,
) {

    fun create(personId: String, name: String): String =
        Uri.Builder()
            .scheme("https")
            .authority(appConfig.host)
            .appendPath("report-user")
            .appendQueryParameter("user_id", personId)
            .appendQueryParameter("name", name)
            .build()
            .toString()
}
