package com.dravono.apps.android.coreapi.type

/**
 * The order asked of the people list: the field the server sorts the people by.
 */
data class Core_EventPeopleSortInput(
  val `field`: Core_EventPeopleListViewSort,
)
