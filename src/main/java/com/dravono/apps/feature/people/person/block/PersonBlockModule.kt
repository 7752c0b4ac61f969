/*
 * A Hilt module with no scope annotation, so each injection gets a new PersonBlock over the same
 * preferences file.
 */
package com.dravono.apps.feature.people.person.block

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PersonBlockModule {

    @Provides
    fun providePersonBlock(gson: Gson, context: Context): PersonBlock = PersonBlock(gson, context)
}
