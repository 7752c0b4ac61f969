/*
 * Injection qualifier, kept at runtime, for the encrypted session preferences that
 * SecureSessionStorage receives.
 */
package com.dravono.apps.core.data.preferences

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionSecureSharedPreferences
