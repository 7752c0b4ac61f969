package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.cache.normalized.api.CacheResolver
import com.apollographql.apollo3.cache.normalized.api.DefaultCacheResolver

/**
 * Reads fields from the record of their parent, by name and arguments.
 */
class CoreCacheResolver : CacheResolver {
    override fun resolveField(
        field: CompiledField,
        variables: Executable.Variables,
        parent: Map<String, Any?>,
        parentId: String
    ): Any? = DefaultCacheResolver.resolveField(field, variables, parent, parentId)
}
