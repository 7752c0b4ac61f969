package com.dravono.apps.core.di

import javax.inject.Qualifier

/** The dispatcher for blocking input and output work. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
