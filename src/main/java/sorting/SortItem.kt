package sorting

/**
 * One sort option of the people list and whether it is the one applied.
 */
data class SortItem(
    val sort: PeopleSortOption,
    val selected: Boolean
)
