/*
 * Combines a country-code picker and a phone-number field into one input, and tints the container
 * with the error color when a typed number is not valid. The picker is bound to the field so it
 * reads the digits together with the selected country. Validity reaches onValidityChanged from two
 * places: the picker's own callback, and a debounced text listener that passes isNumberAcceptable
 * instead. Owners call applyColorScheme to retheme the picker, its dialog and the field, and read
 * the result through fullNumberWithPlus, which stays null until something is typed.
 */
package com.dravono.apps.core.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import theme.Coloring
import com.hbb20.CountryCodePicker
import com.dravono.apps.core.ui.utils.addDebouncedTextListener
import com.dravono.apps.core.ui.utils.applyTint
import com.dravono.apps.core.ui.utils.colorFromRes
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import app.binding.CountryCodeInputBinding
import app.res.ColorRes2
import app.res.StringRes2
import resources.Styleables
import app.res.ViewIds

class PhoneNumberInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
),
    CountryCodePicker.PhoneNumberValidityChangeListener,
    CountryCodePicker.DialogEventsListener {

    /**
     * Built once and reused each time the number is invalid.
     */
    private val invalidTintList = context.colorFromRes(ColorRes2.errorColor).toColorStateList()

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child; it must
     * come before codePicker and phoneNumberInput, because property initializers run in
     * declaration order.
     */
    private val binding =
        CountryCodeInputBinding.inflate(layoutInflater, this, true)
    private val codePicker = binding.ccp
    private val phoneNumberInput: EditText = binding.phoneInput

    init {

        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                Styleables.PhoneNumberInputView,
                defStyleAttr,
                0
            )

        // If the attribute is not set, getString returns null and the field is left with no hint.
        phoneNumberInput.hint = typedArray.getString(Styleables.PhoneNumberInputView_hint)
        typedArray.recycle()

        // The picker needs this field registered before isValidFullNumber below can judge the
        // typed digits.
        codePicker.registerCarrierNumberEditText(phoneNumberInput)

        codePicker.setPhoneNumberValidityChangeListener(this)

        codePicker.setDialogEventsListener(this)
        // Sets the first tint without waiting for a callback; an empty field gets no tint even
        // when this returns false.
        onValidityChanged(codePicker.isValidFullNumber())

        // Re-checks once typing settles, but through isNumberAcceptable, so clearing the field
        // removes the error tint.
        phoneNumberInput.addDebouncedTextListener {
            onValidityChanged(isNumberAcceptable())
        }
    }

    fun applyColorScheme(coloring: Coloring) {
        with(codePicker) {
            setContentColor(coloring.textColor)
            phoneNumberInput.applyTint(coloring)
            setDialogSearchEditTextTintColor(coloring.accentColor)
            setDialogTextColor(coloring.textColor)
            // Gives the picker's text the same typeface as the phone field.
            setTypeFace(phoneNumberInput.typeface)
        }
    }

    // A blank input counts as acceptable so that no error tint is shown before typing
    fun isNumberAcceptable() = codePicker.isValidFullNumber() || phoneNumberInput.text.isBlank()

    /**
     * Null rather than the picker's value when the field is blank.
     */
    val fullNumberWithPlus: String?
        get() = if (hasNumberTypedIn) codePicker.fullNumberWithPlus else null

    val hasNumberTypedIn: Boolean
        get() = phoneNumberInput.text.isNullOrBlank().not()

    /**
     * Cancel and dismiss need no handling; only the open event is used.
     */
    override fun onCcpDialogCancel(dialogInterface: DialogInterface?) = Unit

    override fun onCcpDialogDismiss(dialogInterface: DialogInterface?) = Unit

    /**
     * Replaces the picker dialog's title with the search hint; the ?. calls skip this when the
     * dialog or the view is missing.
     */
    override fun onCcpDialogOpen(dialog: Dialog?) {
        (dialog?.findViewById<TextView>(ViewIds.ccpDialogTitle))?.text =
            context.getString(StringRes2.ccpSearchHint)
    }

    /**
     * Examples: valid gives a null tint, so the plain background shows; invalid "12" gives the
     * error tint; invalid and empty gives null, so an empty field never shows the error.
     */
    override fun onValidityChanged(isValidNumber: Boolean) {
        binding.container.backgroundTintList =
            if (isValidNumber) {
                null
            } else {
                invalidTintList.takeIf { phoneNumberInput.text.isNotEmpty() }
            }
    }

    fun setFullNumber(fullNumber: String?) {
        // Null is passed on as an empty string, which clears the number.
        codePicker.setFullNumber(fullNumber ?: "")
    }
}
