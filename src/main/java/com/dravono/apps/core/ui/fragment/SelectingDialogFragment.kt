/*
 * Shows a full-screen transparent dialog that places a bitmap copy of a chosen view exactly where
 * that view sits on screen. A caller builds it with create(), which may pass a layout resource,
 * and calls captureSnapshot() either before or after the dialog's view exists. The bitmap is
 * positioned in onViewCreated or right away, whichever comes later, and the imagePositioned flag
 * stops a second positioning. Tapping the background dismisses the dialog, while tapping the image
 * goes to the listener from setClickListener.
 */
package com.dravono.apps.core.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import dagger.hilt.android.AndroidEntryPoint
import res.R

@AndroidEntryPoint
class SelectingDialogFragment : Hilt_SelectingDialogFragment() {
    /**
     * Screen position of the captured view, recorded when the snapshot is taken and read when the
     * image is positioned.
     */
    private var screenOrigin = intArrayOf(0, 0)
    private var targetLocation = intArrayOf(0, 0)
    private var snapshot: Bitmap? = null
    private var clickListener: View.OnClickListener? = null
    /**
     * Becomes true once applySnapshot has placed the bitmap, so onViewCreated does not repeat it.
     */
    private var imagePositioned = false

    /**
     * Falls back to the default layout when the arguments carry no LAYOUT entry.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(requireArguments().getInt(LAYOUT, defaultLayoutRes), container, false)

    fun setClickListener(listener: View.OnClickListener?) {
        this.clickListener = listener
    }

    fun captureSnapshot(view: View) {
        screenOrigin = IntArray(2)
        view.getLocationOnScreen(screenOrigin)
        targetLocation = IntArray(2)

        // A snapshot taken before the view exists is kept here until onViewCreated applies it.
        snapshot = view.drawToBitmap()
        if (this.view != null) {
            applySnapshot()
        }
    }

    override fun onStart() {
        super.onStart()
        // Filling the window with a transparent background lets the positioned bitmap appear over
        // the screen underneath.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.isClickable = true
        view.setOnClickListener(::onBackgroundClick)
        // Every layout used here must contain resourceSelectingImage, or the non-null assertion
        // throws.
        view.findViewById<View>(R.id.resourceSelectingImage)!!.setOnClickListener(::onContentClick)

        if (!imagePositioned) {
            applySnapshot()
        }
    }

    // Moves the snapshot image so it lies exactly over the captured view on screen
    private fun applySnapshot() {
        val view = view ?: return
        val snapshot = snapshot ?: return

        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val image = view.findViewById<ImageView>(R.id.resourceSelectingImage)!!
        image.getLocationOnScreen(targetLocation)
        // getLocationOnScreen already includes the current translation, so adding it back makes
        // the result equal origin minus layout position. Example: origin x 100, image laid out at
        // x 20 with translation 5 gives target 25, so translationX = 100 - 25 + 5 = 80.
        image.translationX = screenOrigin[0] - targetLocation[0] + image.translationX
        // Beyond the offset between the two positions, the status bar height is subtracted as
        // well. With origin y 400, target y 0 and no translation, a 63 px status bar gives 337.
        image.translationY = screenOrigin[1] - targetLocation[1] + image.translationY - getStatusBarHeight()
        image.setImageBitmap(snapshot)
        imagePositioned = true
    }

    private fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the platform has no such dimension, so the height then
        // counts as 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private fun onContentClick(view: View) {
        clickListener?.onClick(view)

        // The dialog closes on an image tap only when no listener is set. With a listener, closing
        // is left to that listener.
        if (clickListener == null) {
            dismiss()
        }
    }

    private fun onBackgroundClick(view: View) {
        dismiss()
    }

    companion object {
        private const val LAYOUT = "layout"
        private val defaultLayoutRes = R.layout.layout_selecting_dialog

        fun create(@LayoutRes layoutRes: Int): SelectingDialogFragment =
            SelectingDialogFragment().apply {
                arguments =
                    bundleOf(
                        LAYOUT to layoutRes,
                    )
            }
    }
}
