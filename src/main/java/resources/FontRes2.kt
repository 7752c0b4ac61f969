package resources

import androidx.annotation.FontRes
import com.dravono.apps.android.seamless.R

/**
 * The face of the swap check box and switch labels.
 */
object FontRes2 {
    @FontRes val defaultFont: Int = R.font.font_regular
}
