/*
 * Singleton DisplayMode variant with no data, shared by every use.
 */
package com.dravono.apps.feature.sessions.details

object EmptySection : DisplayMode()
