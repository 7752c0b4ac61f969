package formitems

/**
 * One option of a checkable form: its label and whether the user checked it.
 */
data class FormItem(
    val label: String,
    val isChecked: Boolean,
)
