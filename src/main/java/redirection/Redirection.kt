package redirection

/**
 * Where a deep or universal link leads.
 */
sealed class Redirection {

    /**
     * A view (tab) of the event screen. The view name is the id of the view in the event.
     */
    sealed class ScreenRedirection : Redirection() {
        abstract val viewName: String

        data class Product(override val viewName: String, val categoryId: String?) : ScreenRedirection()
        data class Exhibitors(override val viewName: String) : ScreenRedirection()
        data class Program(override val viewName: String) : ScreenRedirection()
        data class PeopleList(override val viewName: String) : ScreenRedirection()
        data class Chatroom(override val viewName: String) : ScreenRedirection()
    }
}
