/*
 * Closed root of all activity kinds, each exposing the shared base fields.
 */
package activity.data

sealed class ActivityData {
    abstract val baseFields: BaseActivityFields
}
