/*
 * Pushes a RouteController's state into a carousel view binding. It shows or hides the step
 * controls, draws the step indicators, wires the step buttons to the callbacks given at
 * construction, and fills in the route texts.
 */
package com.dravono.apps.maps

import android.view.View
import androidx.core.content.ContextCompat
import ui.binding2.CarouselBinding
import theme.Coloring

class RouteHeaderBinder(
    private val onPreviousStepClick: () -> Unit,
    private val onNextStepClick: () -> Unit,
) {
    fun bind(
        directionsBinding: CarouselBinding,
        routeController: RouteController,
        coloring: Coloring,
    ) {
        directionsBinding.contentGroup.visibility =
            if (routeController.header is RouteHeaderState.Visible) View.VISIBLE else View.GONE

        when (val header = routeController.header) {
            is RouteHeaderState.Hidden -> Unit
            is RouteHeaderState.Visible -> {
                // currentStep is one-based while the indicator takes a zero-based index, so step 1
                // of 3 highlights index 0.
                directionsBinding.indicator.createIndicators(header.numberOfSteps, routeController.currentStep - 1)
                directionsBinding.indicator.tintIndicator(
                    coloring.primaryColor,
                    ContextCompat.getColor(directionsBinding.heading.context, MapColors.indicatorUnselected),
                )
                directionsBinding.nextButton.setEnabled(header.nextStepVisible)
                // Listeners are set again on every bind, and a disabled button keeps its listener
                // but Android delivers it no clicks.
                directionsBinding.nextButton.setOnClickListener { onNextStepClick() }
                directionsBinding.previousButton.setEnabled(header.previousStepVisible)
                directionsBinding.previousButton.setOnClickListener { onPreviousStepClick() }
            }
        }

        // The four texts are written whatever the header state, so they are updated even while the
        // content group is hidden.
        directionsBinding.subheading.setText(routeController.details.distanceText)
        directionsBinding.emptyText.setText(routeController.details.durationText)
        directionsBinding.subtitle.setText(routeController.details.fromText)
        directionsBinding.heading.setText(routeController.details.toText)
    }
}
