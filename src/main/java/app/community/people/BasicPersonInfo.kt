/*
 * Immutable domain record for one person in a people list, holding name and job details plus
 * optional presence and aggregation data.
 */
package app.community.people

import app.data.AggregationValueBase as AggregationValue

data class BasicPersonInfo(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val userInfo: UserPresenceInfo?,
    val type: String?,
    val aggregation: AggregationValue?,
    val communityId: String
)
