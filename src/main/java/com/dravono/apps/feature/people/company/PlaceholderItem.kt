/*
 * A single stateless company list entry with no fields of its own.
 */
package com.dravono.apps.feature.people.company

object PlaceholderItem : CompanyListItem()
