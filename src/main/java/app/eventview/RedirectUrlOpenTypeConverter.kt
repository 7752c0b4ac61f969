/*
 * Translates the API redirect open-as enum into RedirectUrlOpenType, one to one for known values.
 */
package app.eventview

import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

import javax.inject.Inject

class RedirectUrlOpenTypeConverter @Inject constructor() {
    fun convert(redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum): RedirectUrlOpenType? =
        when(redirectUrlOpenAs) {
            Core_RedirectUrlOpenAsEnum.IFRAME -> RedirectUrlOpenType.IFRAME
            Core_RedirectUrlOpenAsEnum.NEW_TAB ->  RedirectUrlOpenType.NEW_TAB
            // An unrecognised API value maps to null rather than to a default, which is why the
            // result type is nullable.
            Core_RedirectUrlOpenAsEnum.UNKNOWN__ -> null
        }
}
