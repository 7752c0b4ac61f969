/*
 * Inflates a two-text row binding for a given parent without attaching it to that parent, for use
 * by the location list delegate.
 */
package com.dravono.apps.maps

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding2.TwoTextBinding

internal val ExhibitorBindingFactory: (LayoutInflater, ViewGroup) -> TwoTextBinding = { layoutInflater, root: ViewGroup ->
    TwoTextBinding.inflate(layoutInflater, root, false)
}
