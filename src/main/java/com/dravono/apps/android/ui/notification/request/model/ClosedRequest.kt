/*
 * A singleton item in the request list that carries no data.
 */
package com.dravono.apps.android.ui.notification.request.model

object ClosedRequest : RequestItem()
