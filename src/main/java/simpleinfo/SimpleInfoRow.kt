/*
 * Plain data row for SimpleInfoAdapter; only iconRes and text are required, while tint, direction
 * and forced link default to null.
 */
package simpleinfo

import android.content.Intent
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow

data class SimpleInfoRow(
    override val iconRes: Int,
    override val text: String,
    override val iconTint: Int? = null,
    override val textDirection: Int? = null,
    override val forceLink: Intent? = null
) : InfoRow
