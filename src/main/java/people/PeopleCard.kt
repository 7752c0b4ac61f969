/*
 * Holds a titled group of people for a card that may show only some of them, with the full count
 * kept separately.
 */
package people

import androidx.annotation.StringRes
import com.dravono.apps.core.ui.adapter.person.PersonItem
import com.dravono.apps.core.ui.model.SimplePersonProfile

data class PeopleCard<T : SimplePersonProfile>(
    @StringRes val title: Int?,
    val members: List<PersonItem<T>>,
    val totalCount: Int,
    val identifier: PeopleCardIdentifier? = null
) {

    /**
     * Computed once at construction. For example, totalCount 12 with 5 members gives true, while
     * equal counts give false.
     */
    val hasMore: Boolean = totalCount > members.size
}
