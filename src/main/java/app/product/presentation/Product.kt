/*
 * UI model for one product row. It is parcelable so it can be stored in a Bundle, and it carries
 * its bookmark scope in context.
 */
package app.product.presentation

import android.os.Parcelable
import app.product.ProductBookmarkContext
import com.dravono.apps.core.ui.base.WithId
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    override val id: String,
    val name: String,
    val description: String?,
    val image: String?,
    val context: ProductBookmarkContext,
    val exhibitors: List<String>,
    val category: String?
) : WithId, Parcelable
