package validation

import com.dravono.apps.core.ui.widget.ValidableEditText

/** Valid when the text, trimmed, has at least [minLength] characters. */
class MinLengthValidator(private val minLength: Int) : ValidableEditText.TextValidator {
    override fun isValid(input: CharSequence) = input.trim().length >= minLength
}
