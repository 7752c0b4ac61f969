/*
 * Result for a chatroom view, carrying only the shared base data.
 */
package app.eventview

data class ChatroomEventViewDomainData(override val baseData: BaseViewData) : EventViewDomainData()
