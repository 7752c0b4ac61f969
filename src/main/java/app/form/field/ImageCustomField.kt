package app.form.field

/** An image; url is a web address or, after picking a new image, a local uri. */
data class ImageCustomField(
    override val id: String,
    override val title: String,
    override val isEditable: Boolean,
    val url: String?,
) : CustomField() {
    override val hasValue: Boolean = !url.isNullOrEmpty()
}
