/*
 * Sealed base of IncomingSpecificViews and LoadingErrorViews, the direction-dependent views in
 * ChatMessageViews.
 */
package chatmessages

sealed class SpecificViews
