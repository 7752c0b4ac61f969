package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The JSON type of the venues that a VenueCollectionLoader reads: a list of MPVenue. */
final class VenueCollectionStringType extends TypeToken<ArrayList<MPVenue>> {
    VenueCollectionStringType(@NonNull VenueCollectionLoader loader) {
    }
}
