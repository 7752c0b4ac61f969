/*
 * Wraps one WatchTarget, exposing it as the overridden watchTarget property.
 */
package app.rtm

data class WatchRtmAction(private val elementToWatch: WatchTarget) : RtmAction() {
    override val watchTarget: WatchTarget
        get() = elementToWatch
}
