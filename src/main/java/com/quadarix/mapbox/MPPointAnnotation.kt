/*
 * Marker that pairs a GeoJSON FeatureCollection with a string id, which getId returns.
 */
package com.quadarix.mapbox

import com.mapbox.geojson.FeatureCollection
import com.quadarix.core.models.MPIMarker

class MPPointAnnotation : MPIMarker {
    lateinit var mId: String
    lateinit var mFeatureCollection: FeatureCollection

    /**
     * Leaves both lateinit fields unset, so getId throws until mId is assigned.
     */
    constructor()
    constructor(featureCollection: FeatureCollection, id: String) {
        mId = id
        mFeatureCollection = featureCollection
    }

    override fun getId(): String {
        return mId
    }
}
