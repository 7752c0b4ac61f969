/*
 * Gets the LayoutInflater from the parent's context, so holder views inflate with the parent's
 * theme.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflater : (ViewGroup) ->LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
