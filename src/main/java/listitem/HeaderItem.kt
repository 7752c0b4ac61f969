package listitem

import com.dravono.apps.core.ui.base.WithId

/**
 * A row of a paged list of [T]: a loaded item, or a loading placeholder shown while a page comes.
 */
sealed class HeaderItem<out T> : WithId {

    data class UserItem<T : WithId>(val item: T) : HeaderItem<T>() {
        override val id: String get() = item.id
    }

    object Loading : HeaderItem<Nothing>() {
        override val id: String get() = "loading"
    }
}
