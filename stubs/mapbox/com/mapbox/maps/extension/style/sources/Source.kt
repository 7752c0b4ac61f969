// Stand-in for the Mapbox Maps SDK style sources (com.mapbox.maps.extension.style.sources): the
// style keeps its sources by id; nothing is drawn from them.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String)

fun Style.addSource(source: Source) = addStyleSource(source)

fun Style.getSource(sourceId: String): Source? = getStyleSource(sourceId)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getSource(sourceId) as? T
