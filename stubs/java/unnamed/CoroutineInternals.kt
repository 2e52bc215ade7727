// Stands in for the Compose foundation/runtime, lifecycle and DataStore internals that R8 merged into the app's
// suspend-lambda bag (PagedVersesCoroutine kinds 0-5, 7, 8, 10-16, 20, 22, 24, 27, 28 and its else branch). No
// screen builds those kinds; these types only give their names and members a shape.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.CoroutineContext

class PressEvent
class HoverEvent

fun interface Disposable {
    fun dispose()
}

class InteractionEmitter {
    val interactions = MutableStateFlow<Any?>(null)

    suspend fun emit(event: Any?) = interactions.emit(event)
}

class ScopeFinishedException : CancellationException("The scope's block finished")

class Holder {
    @JvmField var value: Any? = null
}

object Snapshots {
    /**
     * The flow reads the block once and emits one value, whereas Compose's snapshotFlow reruns the
     * block and emits again whenever a state it read changes.
     */
    fun observe(read: () -> Any?): Flow<Any?> = flow { emit(read()) }
}

class SendScope(@JvmField val channel: SendChannel<Any?>)
class RelayTarget
class SnapshotOwner
class SnapshotReader(private val owner: SnapshotOwner, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = owner
}

/** Relays each observed value: kind 0 to a block, any other kind to a producer's channel. */
class FlowRelay(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0) (third as suspend (Any?) -> Any?).invoke(value) else (first as SendScope).channel.send(value)
    }
}

class HandlerNode(@JvmField val scope: Any?)

/** A bring-into-view request: the child and the rectangle it wants shown. */
class LayoutChild
fun interface RectProvider {
    fun rect(): BagInternals.BoundsRect?
}

class ChildBoundsRequest(val node: ScrollIntoViewNode, val child: LayoutChild, val provider: RectProvider) : () -> BagInternals.BoundsRect? {
    fun bounds(): BagInternals.BoundsRect? = provider.rect()

    override fun invoke() = bounds()
}

fun BagInternals.BoundsRect.intersect(other: BagInternals.BoundsRect) =
    BagInternals.BoundsRect(maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom))

/** A bring-into-view request waiting for its bounds to show. */
class PendingRequest(@JvmField val request: ChildBoundsRequest, @JvmField val continuation: CancellableContinuation<Unit>) {
    @JvmField val boundsProvider: () -> BagInternals.BoundsRect? = request
}

class ScrollContainer {
    @JvmField val pending = MutableStateFlow<Any?>(ObjectVector())
    @JvmField var isAnimating = false

    fun isFullyVisible(bounds: BagInternals.BoundsRect) = true

    fun startAnimation(offset: Long) {
        isAnimating = true
    }
}

/** MutableVector. */
class ObjectVector {
    @JvmField var content = arrayOfNulls<Any?>(16)
    @JvmField var size = 0

    constructor()

    /** mutableVectorOf over a given array (SequentialRunner). */
    @Suppress("UNCHECKED_CAST")
    constructor(content: Array<*>) {
        this.content = content as Array<Any?>
    }

    fun add(index: Int, item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        System.arraycopy(content, index, content, index + 1, size - index)
        content[index] = item
        size++
    }

    fun removeAt(index: Int): Any? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}

class ScrollIntoViewNode(@JvmField val container: ScrollContainer)

/** Takes a cancelled request out of its queue. */
class CancelHandler(private val queue: MutableStateFlow<Any?>, private val request: PendingRequest, private val kind: Int) : (Throwable?) -> Unit {
    /**
     * This handler does nothing, so a cancelled request stays queued; in Compose foundation the
     * cancellation handler removes it from the bring-into-view queue.
     */
    override fun invoke(cause: Throwable?) {
    }
}

fun interface ChannelSource {
    fun produce(scope: CoroutineScope): ReceiveChannel<Any?>
}

class Collector(@JvmField val target: FlowCollector<Any?>)

object FlowEmission {
    suspend fun emitAll(collector: Collector, channel: ReceiveChannel<Any?>, consume: Boolean) {
        // The consume flag is dropped and the channel is never cancelled, whereas
        // kotlinx.coroutines' emitAll cancels a consumed channel when collection ends or fails.
        for (value in channel) collector.target.emit(value)
    }
}

/** DataStore's single-writer internals. */
open class DataState(@JvmField val version: Int)
class StaleState(version: Int) : DataState(version)
class StoreToken
class StoreCache {
    fun currentState(): Any? = null
}
class ValueBox(@JvmField val value: Any?)
class MessageChannel {
    fun trySend(message: Any?): Any? = message

    fun cancel(cause: CancellationException?) {
    }
}
class ClosedResult(@JvmField val cause: Throwable?)
class FailedResult
class StoreWriter(@JvmField val channel: Any?, @JvmField val pendingCount: Any?, @JvmField val scope: Any?)
class StoreEngine(@JvmField val cache: StoreCache, @JvmField val writer: StoreWriter)
class StoreUpdateMessage(val transform: Any?, val ack: CompletableDeferred<Any?>, val current: Any?, val context: CoroutineContext, val extra: Any?)
class StoreBlock(val block: suspend (Any?) -> Any?, val state: DataState, val extra: Any?, val kind: Int)
object ScopeRunner {
    suspend fun run(block: StoreBlock): Any? = block.block(block.state)
}

class PreferenceMap(private val values: MutableMap<Any?, Any?>, private val frozen: Boolean) {
    fun snapshot(): Map<Any?, Any?> = values
}

/** A gesture's mutual exclusion and its in-progress flag. */
class MutableGestureState(@JvmField val inProgress: MutableStateFlow<Boolean>, @JvmField val mutex: Mutex, @JvmField val gestureScope: Any?)
enum class MutatePriorityLevel { Default, UserInput, PreventUserInput }
class MutateBlock(val priority: MutatePriorityLevel, val mutex: Mutex, val body: suspend (Any?) -> Any?, val scope: Any?, val extra: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * The priority goes unused, so a new block just waits for the lock, whereas Compose's
     * MutatorMutex first cancels a running mutation whose priority is not higher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.lock()
        try {
            body(this.scope)
        } finally {
            mutex.unlock()
        }
    }
}

class ObservableFlow
class LifecycleBlock(val lifecycle: Lifecycle, val scope: CoroutineScope, val block: suspend (Any?) -> Any?, val extra: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}

class ChannelCursor(private val channel: MessageChannel) {
    fun hasNext() = false

    fun next(): Any? = null
}

object SnapshotApplyFlag {
    @JvmField val pending = AtomicBoolean()
}

class ModifiedSet {
    fun hasEntries() = false
}
class GlobalSnapshot {
    @JvmField var modified: ModifiedSet? = null
}
object SnapshotState {
    @JvmField val lock = Any()
    @JvmField val globalSnapshot = GlobalSnapshot()

    fun advance() {
    }
}

class StateCallback
class ReflectionStateObserver(val owner: Any?, val scope: CoroutineScope, val callback: StateCallback)
class FlowCollectorAdapter(val observer: ReflectionStateObserver, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
    }
}

class ObservedSession
class SessionController {
    suspend fun observe(scope: CoroutineScope, session: ObservedSession): Any? = Unit
}

/** A pointer-input gesture session and its detector loop. */
class GestureScope
class PointerContext
class GestureSession(@JvmField val pointerContext: PointerContext) {
    @JvmField var gestureScope: GestureScope? = null
}
class DetectorCallback(val context: PointerContext, val session: GestureSession, val kind: Int)
class DetectorLoop {
    suspend fun run(callback: DetectorCallback) {
    }
}
