package meeting.presentation

import com.dravono.apps.android.coreapi.fragment.MeetingPlace

/**
 * A place counts as virtual only when the server says so; a missing flag means in person.
 */
internal fun MeetingPlace.isVirtual(): Boolean = isVirtual == true
