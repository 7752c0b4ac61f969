/*
 * Gson model for one source waypoint in a matrix reply: its name, snapped location and distance.
 */
package com.quadarix.mapbox.services.distancematrix

import com.google.gson.annotations.SerializedName

data class Sources(
        @SerializedName("distance")
        var distance: Double = 0.0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("location")
        var location: ArrayList<Double> = arrayListOf())
