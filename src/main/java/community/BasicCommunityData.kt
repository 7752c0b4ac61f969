/*
 * Holds only the identifier of a community taken from the list query.
 */
package community

data class BasicCommunityData(val id: String)
