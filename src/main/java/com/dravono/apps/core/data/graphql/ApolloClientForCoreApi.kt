package com.dravono.apps.core.data.graphql

import javax.inject.Qualifier

/**
 * Marks the Apollo client of the core API (the cached one, from CachedApolloClientProvider).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloClientForCoreApi
