/*
 * Implements ILegacyRepository by handing each call to one of three backends. Reading the current
 * user goes through the core API client and MeDataConverter, and setting a password goes through
 * the auth client. Profile and image updates go through CoreDataRepository, and only the two
 * suspend calls switch to the IO dispatcher.
 */
package com.dravono.apps.core.data.repository

import android.net.Uri
import app.person.domain.Me
import app.person.domain.MeDataConverter
import app.person.domain.ProfileUpdate
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.data.graphql.core.AuthRepository
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class LegacyUserRepository @Inject internal constructor(
    private val coreApolloClient: CoreApiRepository,
    private val authorizationApolloClient: AuthRepository,
    private val userRepository: CoreDataRepository,
    private val meDataConverter: MeDataConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ILegacyRepository {

    override suspend fun getMe(): Me = withContext(ioDispatcher) {
        meDataConverter.convert(coreApolloClient.me())
    }

    override suspend fun setPasswordMutation(password: String) {
        withContext(ioDispatcher) {
            authorizationApolloClient.setPassword(password)
        }
    }

    /**
     * No withContext wraps this call, so it runs on the caller's thread here and returns whatever
     * CoreDataRepository.updateProfile returns.
     */
    override fun updateUserProfile(data: ProfileUpdate) = userRepository.updateProfile(data)

    override fun uploadImage(uri: Uri) = userRepository.uploadImage(uri)
}
