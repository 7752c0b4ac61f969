package filechooser

/**
 * What a web page's file input asks for: the accepted MIME types (empty or blank: any) and
 * whether several files may be picked.
 */
data class FileChooserRequest(
    val acceptTypes: List<String>,
    val allowMultiple: Boolean,
)
