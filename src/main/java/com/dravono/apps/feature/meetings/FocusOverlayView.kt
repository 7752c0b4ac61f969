/*
 * A FrameLayout that inflates the bottom-sheet layout into itself and, once that is done, takes
 * the same overlay background colour and elevation used by MaskOverlayView.
 */
package com.dravono.apps.feature.meetings

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dravono.apps.core.ui.utils.layoutInflater
import meetingbinding.BottomSheetBinding
import meetingres.MeetingDimens
import meetingres.MeetingElevations

class FocusOverlayView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * The two-argument inflate attaches the inflated views to this layout, and it runs before the
   * init block because initialisers run in declaration order.
   */
  private val binding: BottomSheetBinding = BottomSheetBinding.inflate(layoutInflater, this)

  init {
    setBackgroundColor(ContextCompat.getColor(context, MeetingDimens.overlayBackground))
    elevation = resources.getDimension(MeetingElevations.overlayElevation)
  }

  private companion object {}
}
