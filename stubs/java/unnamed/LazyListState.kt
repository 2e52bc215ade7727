// Stands in for Compose foundation's LazyListState: the first visible item of a list node, how many items it composes,
// and scrolling to an item.
package unnamed

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Takes only a first index, unlike Compose's LazyListState, which also takes a scroll offset
 * within the first visible item.
 */
class LazyListState(private val initialIndex: Int) {
    @JvmField
    val scroll = ScrollState()

    @JvmField
    var node: LayoutNode? = null

    /** How many items the list composes (LazyList grows it as the list is scrolled near its end). */
    @JvmField
    var count = WINDOW

    private fun childTop(index: Int): Int? {
        val n = node ?: return null
        if (index !in 0 until n.childCount) return null
        val child: View = n.getChildAt(index)
        return child.top - n.paddingTop
    }

    /** The index of the first item whose bottom is below the top of the list. */
    val firstVisibleItemIndex: Int
        get() {
            val n = node ?: return initialIndex
            for (i in 0 until n.childCount) {
                if (n.getChildAt(i).bottom > scroll.value + n.paddingTop) return i
            }
            return 0
        }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        val n = node ?: return
        if (index >= count) { // not composed yet: compose up to it and wait for the list's next layout
            count = index + WINDOW
            UiComposer.invalidate()
            suspendCancellableCoroutine { cont ->
                n.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                        v.removeOnLayoutChangeListener(this)
                        cont.resume(Unit)
                    }
                })
                n.requestLayout()
            }
        }
        val top = childTop(index) ?: return
        scroll.value = maxOf(0, minOf(scroll.maxValue, top + scrollOffset))
        node?.scrollTo(0, scroll.value)
    }

    /**
     * Saver keeps only the first visible index, so the offset within that item is lost; Compose's
     * Saver keeps both the index and the offset.
     */
    companion object {
        /** The items a list composes at first, and how many more each time it is scrolled near its end. */
        const val WINDOW = 30

        /** LazyListState.Saver: keeps the first visible item and makes the state again from it. */
        @JvmField
        val Saver = unnamed.Saver(0, { _: Any?, state: Any? -> listOf((state as LazyListState).firstVisibleItemIndex) },
            { saved: Any? -> LazyListState((saved as List<*>)[0] as Int) }, false)
    }
}
