package com.dravono.apps.core.ui.adapter.program

import app.program.Program
import app.program.ProgramMapper
import com.dravono.apps.core.data.graphql.CoreApiRepository
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Toggles the bookmark of a program on the server and emits the program as the server returns
 * it afterwards.
 */
class BookmarkProgramUseCase @Inject constructor(
    private val coreApiRepository: CoreApiRepository,
    private val programMapper: ProgramMapper,
) {

    fun bookmark(program: Program): Observable<Program> =
        coreApiRepository.toggleBookmarkProgram(program.id, program.eventId)
            .map { data -> programMapper.toProgramItem(data.planning.programBasicInfo, program.eventId) }
            .toObservable()

    fun execute(program: Program): Observable<Program> = bookmark(program)

    fun observeBookmark(program: Program): Observable<Program> = bookmark(program)
}
