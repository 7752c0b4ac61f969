package app.program

import com.dravono.apps.core.ui.base.recycler.header.Header

/**
 * A sticky header in the program list.
 */
data class HeaderItem(private val id: String, private val title: String) :
    ProgramListItem(), Header {

    /**
     * The key is the id alone; the title does not affect it.
     */
    private val _key = id
    override val key: String
        get() = _key
    override val isSticky: Boolean
        get() = true

    /**
     * Titles should start with upper case
     */
    override val text: String get() = title.replaceFirstChar { it.titlecase() }

    /**
     * Prints as Header with id and title.
     */
    override fun toString(): String = "Header(id=$id, title=$title)"
}
