/*
 * Pairs the mapped communities with the total count reported by the query.
 */
package community

data class BasicCommunityListData(
    val totalCount: Int,
    val basicCommunities: List<BasicCommunityData>
)
