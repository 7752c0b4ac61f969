package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** The JSON type of the locations that a LocationCacheLoader reads: a list of MPLocation. */
final class LocationListType extends TypeToken<ArrayList<MPLocation>> {
    LocationListType(@NonNull LocationCacheLoader loader) {
    }
}
