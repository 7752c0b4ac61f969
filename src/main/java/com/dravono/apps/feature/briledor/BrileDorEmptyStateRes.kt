package com.dravono.apps.feature.briledor

/**
 * The empty states of the "My visit" list tabs: animation file name, title and message.
 */
object BrileDorEmptyStateRes {
    val connectionsAnim: Int = R.string.lottie_no_results
    val connectionsTitle: Int = R.string.my_visit_connections_empty_title
    val connectionsMessage: Int = R.string.my_visit_connections_empty_message

    val productsAnim: Int = R.string.lottie_no_results
    val productsTitle: Int = R.string.my_visit_products_empty_title
    val productsMessage: Int = R.string.my_visit_products_empty_message
}
