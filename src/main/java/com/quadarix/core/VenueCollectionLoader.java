/*
 * Loads venue lists, parses them with MPJsonParser into an MPVenueCollection and caches the result
 * under getKey(). A parsed result is merged into a collection already cached under that key, so
 * repeated loads add to one collection. The url comes from the base url and cache key alone and is
 * rebuilt whenever setCacheKey changes the key.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

class VenueCollectionLoader extends BaseDataLoader {

    VenueCollectionLoader( @NonNull WeakReference mip, String baseUrl, String cacheKey )
    {
        super( mip, baseUrl, cacheKey );

        this.useCache = true;
        this.requestType = 1008;

        this.url = UrlBuilder.buildDefault( this.baseUrl, this.cacheKey );
    }

    @Override
    protected void storeResult( @NonNull Object result )
    {
        MPVenueCollection collection = (MPVenueCollection) result;
        String cacheKey = getKey();

        boolean merged = false;
        // If a collection is already cached, the new venues are merged into it and it stays the
        // cached object. Otherwise the new collection becomes the cache entry.
        MPVenueCollection cached = this.cache.get( cacheKey );
        if( cached != null )
        {
            cached.merge( collection );
            merged = true;
        }

        if( !merged )
        {
            this.cache.put( cacheKey, collection );
        }
    }

    @Override
    protected Object parseStream( @NonNull InputStream stream ) throws IOException, JsonIOException, JsonSyntaxException
    {
        ArrayList<MPVenue> result = (ArrayList<MPVenue>) MPJsonParser.parse( stream, new VenueCollectionType(this).getType() );
        // A null parse gives a null result instead of an empty collection.
        return ( result != null ) ? new MPVenueCollection( result ) : null;    
    }
    
    @Override
    protected void setCacheKey( String setCacheKey )
    {
        this.cacheKey = setCacheKey;
        // Rebuilt here so that requestLoad fetches from the url for the new key.
        this.url = UrlBuilder.buildDefault( this.baseUrl, this.cacheKey );
    }

    @Override
    protected Object parseJson( @NonNull String json ) throws IOException, JsonIOException, JsonSyntaxException
    {
        ArrayList<MPVenue> result = (ArrayList<MPVenue>) MPJsonParser.parse( json, new VenueCollectionStringType(this).getType() );
        return ( result != null ) ? new MPVenueCollection( result ) : null;
    }

    @Override
    protected void requestLoad(@NonNull LoadCallback callback ) {
        this.load( this.url, callback );
    }
}
