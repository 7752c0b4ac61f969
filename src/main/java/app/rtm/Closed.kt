/*
 * Connection state held as a single shared instance.
 */
package app.rtm

object Closed : ConnectionState()
