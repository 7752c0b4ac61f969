package app.product.presentation

/**
 * The product lists and holders name a Product (what ProductItemMapper builds) ProductItem.
 */
typealias ProductItem = Product
