/*
 * Rating hint states: hidden, rated or not rated.
 */
package com.dravono.apps.feature.people.person

enum class RateHintState {
    HIDDEN,

    RATED,

    NOT_RATED,
    ;
}
