package userinfo

import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.setTextOrGone
import app.ui.model.SimpleUser
import theme.Coloring

/**
 * Shows one user in a card's views: the name, company and position lines (a missing line is
 * hidden), and the photo, or the name's initials while there is none.
 */
class UserDataRenderer(private val views: UserViews) {

    fun render(
        title: CharSequence,
        companyText: CharSequence?,
        imageUrl: String?,
        positionText: CharSequence?,
        isInteractionAvailable: Boolean,
    ) {
        views.nameTextView.text = title
        views.companyTextView.setTextOrGone(companyText)
        views.positionTextView.setTextOrGone(positionText)
        val hasImage = !imageUrl.isNullOrBlank()
        views.photoInitialsTextView.text = initialsOf(title)
        views.photoInitialsTextView.isVisible = !hasImage
        views.photoImageView.loadImage(imageUrl)
        views.photoImageView.isVisible = hasImage
        views.statusImageView.isVisible = isInteractionAvailable
    }

    /** A person's profile: full name, company, position and photo; the status mark shows while online. */
    fun render(profile: com.dravono.apps.core.ui.model.SimplePersonProfile) =
        render(profile.data.fullName, profile.data.company, profile.data.image, profile.data.position, profile.isOnline)

    fun bind(profile: com.dravono.apps.core.ui.model.SimplePersonProfile) = render(profile)

    /** A person card; the status mark shows only for a VIP. */
    fun bindWithPersonInfo(name: CharSequence, logoUrl: String?, company: CharSequence?, position: CharSequence?, isVIP: Boolean) =
        render(name, company, logoUrl, position, isVIP)

    /** A chat user: the full name, company and position of [user]. */
    fun render(user: SimpleUser) =
        render(user.data.fullName, user.data.company, user.data.image, user.data.position, false)

    /** A participant known only by name and picture; [isVerified] shows the status mark. */
    fun render(isVerified: Boolean, name: CharSequence, imageUrl: String?, jobTitle: CharSequence?, company: CharSequence?) =
        render(name, company, imageUrl, jobTitle, isVerified)

    fun applyColoring(coloring: Coloring) {
        views.photoInitialsTextView.setTextColor(coloring.primaryColor)
    }

    private fun initialsOf(name: CharSequence): String =
        name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }
}
