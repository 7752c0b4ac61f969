/*
 * Loads location lists, parses them into a LocationSet and caches that set under the current url.
 * loadFromNetwork and loadFromStorage set fromStorage before handing off to the base loader, and
 * loadWithRetry uses that flag to pick between Gson parsing and readStorage. parseStream and
 * parseJson add new locations to the cached set rather than replacing it, unless skipNextLoad
 * makes getCachedResult return null once. setCacheKey rebuilds the url from the base url, cache
 * key and userRoles, so those must be set before loading.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class LocationCacheLoader extends BaseDataLoader
{
    /**
     * Chooses the reader in loadWithRetry: false means Gson JSON parsing, true means readStorage.
     */
    boolean fromStorage = false;
    /**
     * One-shot flag: getCachedResult returns null once and clears it, so the next parse builds a
     * new set instead of merging into the old one.
     */
    boolean skipNextLoad = false;
    /**
     * Only read when setCacheKey rebuilds the url; the constructor builds the url with null roles.
     */
    List<MPUserRole> userRoles = null;
    private final Gson gson;

    LocationCacheLoader( @NonNull WeakReference mip, String baseUrl, String cacheKey )
    {
        super( mip, baseUrl, cacheKey );

        this.useCache = true;
        this.requestType = 1015;

        this.url = UrlBuilder.build( this.baseUrl, this.cacheKey, null );

        // The registered adapter makes Gson build every MPGeometry field through
        // MPLocationGeometryDeserializer.
        this.gson = new GsonBuilder().registerTypeAdapter(MPGeometry.class, new MPLocationGeometryDeserializer()).create();
    }

    @Override
    protected void storeResult( @NonNull Object result )
    {
        LocationSet set = (LocationSet) result;
        // Stored under the same url key that getCachedResult reads, so the url must not change
        // between storing and reading.
        this.cache.put( this.url, set );
    }

    // Parses a JSON stream into a location set. Throws on any parsing problem.
    protected LocationSet parseLocations( @NonNull InputStream stream ) throws IOException, JsonIOException, JsonSyntaxException
    {
        List<MPLocation> locs = this.gson.fromJson( new InputStreamReader( stream ),  new TypeToken<ArrayList<MPLocation>>(){}.getType() );

        return new LocationSet( locs );
    }

    @Override
    @Nullable
    protected LocationSet getCachedResult()
    {
        if( skipNextLoad )
        {
            skipNextLoad = false;
            return null;
        }

        return this.cache.get( this.url );
    }

    @Override
    @Nullable
    protected LocationSet loadWithRetry()
    {
        LocationSet set = null;

        String cacheKey = getCacheKey();

        InputStream is = openStream( cacheKey );
        if( is != null )
        {
            try
            {
                if( !this.fromStorage )
                {
                    set = parseLocations( is );
                }
                else
                {
                    set = (LocationSet) readStorage( is );
                }

                is.close();

                // A null result means the file held no usable set, so it is deleted.
                if( set == null )
                {
                    FileCacheUtils.delete( cacheKey, null );
                }
            }
            catch( IOException | JsonIOException | JsonSyntaxException e )
            {
                try
                {
                    is.close();
                }
                catch( IOException closeEx )
                {
                    closeEx.printStackTrace();
                }

                // On a parse failure the file may still be being written. Its length is recorded,
                // the thread waits 10 ms and reads it again: 4096 then 6144 characters means it
                // grew and the load is retried recursively, while 4096 then 4096 means it is not
                // growing, so it is deleted.
                this.lastLength = FileCacheUtils.read( cacheKey, null ).length();
                try
                {
                    Thread.sleep( 10 );
                }
                catch( InterruptedException ex )
                {
                    // An interrupted wait retries at once, without comparing lengths.
                    ex.printStackTrace();

                    // Recursively call this method
                    return loadWithRetry();
                }

                // The file is still growing, so try again
                int tmpLen = FileCacheUtils.read( cacheKey , null ).length();
                if( this.lastLength < tmpLen )
                {
                    return loadWithRetry();
                }
                else
                {
                    FileCacheUtils.delete( cacheKey, null );
                }
            }
        }

        return set;
    }

    @Override
    protected void loadFromNetwork( String cacheKey, boolean forceReload, boolean fromAction )
    {
        this.fromStorage = false;
        super.loadFromNetwork( cacheKey, forceReload, fromAction );
    }

    @Override
    protected void requestLoad( @NonNull LoadCallback callback )
    {
        this.load( this.url, callback );
    }

    @Override
    protected Object parseStream( @NonNull InputStream stream ) throws IOException, JsonIOException, JsonSyntaxException
    {
        List<MPLocation> locs = this.gson.fromJson( new InputStreamReader( stream ),  new LocationListType(this).getType() );
        // Merges into the cached set. With 50 cached locations and 10 parsed, the 10 are added to
        // the cached set. With no cached set, or after skipNextLoad, a new set of 10 is made. If
        // Gson returns null, the cached set, or null, is returned unchanged.
        LocationSet set = getCachedResult();
        if( locs != null )
        {
            if( set != null )
            {
                set.addLocations( locs );
            }
            else
            {
                set = new LocationSet( locs );
            }
        }

        return set;
    }

    @Override
    protected void loadFromStorage( String cacheKey, boolean forceReload, boolean fromAction )
    {
        this.fromStorage = true;
        super.loadFromStorage( cacheKey, forceReload, fromAction );
    }

    @Override
    protected void setCacheKey( String setCacheKey )
    {
        this.cacheKey = setCacheKey;
        this.url = UrlBuilder.build( this.baseUrl, this.cacheKey, this.userRoles );
    }

    @Override
    protected Object parseJson( @NonNull String json ) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Same merge rule as parseStream, applied to an in-memory JSON string.
        List<MPLocation> locs = this.gson.fromJson( json, new LocationTypeToken(this).getType() );
        LocationSet set = getCachedResult();
        if( locs != null )
        {
            if( set != null )
            {
                set.addLocations( locs );
            }
            else
            {
                set = new LocationSet( locs );
            }
        }

        return set;
    }
}
