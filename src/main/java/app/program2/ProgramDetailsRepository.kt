/*
 * Loads a program's details by pairing the program query with its discussion channels and
 * converting both into one domain object. Discussions are fetched only when a self user id exists;
 * otherwise an empty channel list stands in, so the zip can still emit.
 */
package app.program2

import com.dravono.apps.android.chatapi.PublicChannelsQuery
import com.dravono.apps.android.coreapi.ProgramQuery
import com.dravono.apps.core.data.AccessRepositoryImpl
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.feature.sessions.details.ProgramDomainData
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import programdetails.ProgramDetailsConverter

@Singleton
class ProgramDetailsRepository @Inject constructor(
    private val coreClient: CoreApiRepository,
    private val providerAccessRepository: Provider<AccessRepositoryImpl>,
    private val providerChatsRepository: Provider<ChatRepository>,
    private val converter: ProgramDetailsConverter,
) {
    /**
     * The repositories come through Providers and are resolved on each call; a null self user or
     * user id falls through to the empty result.
     */
    private fun fetchDiscussions(programId: String, eventId: String) = providerAccessRepository.get().selfUser?.userId
        ?.let { providerChatsRepository.get().getConversationsForSession(programId, eventId) }
        ?: Observable.just(PublicChannelsQuery.Data(emptyList()))

    fun getProgramDetails(programId: String, eventId: String): Observable<ProgramDomainData> {
        // zip emits only once both sources have emitted, pairing items by index, and an error from
        // either source fails the result.
        return Observable.zip(
            fetchDiscussions(programId, eventId),
            coreClient.fetchProgram(programId, eventId)
        ) { discussion: PublicChannelsQuery.Data, program: ProgramQuery.Data ->
            converter.convert(program, discussion, eventId)
        }
    }
}
