/*
 * Builds redirect event view data from the API fragment. It hands the base fields and the open-as
 * enum to injected converters and copies the redirect URL unchanged.
 */
package app.eventview

import com.dravono.apps.android.coreapi.fragment.RedirectEventView

import javax.inject.Inject

class RedirectEventViewConverter @Inject constructor(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val redirectUrlOpenTypeConverter: RedirectUrlOpenTypeConverter,
) {
    /**
     * Arguments are positional, so their order must match the RedirectEventViewDomainData
     * constructor: base data, URL, then open type, which is null for UNKNOWN__.
     */
    fun convert(redirectEventView: RedirectEventView): RedirectEventViewDomainData {
        return RedirectEventViewDomainData(
            baseViewDataConverter.toBaseViewData(redirectEventView.eventView),
            redirectEventView.redirectUrl,
            redirectUrlOpenTypeConverter.convert(redirectEventView.redirectUrlOpenAs)
        )
    }
}
