package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** A snackbar with [textRes] on [view]; the caller shows it. */
fun makeSnackbar(view: View, @StringRes textRes: Int, duration: Int): Snackbar =
    Snackbar.make(view, textRes, duration)

/** The content view of [activity], where its snackbars are placed. */
fun rootView(activity: Activity): View = requireNotNull(activity.findViewById<View>(android.R.id.content))

/** Paints the snackbar's background with [color]; returns the same snackbar. */
@JvmName("tintSnackbarOf")
fun tintSnackbar(snackbar: Snackbar, @ColorInt color: Int): Snackbar =
    snackbar.apply { view.setBackgroundColor(color) }

fun Snackbar.tintSnackbar(@ColorInt color: Int): Snackbar = tintSnackbar(this, color)

/** The colour resource [colorRes] resolved with [context]. */
fun contextColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
