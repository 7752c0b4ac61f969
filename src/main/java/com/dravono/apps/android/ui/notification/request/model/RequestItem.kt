/*
 * The root of every request-list item, covering requests and the two singleton objects.
 */
package com.dravono.apps.android.ui.notification.request.model

sealed class RequestItem
