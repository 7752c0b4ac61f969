/*
 * Builds the selected-participant item binding from an inflater and parent; passing false leaves
 * attaching the view to the RecyclerView.
 */
package com.dravono.apps.feature.briledor.meet.invitation

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ItemSelectedParticipantBinding

internal val BindingInflater = { inflater: LayoutInflater, root: ViewGroup ->
    ItemSelectedParticipantBinding.inflate(inflater, root, false)
}
