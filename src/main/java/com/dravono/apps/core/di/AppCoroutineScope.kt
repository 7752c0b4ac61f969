package com.dravono.apps.core.di

import javax.inject.Qualifier

/** The coroutine scope that lives as long as the application process. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppCoroutineScope
