package app.ui.model

// maxLength defaults to -1
data class TextEdit(
    override val title: String,
    val hint: String,
    val value: String? = null,
    val maxLength: Int = -1,
    override val isFocused: Boolean
) : Editable2()
