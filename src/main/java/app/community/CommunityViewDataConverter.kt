/*
 * Turns a community view fragment from the API into one CommunityViewData variant. The fragment
 * carries several optional event views, and convert picks the first non-null one in a fixed order.
 * It builds the matching variant from that view's base data plus any extra fields. The
 * my-community case is handed to MyCommunityViewConverter, and redirect open types go through
 * RedirectUrlOpenTypeConverter.
 */
package app.community

import app.eventview.BaseViewDataConverter
import app.eventview.RedirectUrlOpenTypeConverter
import com.dravono.apps.android.coreapi.fragment.CommunityViewFragment
import javax.inject.Inject

class CommunityViewDataConverter @Inject constructor(
        private val baseViewDataConverter: BaseViewDataConverter,
        private val myCommunityViewDataConverter: MyCommunityViewConverter,
        private val redirectUrlOpenTypeConverter: RedirectUrlOpenTypeConverter
) {

    fun convert(fragment: CommunityViewFragment): CommunityViewData? {
        val exhibitorsEventView = fragment.exhibitorsEventView
        val myCommunityView = fragment.myCommunityView
        val productsEventView = fragment.productsEventView
        val peopleListEventView = fragment.peopleListEventView
        val feedEventView = fragment.feedEventView
        val redirectEventView = fragment.redirectEventView
        // Order decides the result when more than one view is set: an exhibitors view wins over
        // all others, and redirect is checked last. With none set the result is null.
        return when {
            exhibitorsEventView != null ->
                baseViewDataConverter.toBaseViewData(exhibitorsEventView.eventView)
                        .let(::ExhibitorsCommunityViewDomainData)

            // This branch can itself give null when no supported bookmark tab remains, and the
            // later branches are then not tried.
            myCommunityView != null ->
                myCommunityViewDataConverter.convert(myCommunityView)

            productsEventView != null ->
                baseViewDataConverter.toBaseViewData(productsEventView.eventView).let {
                    ProductsCommunityViewDomainData(
                            it,
                            productsEventView.category.onCore_ProductCategory?.productCategory?.id
                    )
                }

            peopleListEventView != null ->
                baseViewDataConverter.toBaseViewData(peopleListEventView.eventView)
                        .let(::PeopleListCommunityViewDomainData)

            feedEventView != null ->
                baseViewDataConverter.toBaseViewData(feedEventView.eventView)
                        .let(::FeedCommunityViewDomainData)

            redirectEventView != null ->
                baseViewDataConverter.toBaseViewData(redirectEventView.eventView)
                        .let {
                            RedirectCommunityViewDomainData(
                                    it,
                                    redirectEventView.redirectUrl,
                                    redirectUrlOpenTypeConverter.convert(redirectEventView.redirectUrlOpenAs)
                            )
                        }

            else -> null
        }
    }
}
