/*
 * A Parcelable meeting id, name and acceptance status, with the Parcel code generated by
 * @Parcelize.
 */
package com.dravono.apps.feature.meetings

import android.os.Parcelable

import com.dravono.apps.core.ui.model.meetings.AcceptanceStyle

import kotlinx.parcelize.Parcelize

@Parcelize
class MeetingSummary(val id: String, val name: String, val status: AcceptanceStyle) : Parcelable
