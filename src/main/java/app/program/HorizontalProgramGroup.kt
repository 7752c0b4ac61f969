package app.program

/**
 * A group of programs shown horizontally in the program list.
 */
data class HorizontalProgramGroup(
    val title: String?,
    val program: List<ProgramWithConflictStatus>,
    val isAiRecommendation: Boolean = true
) : ProgramListItem() {

    // Use a constant key for this item
    private val tag = HorizontalProgramGroup::class.java.name

    /**
     * Every instance shares this key, so groups cannot be told apart by key.
     */
    override val key: String = tag
}
