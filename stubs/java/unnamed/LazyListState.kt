// Stands in for Compose foundation's LazyListState: the first visible item of a list node and scrolling to an item.
package unnamed

import android.view.View

class LazyListState(private val initialIndex: Int) {
    @JvmField
    val scroll = ScrollState()

    @JvmField
    var node: LayoutNode? = null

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
        val top = childTop(index) ?: return
        scroll.value = maxOf(0, minOf(scroll.maxValue, top + scrollOffset))
        node?.scrollTo(0, scroll.value)
    }

    companion object {
        /** LazyListState.Saver: keeps the first visible item and makes the state again from it. */
        @JvmField
        val Saver = unnamed.Saver(0, { _: Any?, state: Any? -> listOf((state as LazyListState).firstVisibleItemIndex) },
            { saved: Any? -> LazyListState((saved as List<*>)[0] as Int) }, false)
    }
}
