/*
 * Pairs an optional primary header button with an optional secondary action.
 */
package com.dravono.apps.feature.meetings.adapter

data class Actions(val primaryAction: PrimaryAction? = null,
                   val secondaryAction: SecondaryAction? = null)
