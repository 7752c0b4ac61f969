package app.program

/**
 * The placeholder row shown at the end of a program list while the next page loads.
 */
object LoadingItem : ProgramListItem() {
    override val key: String = LoadingItem::class.java.name
}
