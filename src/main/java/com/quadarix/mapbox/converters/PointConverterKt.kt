/*
 * Extension wrappers over PointConverter. The list extensions accept a null receiver and then
 * return an empty mutable list, never null.
 */
@file:JvmName("PointConverterKt")

package com.quadarix.mapbox.converters

import com.mapbox.geojson.Point
import com.quadarix.core.models.MPLatLng

fun Point.toMPLatLng(): MPLatLng {
    return PointConverter.toMPLatLng(this)
}

fun MPLatLng.toPoint(): Point {
    return PointConverter.toPoint(this)
}

fun List<Point>?.toMPLatLngList(): MutableList<MPLatLng> {
    return PointConverter.toLatLngsList(this)
}

fun List<MPLatLng>?.toPointList(): MutableList<Point> {
    return PointConverter.toPointsList(this)
}
