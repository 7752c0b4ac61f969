/*
 * Converts single points and lists between the core MPLatLng model and GeoJSON Point, building
 * each list by converting its items one at a time.
 */
package com.quadarix.mapbox.converters

import com.mapbox.geojson.Point
import com.quadarix.core.models.MPLatLng

object PointConverter {
    @JvmStatic
    fun toMPLatLng(point : Point): MPLatLng {
        return MPLatLng(point.latitude(), point.longitude())
    }

    @JvmStatic
    fun toPoint(latLng : MPLatLng) : Point {
        // GeoJSON Point takes longitude first, so lat and lng are swapped here.
        return Point.fromLngLat(latLng.lng, latLng.lat)
    }

    @JvmStatic
    fun toLatLngsList(points : List<Point>?) : MutableList<MPLatLng> {
        val latLngList = mutableListOf<MPLatLng>()
        points?.forEach {
            val point = it.toMPLatLng()
            latLngList.add(point)
        }
        return latLngList
    }

    @JvmStatic
    fun toPointsList(mpLatLngs : List<MPLatLng>?) : MutableList<Point> {
        val points = mutableListOf<Point>()

        mpLatLngs?.forEach {
            points.add(it.toPoint())
        }

        return points
    }
}
