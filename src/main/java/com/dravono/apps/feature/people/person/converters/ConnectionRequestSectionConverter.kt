package com.dravono.apps.feature.people.person.converters

import com.dravono.apps.feature.people.person.ConnectionRequestSection
import requests.BaseRequestData
import javax.inject.Inject

/** The same open-request card as [ConnectionRequestConverter], from the request's domain data. */
class ConnectionRequestSectionConverter @Inject constructor() {

    fun convert(request: BaseRequestData): ConnectionRequestSection = ConnectionRequestSection(
        requestId = request.id,
        status = null,
        message = request.message
    )
}
