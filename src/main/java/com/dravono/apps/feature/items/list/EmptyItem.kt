/*
 * Declares a singleton list item that carries no data.
 */
package com.dravono.apps.feature.items.list

object EmptyItem : ListItem()
