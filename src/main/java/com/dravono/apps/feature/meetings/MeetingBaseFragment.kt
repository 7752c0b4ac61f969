package com.dravono.apps.feature.meetings

/**
 * MeetingFragment's base is its Hilt class, which injects it and extends MvvmFragment.
 */
typealias MeetingBaseFragment<S, VM> = Hilt_MeetingFragment<S, VM>
