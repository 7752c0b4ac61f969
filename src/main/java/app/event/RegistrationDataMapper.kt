/*
 * Converts the API's RegistrationSettings fragment into RegistrationData, delegating type
 * conversion to the injected converter and passing the external registration URL through
 * unchanged.
 */
package app.event

import app.registration.RegistrationData
import app.registration.RegistrationTypeConverter
import com.dravono.apps.android.coreapi.fragment.RegistrationSettings
import javax.inject.Inject

class RegistrationDataMapper @Inject constructor(
    private val registrationTypeConverter: RegistrationTypeConverter
) {

    fun toRegistrationData(fragment: RegistrationSettings): RegistrationData {
        return RegistrationData(
            type = registrationTypeConverter.convert(fragment.type),
            externalRegistrationUrl = fragment.externalRegistrationUrl
        )
    }
}
