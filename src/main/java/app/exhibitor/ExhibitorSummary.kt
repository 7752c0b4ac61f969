package app.exhibitor

/**
 * An exhibitor as lists show it: its community-level data, and for an event also its booth and
 * bookmark in that event.
 */
sealed class ExhibitorSummary {
    abstract val data: ExhibitorBasic

    data class Basic(
        override val data: ExhibitorBasic,
    ) : ExhibitorSummary()

    data class WithEvent(
        override val data: ExhibitorBasic,
        val eventData: ExhibitorEventBasic,
    ) : ExhibitorSummary()
}
