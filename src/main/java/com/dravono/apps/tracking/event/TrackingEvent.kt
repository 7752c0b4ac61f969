package com.dravono.apps.tracking.event

/**
 * One analytics event: its [name] and the [properties] sent with it.
 */
abstract class TrackingEvent(val name: String) {
    abstract val properties: Map<String, Any?>
}

/** An event with no fixed type, built from a name and its properties. */
class GenericTrackingEvent(name: String, override val properties: Map<String, Any?>) : TrackingEvent(name)
