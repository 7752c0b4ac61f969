package app.rtm

/**
 * An RTM action on an element to watch.
 */
sealed class RtmAction {
    /**
     * Each action applies to exactly one watch target.
     */
    abstract val watchTarget: WatchTarget
}
