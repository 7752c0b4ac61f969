/*
 * Packs the arguments of an exhibitor's places screen into a Bundle under one key and reads them
 * back. create flattens an optional MapData into four nullable map fields, so a null map leaves
 * all four null; the view model reads a null venue id as "no map". toBundle and fromBundle must
 * use the same KEY.
 */
package com.dravono.apps.feature.exhibitors.places

import android.os.Bundle
import android.os.Parcelable
import app.map.MapData
import app.map.PositionProvider
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the exhibitor's places screen: the exhibitor, its event, its places and the map of
 * the event (absent when the event has no map).
 */
@Parcelize
data class ExhibitorLocationListArgs(
    val exhibitorId: String,
    val eventId: String,
    val locations: List<ExhibitorLocationUI>,
    val mapApiKey: String?,
    val mapVenueId: String?,
    val mapTitle: String?,
    val positionProvider: PositionProvider?,
) : Parcelable {

    /**
     * The whole object is stored as one Parcelable, so every field, including the location list
     * and the position provider, must be parcelable.
     */
    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY, this@ExhibitorLocationListArgs) }

    companion object {
        private const val KEY = "exhibitor_location_list_args"

        fun create(mapData: MapData?, exhibitorId: String, eventId: String, locations: List<ExhibitorLocationUI>) =
            ExhibitorLocationListArgs(
                exhibitorId = exhibitorId,
                eventId = eventId,
                locations = locations,
                mapApiKey = mapData?.mapApiKey,
                mapVenueId = mapData?.mapVenueId,
                mapTitle = mapData?.name,
                positionProvider = mapData?.positionProvider,
            )

        fun fromBundle(bundle: Bundle): ExhibitorLocationListArgs {
            // The class loader is set before reading so the stored Parcelable can be rebuilt as
            // this class.
            bundle.classLoader = ExhibitorLocationListArgs::class.java.classLoader
            // Throws IllegalArgumentException naming the key when no args were stored under it,
            // for example when the fragment was built without newInstance.
            return requireNotNull(bundle.getParcelable(KEY)) { "Required argument \"$KEY\" is missing" }
        }
    }
}
