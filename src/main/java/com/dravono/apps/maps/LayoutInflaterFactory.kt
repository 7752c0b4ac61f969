/*
 * Gives the location list delegate an inflater built from the parent view's context.
 */
package com.dravono.apps.maps

import android.view.LayoutInflater
import android.view.ViewGroup

internal val LayoutInflaterFactory: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
