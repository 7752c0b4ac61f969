/*
 * Runtime-retained injection qualifier separating one binding from the TimeFormatterWithAutoAdjust
 * one.
 */
package com.dravono.apps.core.ui

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeFormatterWithoutAdjust
