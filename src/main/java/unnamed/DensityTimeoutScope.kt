package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DensityTimeoutScope(
    private val owner: Owner,
    private val completion: CancellableContinuation<Any?>
) : Density by owner, Continuation<Any?> {

    private var mode: Mode = Mode.Main
    private var waiter: CancellableContinuation<Any?>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Deregister under the owner's lock before resuming, so the owner no longer dispatches to this
     * handler.
     */
    override fun resumeWith(result: Result<Any?>) {
        synchronized(owner.lock) {
            owner.handlers.remove(this)
        }
        completion.resumeWith(result)
    }

    suspend fun awaitMode(mode: Mode): Any? {
        return suspendCancellableCoroutine { continuation ->
            this.mode = mode
            waiter = continuation
        }
    }

    fun centerOffset(): Long {
        val input = owner.toSize(requireNode(owner).viewConfig.offset)
        val width = owner.size.width.toFloat()
        val height = owner.size.height.toFloat()
        // Half of the amount by which the configured size exceeds the node's size, per axis.
        val leftSpace = maxOf(0f, input.width - width) / 2f
        val topSpace = maxOf(0f, input.height - height) / 2f
        // Packs x into the high 32 bits and y into the low 32. Example: configured 48x48 over a
        // 40x30 node gives x=4, y=9.
        return (floatBits(leftSpace) shl 32) or (floatBits(topSpace) and 0xFFFFFFFFL)
    }

    fun viewConfig() = requireNode(owner).viewConfig

    suspend fun runWithTimeout(timeMillis: Long, block: suspend DensityTimeoutScope.() -> Any?): Any? {
        // A non-positive timeout fails the pending awaitMode call at once with
        // AwaitTimeoutException.
        if (timeMillis <= 0L) {
            waiter?.resumeWith(Result.failure(AwaitTimeoutException(timeMillis)))
        }
        val job = owner.scope.launch {
            delay(timeMillis)
        }
        return try {
            block()
        } finally {
            // Runs whether the block returns or throws, so the delay job never outlives the block.
            job.cancel(ExpectedCancellation)
        }
    }

    /**
     * Only AwaitTimeoutException becomes null; any other exception propagates.
     */
    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: suspend DensityTimeoutScope.() -> Any?): Any? {
        return try {
            runWithTimeout(timeMillis, block)
        } catch (timeout: AwaitTimeoutException) {
            null
        }
    }

    private fun floatBits(value: Float): Long {
        return value.toRawBits().toLong()
    }
}
