/*
 * Base of the sealed program list rows, each exposing a string key.
 */
package app.program

sealed class ProgramListItem {
    abstract val key: String
}
