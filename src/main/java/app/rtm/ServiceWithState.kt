/*
 * Pairs a service of any non-null type with a ServiceStateProvider.
 */
package app.rtm

import com.dravono.apps.socket.service.ServiceStateProvider

class ServiceWithState<T : Any>(val stateProvider: ServiceStateProvider, val service: T)
