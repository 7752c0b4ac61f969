package res

import com.dravono.apps.android.seamless.R

/**
 * The attribute sets of the validating, counting and link-handling text widgets, with the index
 * of each attribute in its set.
 */
object StyleableIds {
    val validableEditText: IntArray = R.styleable.ValidableEditText
    val validableEditTextAutovalidate: Int = R.styleable.ValidableEditText_autovalidate
    val validableEditTextValidateEmptyInput: Int = R.styleable.ValidableEditText_validateEmptyInput

    val textInputLayoutAttrs: IntArray = R.styleable.CounterTextInputLayout
    val textInputLayout_counterEnabled: Int = R.styleable.CounterTextInputLayout_counterEnabled
    val textInputLayout_counterMaxLength: Int = R.styleable.CounterTextInputLayout_counterMaxLength

    val swapTextViewAttrs: IntArray = R.styleable.SwapTextView
    val swap_textview_skip_spannable_factory: Int = R.styleable.SwapTextView_skipSpannableFactory
    val swap_textview_open_links_in_app: Int = R.styleable.SwapTextView_openLinksInApp
    val swap_textview_use_html_link_handler: Int = R.styleable.SwapTextView_useHtmlLinkHandler
}
