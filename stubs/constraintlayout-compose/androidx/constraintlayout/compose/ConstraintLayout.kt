// Stand-in for androidx.constraintlayout:constraintlayout-compose (ConstraintLayout for Compose),
// which the registry does not serve: the members the app calls. Children are linked to the
// parent's or to each other's edges with linkTo; a child linked on both sides of an axis is
// centred between the two anchors, one linked on one side sits against that anchor.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId

/** A child of a [ConstraintLayout], as the constraints of the other children name it. */
class ConstrainedLayoutReference(val id: Any) {
    val top: HorizontalAnchor get() = HorizontalAnchor(this, true)
    val bottom: HorizontalAnchor get() = HorizontalAnchor(this, false)
    val start: VerticalAnchor get() = VerticalAnchor(this, true)
    val end: VerticalAnchor get() = VerticalAnchor(this, false)
}

/** References made together by [ConstraintLayoutScope.createRefs], taken apart by destructuring. */
class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    /**
     * Only five references can be taken from one createRefs here, where the library's
     * ConstrainedLayoutReferences offers sixteen components.
     */
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
}

/** A horizontal edge (top or bottom) of a child or of the parent. */
class HorizontalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val isTop: Boolean)

/** A vertical edge (start or end) of a child or of the parent. */
class VerticalAnchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val isStart: Boolean)

class HorizontalAnchorable internal constructor(private val ref: ConstrainedLayoutReference, private val isTop: Boolean) {
    internal var target: HorizontalAnchor? = null
    /**
     * This linkTo takes no margin or gone margin, unlike the library's, so a linked child always
     * sits directly against its anchor or is centred between its two anchors with no offset.
     */
    fun linkTo(anchor: HorizontalAnchor) {
        target = anchor
    }
}

class VerticalAnchorable internal constructor(private val ref: ConstrainedLayoutReference, private val isStart: Boolean) {
    internal var target: VerticalAnchor? = null
    fun linkTo(anchor: VerticalAnchor) {
        target = anchor
    }
}

/** The edges of a child and of the parent, inside [ConstraintLayoutScope.constrainAs]. */
class ConstrainScope internal constructor(val id: ConstrainedLayoutReference, parentRef: ConstrainedLayoutReference) {
    val parent = ConstrainedAnchors(parentRef)
    val top = HorizontalAnchorable(id, true)
    val bottom = HorizontalAnchorable(id, false)
    val start = VerticalAnchorable(id, true)
    val end = VerticalAnchorable(id, false)
}

/** The four edges of one child or of the parent. */
class ConstrainedAnchors internal constructor(ref: ConstrainedLayoutReference) {
    val top = HorizontalAnchor(ref, true)
    val bottom = HorizontalAnchor(ref, false)
    val start = VerticalAnchor(ref, true)
    val end = VerticalAnchor(ref, false)
}

class ConstraintLayoutScope internal constructor() {
    internal val parentRef = ConstrainedLayoutReference("parent")
    internal val specs = LinkedHashMap<ConstrainedLayoutReference, ConstrainScope>()
    private var nextId = 0

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(nextId++)

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        specs[ref] = ConstrainScope(ref, parentRef).apply(constrainBlock)
        return this.layoutId(ref)
    }

    internal fun reset() {
        nextId = 0
        specs.clear()
    }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(
        content = {
            scope.reset()
            scope.content()
        },
        modifier = modifier,
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = LinkedHashMap<Any, Placeable>()
        val unconstrained = ArrayList<Placeable>()
        measurables.forEach { measurable ->
            val placeable = measurable.measure(loose)
            val ref = measurable.layoutId as? ConstrainedLayoutReference
            if (ref != null) placeables[ref] = placeable else unconstrained.add(placeable)
        }
        // With a bounded width or height this layout always takes the whole maximum, whereas the
        // library's ConstraintLayout wraps its content unless a size modifier such as fillMaxSize
        // asks it to fill.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth
        else (placeables.values + unconstrained).maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else (placeables.values + unconstrained).sumOf { it.height }.coerceAtLeast(constraints.minHeight)

        val xs = HashMap<ConstrainedLayoutReference, Int>()
        val ys = HashMap<ConstrainedLayoutReference, Int>()

        fun sizeOf(ref: ConstrainedLayoutReference) = placeables[ref]

        lateinit var yOf: (ConstrainedLayoutReference) -> Int
        lateinit var xOf: (ConstrainedLayoutReference) -> Int

        fun hPos(anchor: HorizontalAnchor): Int =
            if (anchor.ref === scope.parentRef) (if (anchor.isTop) 0 else height)
            else yOf(anchor.ref) + if (anchor.isTop) 0 else (sizeOf(anchor.ref)?.height ?: 0)

        fun vPos(anchor: VerticalAnchor): Int =
            if (anchor.ref === scope.parentRef) (if (anchor.isStart) 0 else width)
            else xOf(anchor.ref) + if (anchor.isStart) 0 else (sizeOf(anchor.ref)?.width ?: 0)

        yOf = { ref ->
            ys.getOrPut(ref) {
                val spec = scope.specs[ref]
                val h = sizeOf(ref)?.height ?: 0
                val top = spec?.top?.target?.let(::hPos)
                val bottom = spec?.bottom?.target?.let(::hPos)
                when {
                    top != null && bottom != null -> top + (bottom - top - h) / 2
                    top != null -> top
                    bottom != null -> bottom - h
                    else -> 0
                }
            }
        }
        xOf = { ref ->
            xs.getOrPut(ref) {
                val spec = scope.specs[ref]
                val w = sizeOf(ref)?.width ?: 0
                val start = spec?.start?.target?.let(::vPos)
                val end = spec?.end?.target?.let(::vPos)
                when {
                    start != null && end != null -> start + (end - start - w) / 2
                    start != null -> start
                    end != null -> end - w
                    else -> 0
                }
            }
        }

        layout(width, height) {
            placeables.forEach { (ref, placeable) ->
                ref as ConstrainedLayoutReference
                placeable.place(xOf(ref), yOf(ref))
            }
            unconstrained.forEach { it.place(0, 0) }
        }
    }
}
