package filtering

import tree.TreeNode

/**
 * One filter of the filter screen: its [choices] and which of them are checked. Filters are
 * immutable; a change gives a new filter with the same [id].
 */
sealed class Filter {
    abstract val id: String

    /** The title shown above the choices; a filter without one shows none. */
    abstract val title: String?

    abstract val choices: List<ChoiceItem>

    val hasTitle: Boolean get() = !title.isNullOrBlank()

    val checkedChoices: List<ChoiceItem> get() = choices.filter { it.checked }

    fun isValueSelected(valueId: String): Boolean = choices.any { it.id == valueId && it.checked }

    /** The same filter with no choice checked. */
    abstract fun reset(): Filter

    /** The same filter with the choice [choiceId] checked or not. */
    abstract fun updateChoice(choiceId: String, checked: Boolean): Filter

    protected fun List<ChoiceItem>.withChecked(choiceId: String, checked: Boolean) =
        map { if (it.id == choiceId) it.copy(checked = checked) else it }

    protected fun List<ChoiceItem>.unchecked() = map { it.copy(checked = false) }
}

/** A flat list of [values], shown as check boxes or tags as [filterType] says. */
data class ListFilter(
    override val id: String,
    val filterType: FilterType,
    val name: String?,
    val displayName: String?,
    val values: List<ChoiceItem>,
) : Filter() {
    val type: FilterType get() = filterType
    override val title: String? get() = displayName
    override val choices: List<ChoiceItem> get() = values

    override fun reset() = copy(values = values.unchecked())

    override fun updateChoice(choiceId: String, checked: Boolean) = copy(values = values.withChecked(choiceId, checked))
}

/** A filter shown as one group of check boxes. */
data class CheckboxFilter(
    override val id: String,
    override val title: String?,
    override val choices: List<ChoiceItem>,
) : Filter() {
    override fun reset() = copy(choices = choices.unchecked())

    override fun updateChoice(choiceId: String, checked: Boolean) = copy(choices = choices.withChecked(choiceId, checked))
}

/**
 * Choices in a hierarchy: [tree] holds a root whose descendants are the choices, each path from
 * the root being one value with its parents.
 */
data class TreeFilter(
    override val id: String,
    val type: FilterType,
    val name: String?,
    val label: String?,
    val tree: TreeNode<ChoiceItem>,
) : Filter() {
    override val title: String? get() = label
    override val choices: List<ChoiceItem> get() = tree.traverse().drop(1).map { it.value }.toList()

    override fun reset() = copy(tree = tree.map { it.copy(checked = false) })

    override fun updateChoice(choiceId: String, checked: Boolean) =
        copy(tree = tree.map { if (it.id == choiceId) it.copy(checked = checked) else it })
}
