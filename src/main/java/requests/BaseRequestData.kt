package requests

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import java.time.ZonedDateTime

/**
 * The fields every connection or meeting request carries: who sent it ([eventPerson] as seen in
 * the community or event named by [requesterData], or the plain [user]), when, with what message,
 * and whether the receiver has seen it.
 */
data class BaseRequestData(
    val id: String,
    val message: String?,
    val seen: Boolean,
    val sentAt: ZonedDateTime,
    val eventPerson: BasicEventPersonInfo?,
    val requesterData: RequesterData?,
    val user: BasicUserInfo?
)
