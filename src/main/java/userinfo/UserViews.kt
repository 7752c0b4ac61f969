package userinfo

import android.widget.ImageView
import android.widget.TextView

/** The views of a user card that [UserDataRenderer] fills. */
class UserViews(
    val nameTextView: TextView,
    val companyTextView: TextView,
    val positionTextView: TextView,
    val photoInitialsTextView: TextView,
    val photoImageView: ImageView,
    val statusImageView: ImageView,
)
