/*
 * Common sealed base for the ContactItem, HeaderItem and TagsItem rows.
 */
package app.contacts

sealed class ListItem
