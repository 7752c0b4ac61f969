package com.dravono.apps.feature.briledor.meet.invitation

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Gets a LayoutInflater from the parent view's context, so item views are inflated with that
 * context.
 */
internal val InflaterCreator = { parent: ViewGroup ->
    LayoutInflater.from(parent.context)
}
