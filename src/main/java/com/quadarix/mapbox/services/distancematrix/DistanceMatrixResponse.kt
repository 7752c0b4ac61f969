package com.quadarix.mapbox.services.distancematrix

import com.google.gson.annotations.SerializedName
import com.quadarix.core.MPDistanceMatrixResponse
import com.quadarix.mapbox.services.Utils

/**
 * Parsed by Gson from the matrix JSON. distances and durations are read as [source
 * index][destination index].
 */
internal class DistanceMatrixResponse (
        @SerializedName("code")
        var code: String = ""  ,
        @SerializedName("durations")
        var durations: ArrayList<ArrayList<Double>> = arrayListOf() ,
        @SerializedName("distances")
        var distances: ArrayList<ArrayList<Double>> = arrayListOf() ,
        @SerializedName("destinations")
        var destinations: ArrayList<Destinations> = arrayListOf() ,
        @SerializedName("sources")
        var sources: ArrayList<Sources> = arrayListOf()
    ) {
    fun toMPDistanceMatrixResponse(): MPDistanceMatrixResponse {

        // Extract the origins and destination names
        val originNames = ArrayList<String>()
        // Null entries are skipped, so the name lists can be shorter than sources or destinations.
        sources.forEach{ src -> src?.let { originNames.add(it.name) } }

        // The query lists the origins first and asks for every point as a destination, so the
        // first sources.size destinations are the origins themselves and are left out.
        val destNames = ArrayList<String>()
        destinations.drop(sources.size).forEach{ dst -> dst?.let { destNames.add(it.name) } }

        // Create the MPDistanceMatrixResponse object
        val matrixResponse = MPDistanceMatrixResponse(destNames, originNames, code, null)

        val source_cnt = distances.size
        val destination_cnt = durations.size


        for(src_i in 0 until sources.size){ // sources
            val row: ArrayList<MPDistanceMatrixResponse.DistanceMatrixElement> = arrayListOf()
            for(dst_i in 0 until destinations.size){ // destinations
                // The origin columns are left out. With 2 sources and 3 destinations, each row
                // holds destination 2 only.
                if(dst_i < sources.size) continue;
                if(sources[src_i] != null && destinations[dst_i] != null)
                {
                    // Create distanceMatrixElement
                    val distance_val = distances[src_i]!![dst_i].toDouble()
                    val duration_val = durations[src_i]!![dst_i].toDouble()

                    row.add(
                        matrixResponse.createElement(
                            MPDistanceMatrixResponse.TextPair(Utils.distanceToString(distance_val), distance_val.toString()),
                            MPDistanceMatrixResponse.TextPair(Utils.timeToString(duration_val), duration_val.toString()),
                            code, null)
                    )
                }

            }
            // One row is added per source, even when it holds no elements.
            matrixResponse.addElementRow(row)
        }

        return matrixResponse;
    }
}
