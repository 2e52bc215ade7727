// Stands in for the Compose foundation/material3 internals that the first commit's small suspend lambdas call
// (RefreshLoop, StepSuspendCall, FloatPairSuspendCall, SequentialRunner, ThresholdSyncCall): sheet operations,
// transform panning, bring-into-view responders and a settling anchored state. Nothing builds these lambdas; the
// members only give the calls a shape, and the sheet operations do nothing (the sheet here is not animated).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** The owner of RefreshLoop's two refreshes (unidentified). */
interface RefreshService {
    suspend fun runRefresh()

    suspend fun runRefreshAll()
}

/** material3 SheetState's suspend operations (show, hide, expand, partial expand) on the sheet stand-in. */
suspend fun BagInternals.AnchoredSheetState.sync() {}

suspend fun BagInternals.AnchoredSheetState.clear() {}

suspend fun BagInternals.AnchoredSheetState.load() {}

suspend fun BagInternals.AnchoredSheetState.refresh() {}

/** TransformableState: panBy(offset), the offset packed as two float bits (x high, y low). */
interface TransformableState {
    suspend fun panBy(offset: Long)
}

/** The holder of a TransformableState. */
interface PointStore {
    val state: TransformableState
}

object TransformableStates {
    /** TransformableState.panBy. */
    suspend fun panBy(state: TransformableState, offset: Long) = state.panBy(offset)
}

/** A bring-into-view responder (BringIntoViewRequesterImpl's modifiers): shows what the provider's rectangle covers. */
interface BoundsTarget {
    suspend fun applyBounds(provider: RectProvider)
}

/** The rectangle provider a request hands each responder (`{ rect }`). */
class FixedRectProvider(private val bounds: BagInternals.BoundsRect?, private val kind: Int) : RectProvider {
    override fun rect(): BagInternals.BoundsRect? = bounds
}

/** An anchored draggable state settling toward a value. */
interface SyncSession {
    suspend fun animateTo(threshold: Float, target: Any?)

    val targetValue: ValueState

    val currentValue: ValueState

    val handle: Any?

    val context: CoroutineContext
}

/** The value a ThresholdSyncCall settles to (unidentified). */
typealias OwnerRef = Any

/** The settle step ThresholdSyncCall runs in the session's context (its body is not in the first commit). */
class SyncAction(
    @JvmField val session: SyncSession,
    @JvmField val owner: OwnerRef,
    @JvmField val handle: Any,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
)

object ContextRunner {
    /** withContext(context) { action }: switches to the session's context; the action has no body to run here. */
    suspend fun runWith(context: CoroutineContext, action: SyncAction) = withContext(context) { action }
}
