package com.dravono.apps.socket.model

import com.squareup.moshi.JsonQualifier

/**
 * Moshi qualifier for payload values.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Payload
