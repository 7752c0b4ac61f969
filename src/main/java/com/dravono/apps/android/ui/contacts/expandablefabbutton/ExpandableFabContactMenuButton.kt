/*
 * A floating action button that opens and closes a small menu with two entries, business card scan
 * and QR scan, and reports the chosen entry as a ContactCreationOption through
 * onFabMenuItemClickedListener. The flag menuExpanded drives the behaviour: toggleMenu reads it to
 * pick the animation's color and icon and the new visibility of the entries, then flips it. Each
 * entry also has an availability flag that can be set at any time. While the menu is open the flag
 * is applied at once; otherwise it takes effect on the next expansion.
 */
package com.dravono.apps.android.ui.contacts.expandablefabbutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import animation.FabMenuAnimation
import com.dravono.apps.android.seamless.R
import com.dravono.apps.android.ui.contacts.ContactCreationOption
import com.dravono.apps.core.ui.utils.coloring
import com.dravono.apps.core.ui.utils.layoutInflater
import app.ui.binding.ExpandableFabContactMenuButtonBinding
import app.ui.binding.FabMenuBinding

class ExpandableFabContactMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ExpandableFabContactMenuButtonBinding =
        ExpandableFabContactMenuButtonBinding.inflate(layoutInflater(), this, true)

    /**
     * False at start, so the first tap on the main button expands the menu.
     */
    private var menuExpanded = false

    var onFabMenuItemClickedListener: (ContactCreationOption) -> Unit = {}

    /**
     * Called with the state before the toggle. Collapsing (true) passes transparent to the
     * animation, and expanding (false) passes the contact background color.
     */
    @ColorRes
    private fun fabBackgroundRes(menuExpanded: Boolean): Int {
        return if (menuExpanded) {
            R.color.transparent
        } else {
            R.color.contact_fab_background
        }
    }

    /**
     * Also read before the flip, so expanding passes ic_close and collapsing passes ic_camera.
     */
    @DrawableRes
    private fun fabIconRes(menuExpanded: Boolean): Int {
        return if (menuExpanded) {
            R.drawable.ic_camera
        } else {
            R.drawable.ic_close
        }
    }

    /**
     * The QR entry stays hidden until enabled, while the business card entry below starts out
     * available.
     */
    private var qrCodeScanAvailable = false

    fun setQrCodeScannerAvailability(qrCodeScanningAvailable: Boolean) {
        qrCodeScanAvailable = qrCodeScanningAvailable

        // When the menu is collapsed, only the flag is stored, and toggleMenu applies it when the
        // menu next opens.
        if (menuExpanded) {
            binding.createQrLayoutIncluded.fabMenuLayout.isVisible = qrCodeScanningAvailable
        }
    }

    private var businessCardScanAvailable = true

    fun setBusinessCardScanAvailability(businessCardScanAvailability: Boolean) {
        businessCardScanAvailable = businessCardScanAvailability

        if (menuExpanded) {
            binding.scanCardLayoutIncluded.fabMenuLayout.isVisible = businessCardScanAvailability
        }
    }

    /**
     * Runs after binding and the flags above are initialized, because property initializers and
     * init blocks run in declaration order.
     */
    init {
        initListeners()
    }

    private fun bindMenuItem(
        itemBinding: FabMenuBinding,
        @StringRes textRes: Int,
        @DrawableRes iconRes: Int,
        element: ContactCreationOption
    ) {
        with(itemBinding) {
            fabMenuTitleText.text = context.getString(textRes)
            fabMenuButton.setImageDrawable(
                ContextCompat
                    .getDrawable(context, iconRes)
                    ?.tintDrawable(coloring(context).secondaryColor)
            )
            // Entries are visible only while the menu is expanded, so toggleMenu here collapses it
            // before the listener receives the option.
            fabMenuLayout.setOnClickListener {
                toggleMenu()
                onFabMenuItemClickedListener(element)
            }
        }
    }

    private fun initListeners() {
        binding.menuFabButton.setOnClickListener {
            toggleMenu()
        }

        // The container acts as a tap-outside area: it can only collapse the menu, never expand
        // it.
        binding.contactMenuLayout.setOnClickListener {
            if (menuExpanded) {
                toggleMenu()
            }
        }

        // setOnClickListener makes a view clickable, so this resets it and the container does not
        // catch touches while the menu is closed.
        binding.contactMenuLayout.isClickable = false

        bindMenuItem(
            binding.scanCardLayoutIncluded,
            R.string.contacts_scan_business_card,
            R.drawable.ic_business_card,
            ContactCreationOption.ScanCard
        )
        bindMenuItem(
            binding.createQrLayoutIncluded,
            R.string.common_qr_scan,
            R.drawable.ic_qrcode,
            ContactCreationOption.CreateQr
        )
    }

    private fun toggleMenu() {
        val fab = binding.menuFabButton
        val container = binding.contactMenuLayout

        fab.animation = FabMenuAnimation(
            container,
            ContextCompat.getColor(context, fabBackgroundRes(menuExpanded)),
            fab,
            ContextCompat.getDrawable(context, fabIconRes(menuExpanded)),
            menuExpanded
        )

        // These lines use the old state. Going from closed (false) to open makes the container
        // clickable and shows each entry whose availability flag is true. Going to closed hides
        // both entries.
        binding.contactMenuLayout.isClickable = !menuExpanded
        binding.scanCardLayoutIncluded.fabMenuLayout.isVisible = !menuExpanded && businessCardScanAvailable
        binding.createQrLayoutIncluded.fabMenuLayout.isVisible = !menuExpanded && qrCodeScanAvailable
        // Flipped last so every line above sees the state from before this tap.
        menuExpanded = !menuExpanded
    }

    /**
     * Sets the main button's background tint, and puts a color filter on both entry icons on top
     * of the tint that bindMenuItem gave them.
     */
    fun applyTintColor(@ColorInt appSecondaryColor: Int) {
        binding.menuFabButton.backgroundTintList = ColorStateList.valueOf(appSecondaryColor)
        binding.createQrLayoutIncluded.fabMenuButton.setColorFilter(appSecondaryColor)
        binding.scanCardLayoutIncluded.fabMenuButton.setColorFilter(appSecondaryColor)
    }

    /**
     * Tints the drawable in place and returns the same instance, so it can be chained after
     * getDrawable.
     */
    private fun Drawable.tintDrawable(@ColorInt tint: Int) = apply {
        this.setTint(tint)
    }
}
