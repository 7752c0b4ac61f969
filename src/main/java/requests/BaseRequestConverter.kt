package requests

import com.dravono.apps.android.coreapi.fragment.BaseRequest
import javax.inject.Inject

/**
 * Reads the common request fields. The requester's profile is the one in its community; the
 * request names no separate user.
 */
class BaseRequestConverter @Inject constructor() {

    fun convert(request: BaseRequest): BaseRequestData {
        val eventPerson = request.requester?.basicEventPersonInfo
        return BaseRequestData(
            id = request.id,
            message = request.message,
            seen = request.seen,
            sentAt = request.sentAt,
            eventPerson = eventPerson,
            requesterData = eventPerson?.let { RequesterData.EventPerson(it.community.id) },
            user = null
        )
    }
}
