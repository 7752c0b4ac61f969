/*
 * Base type for every row kind shown in the invitation list.
 */
package com.dravono.apps.feature.briledor.meet.invitation

sealed class InvitationRow
