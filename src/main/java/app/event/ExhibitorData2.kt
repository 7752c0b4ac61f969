/*
 * Holds an exhibitor's display fields, all optional except id and name, with the event context
 * that carries its bookmark.
 */
package app.event

data class ExhibitorData2(
    val id: String,
    val name: String,
    val description: String?,
    val booth: String?,
    val group: String?,
    val logoUrl: String?,
    val bannerUrl: String?,
    val context: BookmarkContext.EventContext
) {
    override fun toString(): String =
        "ExhibitorData(id=$id, name=$name, description=$description, booth=$booth, group=$group" +
            ", logoUrl=$logoUrl, bannerUrl=$bannerUrl, context=$context)"
}
