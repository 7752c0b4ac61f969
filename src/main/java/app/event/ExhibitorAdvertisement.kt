/*
 * Common shape of exhibitor ads: every subtype carries an id and an image URL.
 */
package app.event

sealed class ExhibitorAdvertisement {
    
    abstract val id: String
    abstract val imageUrl: String
    
}
