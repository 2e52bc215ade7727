// Stands in for the Compose internals that LayoutTask's four kinds read (none of them is built anywhere): a Column
// child's own cross alignment, the placement scope, an AnimatedContent transition spec (scope, display mode, size
// transform, offset lambdas) and the focus search beyond a lazy layout's bounds (owner, focus owner, target node).
package unnamed

/** RowColumnParentData: a child's own cross-axis alignment, if it set one. */
class RowColumnParentData(@JvmField val crossAxisAlignment: CrossAxisAlignment?)

/** CrossAxisAlignment.HorizontalCrossAxisAlignment. */
class CrossAxisAlignment(@JvmField val horizontal: HorizontalAlignment)

/** Placeable.PlacementScope: place$default and placeRelative$default (no mirroring here). */
class PlacementScope {
    companion object {
        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)

        @JvmStatic
        fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)
    }
}

/** material3's DisplayMode (Picker = 0, Input = 1). */
class DisplayMode(@JvmField val value: Int)

/** AnimatedContentTransitionScope: the state shown before and `using` (a ContentTransform with a SizeTransform). */
interface AnimatedContentScope {
    fun getInitialState(): Any?

    fun using(transform: ContentTransform, sizeTransform: SizeTransform): ContentTransform
}

/** ContentTransform: what enters, what exits and how the size changes. */
class ContentTransform(@JvmField val enter: Transitions, @JvmField val exit: Transitions, @JvmField val sizeTransform: SizeTransform?)

/** SizeTransform(sizeAnimationSpec). */
class SizeTransform(@JvmField val sizeAnimationSpec: Function2<Any?, Any?, Any?>)

/** The slide offset lambdas of LayoutTask kind 1 (bodies not in the first commit): the full size, or a fixed offset. */
class SizeSlideOffset(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = size
}

class FixedSlideOffset(private val value: Int, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? = value
}

/** The size animation spec lambda of LayoutTask kind 1: the spec it was given, whatever the sizes. */
class SizeAnimationSpec(private val spec: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(initialSize: Any?, targetSize: Any?): Any? = spec
}

/** FocusTargetNode and the owner it is attached to. */
class FocusTargetNode(@JvmField val owner: Owner?)

/** Compose UI's FocusOwner: the node that has focus. */
interface FocusOwner {
    fun getActiveFocusTargetNode(): FocusTargetNode?
}

/** Compose UI's Owner (AndroidComposeView), as far as focus goes. */
interface Owner {
    fun getFocusOwner(): FocusOwner
}

/** BeyondBoundsLayout.BeyondBoundsScope. */
interface BeyondBoundsScope {
    fun hasMoreContent(): Boolean
}

object FocusNodes {
    /** requireOwner(): the owner of an attached node. */
    @JvmStatic
    fun requireOwner(node: FocusTargetNode): Owner = checkNotNull(node.owner) { "This node does not have an owner." }

    /** The two-dimensional focus search among the node's children; focus moves between Android views here, so none is found. */
    @JvmStatic
    fun searchChildren(direction: Int, beyondBoundsDirection: Any?, node: FocusTargetNode, focusedRect: BagInternals.BoundsRect?): Boolean = false
}
