/*
 * Wraps only a click lambda and carries no label, icon or colors.
 */
package com.dravono.apps.feature.meetings.adapter

data class SecondaryAction(val callback: () -> Unit)
