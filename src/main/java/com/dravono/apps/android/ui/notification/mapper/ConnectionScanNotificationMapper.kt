/*
 * Turns a scanned-connection activity into a ConnectionActivity2 notification item. map first
 * works out who the other person is through buildRequestModel, then picks a detail string for the
 * scan direction through kindToStringRes, and fills that string with the person's full name under
 * a fixed "new contact" title. A kind with no string makes map return null, so the caller gets
 * nothing for that activity.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.notification.activity.ConnectionActivity as ConnectionActivity2
import com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.notification.request.model.Requester
import com.dravono.apps.core.common.StringResourceProvider
import person.BasicUserInfoConverter
import person.EventPersonInfoConverter
import java.time.ZonedDateTime
import javax.inject.Inject

class ConnectionScanNotificationMapper @Inject constructor(
    private val resourceProvider: StringResourceProvider,
    private val eventPersonConverter: EventPersonInfoConverter,
    private val simpleUserConverter: BasicUserInfoConverter
) {

    /**
     * Only UNKNOWN__ maps to null. The when has no else branch, so a new enum constant will not
     * compile until it is given a string or null here.
     */
    private fun kindToStringRes(kind: Core_ConnectionScanActivityKind): Int? =
        when (kind) {
            Core_ConnectionScanActivityKind.SCAN_SENT -> R.string.activity_connection_detail_sent_scan
            Core_ConnectionScanActivityKind.SCAN_RECEIVED -> R.string.activity_connection_detail_received_scan
            Core_ConnectionScanActivityKind.UNKNOWN__ -> null
        }

    /**
     * Prefers an event-scoped person, then a community-scoped one, and falls back to the plain
     * user when there is no event person or when neither event nor community is set. For example,
     * an event person with a null event and a non-null community goes through convertForCommunity
     * with the community id.
     */
    private fun buildRequestModel(activity: ScannedConnectionActivity): Requester {
        val eventPerson = activity.scan.eventPerson
        val event = activity.event
        val community = activity.community

        return if (eventPerson != null && event != null) {
            Requester.EventPersonRequester(eventPersonConverter.convertForEvent(eventPerson.basicEventPersonInfo, event.id))
        } else if (eventPerson != null && community != null) {
            Requester.EventPersonRequester(eventPersonConverter.convertForCommunity(eventPerson.basicEventPersonInfo, community.id))
        } else {
            Requester.UserRequester(simpleUserConverter.convertBasicUserInfo(activity.scan.user.basicUserInfo))
        }
    }

    /**
     * The requester is built before the kind is checked, so the converters run even when the
     * result ends up null.
     */
    fun map(id: String, sentAt: ZonedDateTime, seen: Boolean, activity: ScannedConnectionActivity): ConnectionActivity2? {
        val requester = buildRequestModel(activity)
        val stringRes = kindToStringRes(activity.kind)

        // The resolved string takes one argument, the requester's full name, whichever requester
        // variant was built.
        stringRes?.let {
            return ConnectionActivity2(
                id = id,
                sentAt = sentAt,
                seen = seen,
                title = resourceProvider.getString(R.string.notif_title_new_contact),
                details = resourceProvider.getString(it, requester.profile.data.fullName),
                user = requester
            )
        }
        return null
    }
}
