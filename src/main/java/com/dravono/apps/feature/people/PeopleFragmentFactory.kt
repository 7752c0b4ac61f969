/*
 * Supplies the carousel with one PersonFragment per user, with item IDs taken from each user's id.
 * It is Parcelable, so its user list and eventId can travel in a Bundle.
 */
package com.dravono.apps.feature.people

import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.common.toLongId
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import com.dravono.apps.feature.people.person.PersonFragment
import app.ui.model.ConnectionTarget
import app.ui.model.SimplePersonData
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PeopleFragmentFactory(
    private var users: List<ConnectionTarget>,
    private val eventId: String?
) : FragmentFactory<PersonFragment>, Parcelable {

    override fun contains(itemId: Long): Boolean {
        return users.any { itemId == it.id.toLongId() }
    }

    override val count: Int get() {
        return users.size
    }

    override fun getItemId(index: Int): Long {
        // Out-of-range indices give -1 instead of throwing: with three users, index 3 or -1
        // returns -1.
        return if (index in 0..users.size.dec()) {
            users[index].id.toLongId()
        } else {
            -1
        }
    }

    override fun remove(index: Int) {
        // Builds a new list without that position, so later items shift down: removing 1 from [a,
        // b, c] leaves [a, c]. An out-of-range index leaves the list unchanged.
        users = users.filterIndexed { pos, _ -> pos != index }
    }

    override fun createFragment(index: Int): PersonFragment {
        // Unlike getItemId, an out-of-range index throws here.
        return PersonFragment.newInstance(users[index], eventId)
    }

    companion object {

        fun create(userIds: List<String>, eventId: String?): PeopleFragmentFactory {
            val users = userIds.map { id ->
                ConnectionTarget.ContactIdentityUser(id, SimplePersonData("", "", null, null, null), null)
            }
            return PeopleFragmentFactory(users, eventId)
        }
    }
}
