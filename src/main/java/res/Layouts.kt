package res

import androidx.annotation.LayoutRes
import com.dravono.apps.android.seamless.R

/**
 * Layouts the shared lists and widgets inflate by id.
 */
object Layouts {
    /** A shimmering program row shown while a page loads. */
    @LayoutRes val loadingItem: Int = R.layout.item_program_shimmer
    @LayoutRes val item_text_input_counter: Int = R.layout.item_text_input_counter
}
