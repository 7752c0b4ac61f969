package views

/**
 * Ids of views that library layouts declare.
 */
object Ids {
    /** The message text inside a Material snackbar. */
    val snackbarText = com.google.android.material.R.id.snackbar_text
}
