package com.dravono.apps.maps

import com.quadarix.core.QuadaRix

object MapLabelWidth {

  /**
   * Sets the maximum label width on the display rule of every POI type in the current solution.
   */
  fun applyLabelMaxWidth(maxLabelWidthInDp: Int) {
    QuadaRix.getSolution()?.types?.forEach { poiType ->
      val displayRule = QuadaRix.getDisplayRule(poiType.name) ?: return@forEach
      displayRule.setLabelMaxWidth(maxLabelWidthInDp)
    }
  }
}
