package app.rtm

/**
 * Open to the response classes of com.dravono.apps.socket.model, so not sealed: a when over it
 * needs an else branch.
 */
abstract class ConnectionState
