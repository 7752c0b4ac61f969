package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The JSON type of the venues that a VenueCollectionLoader reads: a list of MPVenue. */
final class VenueCollectionType extends TypeToken<ArrayList<MPVenue>> {
    VenueCollectionType(@NonNull VenueCollectionLoader loader) {
    }
}
