/*
 * Draws a PlaceSelection into the map screen's bottom sheet. A null selection hides the sheet, and
 * any other value expands it, shows only the content view for that subtype and binds its data.
 * User actions leave through the constructor callbacks: exhibitor taps pass base info, while
 * directions and retry pass a place id. render can be called again with each new state, because it
 * resets visibilities, text and listeners every time. The only state it compares between calls is
 * the bottom sheet behavior's state.
 */
package com.dravono.apps.maps

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.utils.ImageLoader
import com.dravono.apps.core.ui.utils.TextFormatter
import com.dravono.apps.core.ui.utils.ViewUtils
import databinding.BottomSheetBinding
import ui.binding2.ExhibitorDetailsBinding
import ui.binding2.ExhibitorMapBinding
import ui.binding2.StandardPlaceBinding

internal class PlaceSheetRenderer(
    private val bottomSheetBehavior: BottomSheetBehavior<View>,
    private val context: Context,
    private val onSeeMorePressed: (ExhibitorBaseInfo) -> Unit,
    private val onDirectionsSelected: (placeId: String) -> Unit,
    private val onRefetchPlacePressed: (placeId: String) -> Unit,
    private val appColoringProvider: ColoringStorage
) {
    fun render(binding: ExhibitorMapBinding, selectionDetails: PlaceSelection?) {
        // Loading and error states expand the sheet too, not just loaded ones.
        val newBottomSheetState = if (selectionDetails != null) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_HIDDEN
        }

        // The state is set only on a real change between expanded and hidden, so repeated renders
        // of a visible sheet leave the behavior alone. The map container is re-laid out before the
        // switch.
        if (bottomSheetBehavior.state != newBottomSheetState) {
            binding.mapContainer.requestLayout()
            bottomSheetBehavior.state = newBottomSheetState
        }

        // For a null selection the visibilities are left as they were, since the sheet is being
        // hidden anyway.
        selectionDetails?.let {
            // set the visibility of each content
            binding.locationDetailsIncluded.root.visibility =
                if (selectionDetails is PlaceSelection.LoadedLocationWithExhibitors) View.VISIBLE else View.GONE
            binding.exhibitorDetailsSkeletonIncluded.root.visibility =
                if (selectionDetails is PlaceSelection.ExhibitorLoading) View.VISIBLE else View.GONE
            binding.exhibitorDetailsIncluded.root.visibility =
                if (selectionDetails is PlaceSelection.LoadedExhibitor) View.VISIBLE else View.GONE
            binding.exhibitorDetailsErrorIncluded.root.visibility =
                if (selectionDetails is PlaceSelection.ExhibitorLoadingError) View.VISIBLE else View.GONE
            binding.standardPlaceDetailsIncluded.root.visibility =
                if (selectionDetails is PlaceSelection.StandardPlace) View.VISIBLE else View.GONE
        }

        // bind data
        if (selectionDetails is PlaceSelection.ExhibitorLoading) {
            // Loading has no data to bind; only the skeleton shows. The content height changes, so
            // the map container is re-laid out.
            binding.mapContainer.requestLayout()
        } else if (selectionDetails is PlaceSelection.LoadedExhibitor) {
            binding.mapContainer.requestLayout()
            bindExhibitorDetails(
                binding.exhibitorDetailsIncluded,
                selectionDetails
            )
        } else if (selectionDetails is PlaceSelection.StandardPlace) {
            binding.mapContainer.requestLayout()
            bindStandardPlaceDetails(
                binding.standardPlaceDetailsIncluded,
                selectionDetails
            )
        } else if (selectionDetails is PlaceSelection.ExhibitorLoadingError) {
            binding.mapContainer.requestLayout()
            // The message comes from errorMessageRes, so a Location failure and an Exhibitor
            // failure show different texts.
            binding.exhibitorDetailsErrorIncluded.errorText.setText(errorMessageRes(selectionDetails.type))
            // The listener is replaced on every render, so retry always uses the place id of the
            // latest error state.
            binding.exhibitorDetailsErrorIncluded.retryButton.setOnClickListener {
                onRefetchPlacePressed(selectionDetails.placeId)
            }
        } else if (selectionDetails is PlaceSelection.LoadedLocationWithExhibitors) {
            binding.mapContainer.requestLayout()
            bindLocationDetails(
                binding.locationDetailsIncluded,
                selectionDetails
            )
        }
    }

    private fun bindExhibitorDetails(
        binding: ExhibitorDetailsBinding,
        selectionDetails: PlaceSelection.LoadedExhibitor
    ) {
        val exhibitorDetails = selectionDetails.exhibitorDetails
        // The banner view is hidden when there is no URL, but the loader is still called with that
        // URL.
        binding.bannerImage.visibility =
            if (exhibitorDetails.bannerImageUrl != null) View.VISIBLE else View.GONE
        ImageLoader.loadImage(binding.bannerImage, exhibitorDetails.bannerImageUrl)

        binding.exhibitorData.renderer.bind(
            exhibitorDetails.name,
            exhibitorDetails.type,
            null,
            exhibitorDetails.imageUrl
        )

        val headerBinding = binding.headerIncluded
        bindDirectionsButton(
            selectionDetails.showRouteButton,
            headerBinding.directionsButton,
            selectionDetails.placeId
        )
        headerBinding.titleText.setText(exhibitorDetails.booth)
        headerBinding.subtitleText.setText(exhibitorDetails.levelText)

        // Only the exhibitor data row opens more details; the banner and header are not clickable
        // here.
        binding.exhibitorData.setOnClickListener { onSeeMorePressed(selectionDetails.exhibitorDetails.baseInfo) }
    }

    /**
     * The label and listener are set only when the button is visible, so a hidden button keeps
     * whatever it was given on an earlier render.
     */
    private fun bindDirectionsButton(visible: Boolean, button: Button, placeId: String) {
        button.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            bindDirectionsLabel(button, placeId)
        }
    }

    private fun bindLocationDetails(
        binding: BottomSheetBinding,
        selectionDetails: PlaceSelection.LoadedLocationWithExhibitors
    ) {
        val headerBinding = binding.header
        bindDirectionsButton(
            selectionDetails.showRouteButton,
            headerBinding.directionsButton,
            selectionDetails.placeId
        )
        headerBinding.titleText.setText(selectionDetails.locationDetails.name)
        // The title is set directly, but the category subtitle goes through
        // ViewUtils.setOptionalText.
        ViewUtils.setOptionalText(
            headerBinding.subtitleText,
            selectionDetails.locationDetails.category
        )

        // A new adapter is built on every render of this state and swapped into the list, so
        // nothing carries over from the previous location. Its rows use the same onSeeMorePressed
        // callback as the single-exhibitor view.
        val adapter = MapItemsAdapter(appColoringProvider, onSeeMorePressed)
        adapter.setItems(selectionDetails.locationDetails.exhibitors)

        binding.exhibitors.adapter = adapter
    }

    private fun bindStandardPlaceDetails(
        binding: StandardPlaceBinding,
        selectionDetails: PlaceSelection.StandardPlace
    ) {
        bindDirectionsButton(
            selectionDetails.showRouteButton,
            binding.directionsButton,
            selectionDetails.placeId
        )
        binding.nameText.setText(selectionDetails.name)
        binding.additionalText.setText(selectionDetails.additionalText)
    }

    @StringRes
    private fun errorMessageRes(type: LocationType): Int {
        // This when has no else branch, so it compiles only while it covers every LocationType,
        // and a new type needs its own message here.
        return when (type) {
            LocationType.Location -> R.string.location_details_loading_error
            LocationType.Exhibitor -> R.string.exhibitor_details_loading_error
        }
    }

    private fun bindDirectionsLabel(button: Button, placeId: String) {
        val text = context.getString(R.string.directions)
        // The directions icon is embedded in the label text and given the button's current text
        // color.
        val embededIconText = TextFormatter.embedIcon(
            text = text,
            context = context,
            iconId = R.drawable.ic_directions,
            alignColor = button.currentTextColor
        )

        button.setText(embededIconText)
        // The listener is rebound on each render so it captures the current place id.
        button.setOnClickListener { onDirectionsSelected(placeId) }
    }
}
