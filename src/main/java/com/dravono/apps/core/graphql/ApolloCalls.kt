package com.dravono.apps.core.graphql

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable

/**
 * The data of a response; a response with errors (or without data) throws ApiException.
 */
fun <D : Operation.Data> ApolloResponse<D>.requireData(): D {
    val errors = errors
    if (!errors.isNullOrEmpty()) throw ApiException(errors)
    return data ?: throw ApiException(emptyList())
}

/**
 * Each response of the call (a cached one first, then the network one, as the fetch policy
 * says) as its data.
 */
fun <D : Operation.Data> ApolloCall<D>.toDataFlow(): Flow<D> = toFlow().map { it.requireData() }

fun <D : Operation.Data> ApolloCall<D>.flow(): Flow<D> = toDataFlow()

fun <D : Operation.Data> ApolloCall<D>.toObservable(): Observable<D> = toDataFlow().asObservable()

fun <D : Operation.Data> ApolloCall<D>.toRxStream(scheduler: Scheduler): Observable<D> =
    toObservable().subscribeOn(scheduler)

/**
 * Runs the call once; null when the server sent no data.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.await(): D? = execute().data

suspend fun <D : Mutation.Data> ApolloClient.execute(mutation: Mutation<D>): D =
    mutation(mutation).execute().requireData()

suspend fun <D : Mutation.Data> mutate(client: ApolloClient, mutation: Mutation<D>): D =
    client.execute(mutation)

/**
 * Runs the call once and returns its data (the repositories' name for a one-shot mutation).
 */
suspend fun <D : Operation.Data> ApolloCall<D>.encode(): D = execute().requireData()
