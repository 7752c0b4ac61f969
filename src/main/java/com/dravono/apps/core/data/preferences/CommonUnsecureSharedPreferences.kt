/*
 * Injection qualifier, kept at runtime, that picks one of several same-typed bindings.
 */
package com.dravono.apps.core.data.preferences

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonUnsecureSharedPreferences
