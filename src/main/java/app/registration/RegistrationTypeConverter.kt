package app.registration

import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import javax.inject.Inject

/**
 * Maps the backend's registration setting to EventRegistrationType by name; an unknown or absent
 * value gives null.
 */
class RegistrationTypeConverter @Inject constructor() {
    fun convert(type: Core_RegistrationSettingsEnum?): EventRegistrationType? {
        val rawValue = type?.rawValue ?: return null
        return EventRegistrationType.values().firstOrNull { it.name == rawValue }
    }
}
