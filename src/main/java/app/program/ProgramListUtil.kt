/*
 * Swaps an updated program into a row list by id and leaves every other row unchanged.
 */
package app.program

/**
 * Replaces every matching row, not just the first. A conflict wrapper keeps its own flag and only
 * gets the new program.
 */
fun replaceProgram(list: List<ProgramListItem>, program: Program): List<ProgramListItem> {
    return list.map { item ->
        when (item) {
            is Program -> if (item.id == program.id) program else item
            is ProgramWithConflictStatus -> if (item.program.id == program.id) item.copy(program = program) else item
            is HorizontalProgramGroup,
            is HeaderItem,
            LoadingItem -> item
        }
    }
}
