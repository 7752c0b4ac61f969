/*
 * Builds the meetings list adapter by handing a diff callback, one coloring storage and a fixed
 * set of item delegates to DelegationListAdapter. The caller's callbacks object is shared by every
 * delegate that takes one, so a single implementation handles clicks from all of those row types.
 */
package com.dravono.apps.feature.meetings.adapter

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.DelegationListAdapter
import com.dravono.apps.feature.meetings.MeetingListItem

/**
 * The delegates are created once, at construction. manageItemDelegate and sectionDelegate are
 * built without the callbacks or the coloring storage.
 */
class MeetingAdapter(
    appColoringProvider: ColoringStorage,
    callbacks: MeetingAdapterCallbacks,
) : DelegationListAdapter<MeetingListItem>(
    diffCallback = MeetingDiffCallback,
    appColoringProvider = appColoringProvider,
    delegates = arrayOf(
        MeetingDelegates.createMeetingDelegate(
            callbacks = callbacks,
            appColoringProvider = appColoringProvider
        ),
        meetingHeaderDelegate(
            callbacks = callbacks,
            appColoringProvider = appColoringProvider,
        ),
        manageItemDelegate(),
        sectionDelegate(),
        MeetingDelegates.createFeedbackDelegate(
            callbacks = callbacks,
            appColoringProvider = appColoringProvider
        ),
        userRowDelegate(
            callbacks = callbacks,
            appColoringProvider = appColoringProvider
        ),
        exhibitorDelegate(
            callbacks = callbacks,
            appColoringProvider = appColoringProvider
        ),
    )
)
