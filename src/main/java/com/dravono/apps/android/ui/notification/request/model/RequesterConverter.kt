/*
 * Resolves a request's sender. If the base data has both an event person and requester data, it
 * converts the event person into an EventPersonRequester; otherwise it converts the base user into
 * a UserRequester.
 */
package com.dravono.apps.android.ui.notification.request.model

import requests.BaseRequestData
import requests.RequesterData
import javax.inject.Inject
import person.BasicUserInfoConverter
import person.EventPersonInfoConverter

class RequesterConverter @Inject constructor(
    private val eventPersonConverter: EventPersonInfoConverter,
    private val simpleUserConverter: BasicUserInfoConverter
) {

    fun map(baseRequestData: BaseRequestData): Requester {
        val eventPerson = baseRequestData.eventPerson
        val requestData = baseRequestData.requesterData
        // Falls back to the plain user profile unless both the event person and its context are known
        return if (eventPerson != null && requestData != null) {
            // An EventPerson requester id goes to convertForCommunity and a User requester id goes
            // to convertForEvent, each paired with the same event person.
            val simpleEventPerson = when (requestData) {
                is RequesterData.EventPerson -> eventPersonConverter.convertForCommunity(eventPerson, requestData.id)
                is RequesterData.User -> eventPersonConverter.convertForEvent(eventPerson, requestData.id)
            }
            Requester.EventPersonRequester(simpleEventPerson)
        } else {
            // On this path user must be non-null, or the !! operator throws a
            // NullPointerException.
            Requester.UserRequester(simpleUserConverter.convertBasicUserInfo(baseRequestData.user!!))
        }
    }
}
