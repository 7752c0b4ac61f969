package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext

/**
 * Core API objects that carry both a __typename and an id are stored once under "Type:id", so
 * every query that reads the same object sees its latest state. Others stay keyed by their path.
 */
class CoreCacheKeyGenerator : CacheKeyGenerator {
    override fun cacheKeyForObject(obj: Map<String, Any?>, context: CacheKeyGeneratorContext): CacheKey? {
        val typename = obj["__typename"] as? String ?: return null
        val id = obj["id"] as? String ?: return null
        return CacheKey(typename, listOf(id))
    }
}
