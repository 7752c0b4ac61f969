/*
 * Acts as a document click handler that opens the document's URL in WebViewActivity, using its
 * name as the title.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import android.content.Context
import com.dravono.apps.core.ui.web.web.WebViewActivity

class DocumentWebOpener(private val context: Context) : (Document, Int) -> Unit {

    fun openDocument(document: Document, position: Int) {
       val intent =  WebViewActivity.createIntent(
            context = context,
            url = document.url,
            title = document.name,
        )
        context.startActivity(intent)
    }

    /**
     * Lets an instance be passed wherever a (Document, Int) listener is expected; the position is
     * ignored.
     */
    override fun invoke(document: Document, position: Int) {
        openDocument(document, position)
    }
}
