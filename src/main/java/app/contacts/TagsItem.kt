/*
 * List row holding a list of tags. Equality and hash defer to the list, so tag order and each
 * tag's id and name all count.
 */
package app.contacts

class TagsItem(
    val tags: List<ContactTag>
) : ListItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TagsItem) return false

        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }
}
