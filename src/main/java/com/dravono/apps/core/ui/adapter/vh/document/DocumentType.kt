/*
 * Maps the API's document kinds onto four display kinds, each carrying the drawable resource used
 * as its icon.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import androidx.annotation.DrawableRes
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import app.res.Drawables

enum class DocumentType(@DrawableRes val icon: Int) {
    DOCUMENT(Drawables.documentIcon),
    VIDEO(Drawables.videoIcon),
    IMAGE(Drawables.imageIcon),
    LINK(Drawables.linkIcon),
    ;
    companion object {

        fun fromApiType(type: Core_DocumentTypeEnum): DocumentType {
            return when (type) {
                Core_DocumentTypeEnum.DOCUMENT -> DOCUMENT
                Core_DocumentTypeEnum.IMAGE -> IMAGE
                Core_DocumentTypeEnum.VIDEO -> VIDEO
                Core_DocumentTypeEnum.LINK -> LINK
                // FILE and the unknown fallback both render with the link icon, so several API
                // kinds collapse into LINK.
                Core_DocumentTypeEnum.FILE -> LINK
                Core_DocumentTypeEnum.UNKNOWN__ -> LINK
            }
        }
    }
}
