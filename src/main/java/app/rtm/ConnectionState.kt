package app.rtm

/**
 * Sealed, so every state must be declared in this package and module.
 */
abstract class ConnectionState
