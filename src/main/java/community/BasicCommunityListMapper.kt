/*
 * Flattens the generated community list query result into plain data classes, keeping only the id
 * of each node.
 */
package community

import com.dravono.apps.android.coreapi.BasicCommunityListQuery
import javax.inject.Inject

class BasicCommunityListMapper @Inject constructor() {

    /**
     * totalCount is copied as the query reports it, not computed from the node list.
     */
    fun convert(basicCommunityList: BasicCommunityListQuery.Data): BasicCommunityListData {
        return with(basicCommunityList.communities) {
            BasicCommunityListData(
                totalCount = totalCount,
                basicCommunities = nodes.map { BasicCommunityData(it.id) }
            )
        }
    }
}
