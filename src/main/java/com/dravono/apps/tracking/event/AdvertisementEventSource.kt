package com.dravono.apps.tracking.event

/** What ended or followed the display of an advertisement. */
enum class AdvertisementEventSource {
    IMAGE,
    LEARN_MORE,
    SKIP,
    EXPIRED,
}
