/*
 * Named text sizes, each carrying its size in sp units.
 */
package app.ui.model

enum class TextSize(val sizeSp: Float) {
    TINY(10f),
    SMALL(12f),
    REGULAR(14f),
    H3(16f),
    H2(18f),
    H1(24f)
}
