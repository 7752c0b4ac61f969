/*
 * Holds the loader and error text views that ChatMessageViewsFactory fills for outgoing rows.
 */
package chatmessages

import com.dravono.apps.core.ui.widget.DravonoLoader
import android.widget.TextView

class LoadingErrorViews(
        val loader: DravonoLoader,
        val errorText: TextView
) : SpecificViews()
