package unnamed

import unnamed.BagInternals.BoundsRect

class SequentialRunner {
    val actions = ObjectVector(arrayOfNulls<BoundsTarget>(16))

    suspend fun runAll(bounds: BoundsRect) {
        // Works on the contents and size as they were when the run started.
        val content = actions.content
        val size = actions.size
        for (index in 0 until size) {
            // The cast assumes every slot below size is filled.
            val action = content[index] as BoundsTarget
            action.applyBounds(FixedRectProvider(bounds, 10))
        }
    }
}
