package exhibitorinfo

import android.widget.ImageView
import android.widget.TextView

/** The views of an exhibitor card that [ExhibitorDataRenderer] fills. */
class ExhibitorViews(
    val placeholderTextView: TextView,
    val typeTextView: TextView,
    val boothTextView: TextView,
    val logoImageView: ImageView,
    val nameTextView: TextView,
)
