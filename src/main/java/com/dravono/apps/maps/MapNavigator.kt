/*
 * Builds the Intent that opens an exhibitor's details from its id and content context.
 */
package com.dravono.apps.maps

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.model.ContentContext

interface MapNavigator {
  fun exhibitorDetails(context: Context, exhibitorId: String, contentContext: ContentContext): Intent
}
