package res

import androidx.annotation.FontRes
import com.dravono.apps.android.seamless.R

/**
 * The font faces of the Compose theme.
 */
object FontRes {
    @FontRes val primary: Int = R.font.font_regular
    @FontRes val secondary: Int = R.font.open_sans_bold
    @FontRes val tertiary: Int = R.font.title_font
    @FontRes val mono: Int = R.font.mono_font
}
