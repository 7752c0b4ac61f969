package com.dravono.apps.core.data.graphql

import javax.inject.Qualifier

/**
 * Marks the Apollo client of the chat API (from ApolloClientProvider).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloClientForChatApi
