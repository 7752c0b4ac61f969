package app.product

/**
 * Adds a list of image URLs, while basicData.imageUrl stays a single nullable URL.
 */
data class ProductBasicDomainDataWithImages(
    val basicData: ProductBasicDomainData,
    val allImagesUrls: List<String>
) {
    /** The detail screen's readers: info (title, category, bookmark, main image), item (name), details (description). */
    val info: ProductBasicDomainData get() = basicData
    val item: ProductBasicDomainData get() = basicData
    val details: ProductBasicDomainData get() = basicData
    val images: List<String> get() = allImagesUrls
}
