package app.product

/**
 * Adds a list of image URLs, while basicData.imageUrl stays a single nullable URL.
 */
data class ProductBasicDomainDataWithImages(
    val basicData: ProductBasicDomainData,
    val allImagesUrls: List<String>
)
