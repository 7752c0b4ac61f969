/*
 * Builds the my-community variant from its API fragment, keeping only the supported bookmark tabs.
 */
package app.community

import app.eventview.BaseViewDataConverter
import com.dravono.apps.android.coreapi.fragment.MyCommunityView
import javax.inject.Inject

class MyCommunityViewConverter @Inject constructor(
        private val baseViewDataConverter: BaseViewDataConverter,
        private val communityTabConverter: CommunityTabConverter
) {

    fun convert(myCommunityView: MyCommunityView): MyCommunityViewDomainData? =
            communityTabConverter.convertTabs(myCommunityView.tabs).let {
                // With no supported tab left, the whole view becomes null and its base data is not
                // converted; e.g. tabs [MY_NETWORK] give null.
                if (it.isNotEmpty()) {
                    MyCommunityViewDomainData(baseViewDataConverter.toBaseViewData(myCommunityView.eventView), it)
                } else {
                    null
                }
            }
}
