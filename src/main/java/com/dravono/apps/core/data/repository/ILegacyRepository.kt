package com.dravono.apps.core.data.repository

import android.net.Uri
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.person.domain.Me
import app.person.domain.ProfileUpdate

interface ILegacyRepository {

    /**
     * Fetches the "Me" account profile info from the system.
     */
    suspend fun getMe(): Me

    /**
     * Update the user's password.
     */
    suspend fun setPasswordMutation(password: String)

    fun updateUserProfile(data: ProfileUpdate): Completable

    /**
     * Uploads the image at the given [uri].
     */
    fun uploadImage(uri: Uri): Single<String>
}
