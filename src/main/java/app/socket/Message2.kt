/*
 * Text or raw-byte message; Binary, not a data class, compares by reference.
 */
package app.socket

sealed class Message2 {
    data class Text(val value: String) : Message2()
    class Binary(val value: ByteArray) : Message2()
}
