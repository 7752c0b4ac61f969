package resources

import com.dravono.apps.android.seamless.R

/**
 * The attribute sets of the input widgets and the underlined Compose button, with the index of
 * each attribute in its set.
 */
object Styleables {
    val swapEditTextAttrs: IntArray = R.styleable.SwapEditText
    val swapEditTextAttrs_prefix: Int = R.styleable.SwapEditText_prefix
    val swapEditTextAttrs_prefixColor: Int = R.styleable.SwapEditText_prefixColor

    val PhoneNumberInputView: IntArray = R.styleable.PhoneNumberInputView
    val PhoneNumberInputView_hint: Int = R.styleable.PhoneNumberInputView_android_hint

    val UnderlinedButtonComposeView: IntArray = R.styleable.UnderlinedButtonComposeView
    val UnderlinedButtonComposeView_buttonText: Int = R.styleable.UnderlinedButtonComposeView_buttonText
    val UnderlinedButtonComposeView_startDrawable: Int = R.styleable.UnderlinedButtonComposeView_startDrawable
    val UnderlinedButtonComposeView_endDrawable: Int = R.styleable.UnderlinedButtonComposeView_endDrawable
}
