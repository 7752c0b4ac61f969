/*
 * Hosts a people carousel inside a navigation graph. IntentFactory packs a start position and a
 * PeopleFragmentFactory into the launch Intent's extras, and the activity hands those extras back
 * unchanged as its navigation state bundle. onCreate sets the title, applies notch insets and then
 * starts navigation. State rendering does nothing, and the view model is a plain DefaultViewModel.
 */
package com.dravono.apps.feature.people

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.CarouselSelectionFactory
import com.dravono.apps.core.ui.base.AbstractNavActivity
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import dagger.hilt.android.AndroidEntryPoint
import app.ui.model.ConnectionTarget
import utils.unsafeLazy

@AndroidEntryPoint
class PeopleCarouselActivity : Hilt_PeopleCarouselActivity<ViewState, DefaultViewModel>() {

    override fun getNavGraphId(): Int = R.xml.people_carousel_fragment_nav_graph
    /**
     * Throws NullPointerException on first use if the activity was launched without extras; every
     * IntentFactory method puts extras, so launching through them avoids this.
     */
    private val navStateBundleExtra: Bundle by unsafeLazy { intent.extras!! }

    override fun getNavStateBundle(): Bundle = navStateBundleExtra

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun render(state: ViewState) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.scan_connection_cell_title)
        updateTitle(title)
        handleNotchInsets()
        initNav()
    }

    companion object IntentFactory {

        @JvmStatic
        fun createForUserId(context: Context, userId: String, eventId: String? = null): Intent {
            val intent = Intent(context, PeopleCarouselActivity::class.java)
            // Only the ID is known here, so the factory gets a one-entry list and the carousel
            // starts at index 0.
            val factory = PeopleFragmentFactory.create(listOf(userId), eventId)
            intent.putExtras(PeopleCarouselFragmentArgs(0, factory).toBundle())
            return intent
        }

        @JvmStatic
        fun createForUsers(
            context: Context,
            users: List<ConnectionTarget>,
            position: Int = 0,
            eventId: String? = null
        ): Intent {
            // The list and index from CarouselSelectionFactory replace users and position, so the
            // stored start index refers to the returned list and not necessarily to the caller's
            // list.
            val (usersSlice, correctPosition) = CarouselSelectionFactory().create(users, position)
            val peopleFragmentFactory = PeopleFragmentFactory(usersSlice, eventId)
            val intent = Intent(context, PeopleCarouselActivity::class.java)
            val args = PeopleCarouselFragmentArgs(correctPosition, peopleFragmentFactory)
            intent.putExtras(args.toBundle())
            return intent
        }

        /**
         * Same as createForUsers with a one-element list at position 0.
         */
        @JvmStatic
        fun createForUser(context: Context, user: ConnectionTarget, eventId: String? = null): Intent =
            createForUsers(context, listOf(user), 0, eventId)
    }
}
