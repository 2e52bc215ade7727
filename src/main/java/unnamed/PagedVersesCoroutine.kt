/*
 * Packs many small suspend bodies into one function object: the kind byte picks a branch of
 * invoke, and the three nullable slots receiver, context and argument carry the values that branch
 * casts back to concrete types. The input passed to invoke is, depending on the branch, a
 * coroutine scope, a producer scope, a pair or a plain value. Several branches build new instances
 * of this class with another kind and hand them to coroutineScope, launch or withContext, so one
 * body starts another, as kind 13 does with 12, 14 with 3 and 27, and 11 with 8. Most branches
 * return Unit, while 10, 11, 20, 22 and 24 return the value of their last call.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.jaltenex.misbah.core.model.Paginated
import com.jaltenex.misbah.core.model.Reflection
import com.jaltenex.misbah.core.model.Verse
import com.jaltenex.misbah.core.network.executeCall
import com.jaltenex.misbah.feature.worship.ReminderRepository
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.getmisbah.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The slots are typed Any? so one class can serve every branch; building an instance with a kind
 * that does not match the values given fails with ClassCastException at that branch's first cast.
 */
class PagedVersesCoroutine private constructor(
    private val kind: Byte,
    val receiver: Any?,
    val context: Any?,
    val argument: Any?,
    private val isQuiet: Boolean,
) : suspend (Any?) -> Any? {

    /**
     * The secondary constructors only place values into fixed slots and leave isQuiet false; which
     * slots a branch reads decides which constructor fits it, e.g. kind 12 reads context and
     * argument, so it is built with the two-value form at 219.
     */
    constructor(argument: Any?, kind: Byte) : this(kind, null, null, argument, false)

    constructor(context: Any?, argument: Any?, kind: Byte) : this(kind, null, context, argument, false)

    constructor(receiver: Any?, context: Any?, argument: Any?, kind: Byte) :
        this(kind, receiver, context, argument, false)

    /**
     * Builds a kind 10 body with the store in receiver, the block in context and the state in
     * argument; the token is not stored.
     */
    constructor(store: StoreEngine, token: StoreToken?, block: suspend (Any?) -> Any?, state: DataState) :
        this(10, store, block, state, false)

    /**
     * Builds a kind 11 body with the store in context and the transform in argument; receiver
     * stays null and the token is not stored.
     */
    constructor(store: StoreEngine, block: suspend (Any?) -> Any?, token: StoreToken?) :
        this(11, null, store, block, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            // Emits the press event, then disposes the optional handle; if emit throws, the
            // dispose is skipped.
            0 -> {
                (receiver as InteractionEmitter).emit(context as PressEvent)
                (argument as Disposable?)?.dispose()
                Unit
            }
            // Runs the block with context as its argument and only then cancels the given scope
            // with ScopeFinishedException; a throwing block skips the cancel.
            1 -> {
                (receiver as suspend (Any?) -> Any?).invoke(context)
                (argument as CoroutineScope).cancel(ScopeFinishedException())
                Unit
            }
            2 -> {
                val scope = input as CoroutineScope
                val holder = Holder()
                // Turns the reader function into a flow of snapshot-observed values; collect keeps
                // this body suspended for as long as the flow runs.
                val flow = Snapshots.observe(context as () -> Any?)
                val block = argument as suspend (Any?) -> Any?
                flow.collect(FlowRelay(holder, scope, block, 0))
                Unit
            }
            3 -> {
                val handler = context as suspend (Any?, Any?) -> Any?
                handler.invoke((argument as HandlerNode).scope, input)
                Unit
            }
            4 -> {
                // The input must be a Pair; its two parts become the second and third handler
                // arguments after the node's scope.
                val pair = input as Pair<*, *>
                val first = pair.first
                val second = pair.second
                val handler = context as suspend (Any?, Any?, Any?) -> Any?
                handler.invoke((argument as HandlerNode).scope, first, second)
                Unit
            }
            5 -> {
                val owner = context as SnapshotOwner
                // Like kind 2, but the reader is a SnapshotReader over the owner and values are
                // relayed to the target through the producer scope given as input.
                val flow = Snapshots.observe(SnapshotReader(owner, 1))
                flow.collect(FlowRelay(input as SendScope, owner, argument as RelayTarget, 1))
                Unit
            }
            6 -> {
                val resources = argument as Resources
                val activityContext = receiver as Context
                val auth = context as AuthViewModel
                try {
                    // Requests a Google ID token credential; a returned credential that is not a
                    // custom credential of that type is ignored without setting an error.
                    val option = CredentialOption(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle.EMPTY, Bundle.EMPTY, emptySet<Any>())
                    val client = CredentialManager.create(activityContext)
                    val options = ArrayList<CredentialOption>()
                    options.add(option)
                    val query = GetCredentialRequest(options.toList())
                    val result = client.getCredential(activityContext, query) as GetCredentialResponse
                    val credential = result.credential
                    if (credential is CustomCredential &&
                        credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
                    ) {
                        val google = GoogleIdTokenCredential.createFrom(credential.data as Bundle)
                        auth.signInWithGoogle(google.idToken, google.displayName, google.id)
                    }
                } catch (e: GetCredentialCancellationException) {
                    // The user dismissed the account picker.
                } catch (e: NoCredentialException) {
                    auth.setError(resources.getString(R.string.auth_google_no_account))
                } catch (e: Exception) {
                    auth.setError(e.message ?: resources.getString(R.string.auth_google_failed))
                }
                Unit
            }
            7 -> {
                // If the child's bounds are null or already fully visible, the branch returns at
                // once without suspending.
                val node = receiver as ScrollIntoViewNode
                val container = node.container
                val request = ChildBoundsRequest(node, context as LayoutChild, argument as RectProvider)
                val bounds = request.bounds()
                if (bounds != null && !container.isFullyVisible(bounds)) {
                    // Queue the request; newer requests that do not overlap cancel the older ones.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val pending = PendingRequest(request, continuation)
                        val queue = container.pending
                        val requests = queue.value as ObjectVector
                        val target = request.bounds()
                        // Bounds are read again here; if they became null since the first check,
                        // the caller resumes immediately and nothing is queued.
                        if (target == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancel handler gets the queue and this request before the
                            // request is queued, so it is in place for any later cancellation.
                            continuation.invokeOnCancellation(CancelHandler(queue, pending, 10))
                            run enqueue@{
                                // Walks from the newest end down. Example: queue holds A at 0 and
                                // B at 1; a target lying inside B's bounds makes intersect equal
                                // the target, so the new request is inserted at index 2, right
                                // after B.
                                for (index in requests.size - 1 downTo 0) {
                                    val existing = (requests.content[index] as PendingRequest).request.bounds()
                                    if (existing != null) {
                                        val overlap = target.intersect(existing)
                                        if (overlap == target) {
                                            requests.add(index + 1, pending)
                                            return@enqueue
                                        }
                                        // When the overlap equals the existing bounds, the
                                        // existing request lies inside the target and the walk
                                        // goes on; when it equals neither, every request from this
                                        // index to the newest end is cancelled with the cause
                                        // below.
                                        if (overlap != existing) {
                                            val cause = CancellationException(
                                                "bringIntoView call interrupted by a newer, non-overlapping call"
                                            )
                                            for (i in requests.size - 1 downTo index) {
                                                (requests.content[i] as PendingRequest).continuation.cancel(cause)
                                            }
                                        }
                                    }
                                }
                                // Reached when no queued request contains the target, so the new
                                // request goes to the front at index 0.
                                requests.add(0, pending)
                            }
                            // Starts the animation with a start value of 0 only when the container
                            // is not already animating.
                            if (!container.isAnimating) {
                                container.startAnimation(0L)
                            }
                        }
                    }
                }
                Unit
            }
            8 -> {
                val scope = input as CoroutineScope
                // Opens the source's channel in the given scope and forwards every element to the
                // collector.
                val channel = (argument as ChannelSource).produce(scope)
                FlowEmission.emitAll(context as Collector, channel, true)
                Unit
            }
            9 -> {
                val viewModel = context as ReflectionsViewModel
                val reflection = argument as Reflection
                // Any failure of the like call is caught and dropped; the branch returns Unit
                // either way.
                runCatching {
                    executeCall { viewModel.api.likeReflection(reflection.id) }
                }
                Unit
            }
            // Runs a StoreBlock built from the stored block and state through ScopeRunner and
            // returns its result.
            10 -> ScopeRunner.run(StoreBlock(context as suspend (Any?) -> Any?, argument as DataState, null, 3))
            11 -> {
                val store = context as StoreEngine
                val scope = input as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                val transform = argument as suspend (Any?) -> Any?
                var current = store.cache.currentState()
                if (current is DataState) {
                    // A DataState is replaced by a StaleState with the same version before it goes
                    // into the message.
                    current = StaleState(current.version)
                }
                // Hand the update to the writer and start it if nothing was pending.
                val message = StoreUpdateMessage(transform, ack, current, scope.coroutineContext, null)
                val actor = store.writer
                val sendResult = (actor.channel as MessageChannel).trySend(message)
                // A closed channel rethrows its cause, or a ClosedSendChannelException when it was
                // closed with no cause.
                if (sendResult is ClosedResult) {
                    throw sendResult.cause ?: ClosedSendChannelException("Channel was closed normally")
                }
                // check throws IllegalStateException if the send failed for any other reason.
                check(sendResult !is FailedResult)
                // getAndIncrement returns the old count, so only the sender that moves it from 0
                // to 1 launches the kind 8 drain in the actor's scope; later senders only
                // increment it.
                if (((actor.pendingCount as ValueBox).value as AtomicInteger).getAndIncrement() == 0) {
                    (actor.scope as CoroutineScope).launch(block = PagedVersesCoroutine(actor, null, 8) as suspend CoroutineScope.() -> Unit)
                }
                // Suspends until the writer completes ack and returns the value it was completed
                // with.
                ack.await()
            }
            12 -> {
                val inProgress = (context as MutableGestureState).inProgress
                inProgress.value = true
                // The finally resets the flag even when the block throws or is cancelled.
                try {
                    (argument as suspend (Any?) -> Any?).invoke(input)
                } finally {
                    inProgress.value = false
                }
                Unit
            }
            13 -> {
                val state = receiver as MutableGestureState
                val mutex = state.mutex
                val gestureScope = state.gestureScope
                // The body is a kind 12 instance, so inProgress is true only while the block runs
                // inside the mutate call.
                val body = PagedVersesCoroutine(state, argument, 12)
                coroutineScope(MutateBlock(context as MutatePriorityLevel, mutex, body, gestureScope, null))
                Unit
            }
            14 -> {
                val producer = input as SendScope
                val lifecycle = context as Lifecycle
                // Wraps the flow and the producer in a kind 3 body; a lifecycle already DESTROYED
                // skips it and the branch returns at once.
                val collectBlock = PagedVersesCoroutine(argument as ObservableFlow, producer, null, 3)
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    coroutineScope(PagedVersesCoroutine(lifecycle, collectBlock, 27))
                }
                Unit
            }
            15 -> {
                (receiver as InteractionEmitter).emit(context as HoverEvent)
                (argument as Disposable?)?.dispose()
                Unit
            }
            16 -> {
                // Drains apply notifications and advances the global snapshot when it has changes.
                val channel = argument as MessageChannel
                try {
                    val iterator = ChannelCursor(channel)
                    while (iterator.hasNext()) {
                        iterator.next()
                        // The pending flag is cleared for each received notification before the
                        // modified set is checked.
                        SnapshotApplyFlag.pending.set(false)
                        // The lock is held only to read the modified set; advance runs after the
                        // lock is released.
                        val hasChanges = synchronized(SnapshotState.lock) {
                            val modified = SnapshotState.globalSnapshot.modified
                            modified != null && modified.hasEntries()
                        }
                        if (hasChanges) {
                            SnapshotState.advance()
                        }
                    }
                } catch (e: Throwable) {
                    // On any failure the channel is cancelled, wrapping a non-cancellation error
                    // as the cause, and the error is rethrown.
                    channel.cancel(
                        e as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(e) }
                    )
                    throw e
                }
                // Normal end of the channel cancels it with no cause.
                channel.cancel(null)
                Unit
            }
            17 -> {
                val viewModel = argument as ViewModelHolder
                val uiState = viewModel.uiState
                // Nothing loads unless the current state is Success holding a list.
                val loaded = ((uiState.value as? Success)?.data as List<Any?>?) ?: return Unit
                val page = viewModel.currentPage
                // Example: currentPage 3 with totalPages 3 stops here; currentPage 2 requests page
                // 3.
                if (page >= viewModel.totalPages) return Unit
                val nextPage = page + 1
                // The page is advanced before the request. A failure puts it back, so the next
                // load asks for the same page, and leaves the loaded list as it was.
                viewModel.currentPage = nextPage
                runCatching {
                    // On success the new page's items are appended after the list captured before
                    // the fetch.
                    fetchPage(viewModel.api, nextPage, viewModel.currentFilter()) as Paginated<*>
                }.onSuccess { paged ->
                    uiState.value = Success(loaded + paged.data)
                }.onFailure { viewModel.currentPage = page }
                Unit
            }
            20 -> {
                val viewModel = context as ReflectionsViewModel
                // Collects the view model's state with an adapter wrapping the observer built from
                // the view model, scope and callback, and returns what collect returns.
                viewModel.state.collect(
                    FlowCollectorAdapter(ReflectionStateObserver(viewModel, input as CoroutineScope, argument as StateCallback), 3)
                )
            }
            21 -> loadMoreNotifications()
            22 -> {
                val current = input as PreferenceMap
                // The block edits a copy built from a new LinkedHashMap of the snapshot's entries,
                // and that copy is the result.
                val copy = PreferenceMap(LinkedHashMap(current.snapshot()), false)
                (argument as suspend (Any?) -> Any?).invoke(copy)
                copy
            }
            23 -> updateVerseInList()
            24 -> (context as SessionController).observe(input as CoroutineScope, argument as ObservedSession)
            25 -> likeReflection()
            26 -> {
                val lifecycle = context as Lifecycle
                // Collects the lifecycle's state flow into a ReminderCollector given the mutable
                // state and the reminder repository.
                lifecycle.currentStateFlow.collect(
                    ReminderCollector(input as MutableState, argument as ReminderRepository, 7)
                )
            }
            27 -> runOnMainImmediate(input)
            28 -> runDetector(input)
            else -> {
                // Any kind without its own branch, 18 and 19 included, lands here: the gesture
                // scope is stored on the session before the block runs with the session's pointer
                // context.
                val session = context as GestureSession
                session.gestureScope = input as GestureScope
                (argument as suspend (Any?) -> Any?).invoke(session.pointerContext)
                Unit
            }
        }
    }

    // Load more notifications
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadMoreNotifications(): Any? {
        val viewModel = argument as NotificationsViewModel
        val uiState = viewModel.uiState
        // Nothing loads unless the current state is Success holding a list.
        val loaded = ((uiState.value as? Success)?.data as List<Any?>?) ?: return Unit
        val page = viewModel.currentPage
        // Example: currentPage 5 with totalPages 5 returns; currentPage 4 fetches page 5.
        if (page >= viewModel.totalPages) return Unit
        val nextPage = page + 1
        // Advanced before the fetch. A failed fetch puts the page number back and appends nothing.
        viewModel.currentPage = nextPage
        runCatching {
            // The API call runs inside runCatching, so a failed or mistyped response goes to
            // onFailure instead of throwing.
            executeCall { viewModel.api.notifications(nextPage) } as Paginated<*>
        }.onSuccess { paged ->
            uiState.value = Success(loaded + paged.data)
        }.onFailure { viewModel.currentPage = page }
        return Unit
    }

    // Update verse in list
    private suspend fun updateVerseInList(): Any? {
        // On success every verse whose id matches is replaced by the fetched one; on failure the
        // list is left as it was.
        val verseId = argument as String
        val viewModel = context as VerseListViewModel
        runCatching {
            executeCall { viewModel.repository.api.verse(verseId) } as Verse
        }.onSuccess { updatedVerse ->
            viewModel.uiState.update { current ->
                val updatedList = current.verses.map { verse ->
                    if (verse.id == verseId) updatedVerse else verse
                }
                // MutableStateFlow.update applies this through compare-and-set and may run the
                // lambda again if the state changed meanwhile.
                current.copy(verses = updatedList)
            }
        }
        return Unit
    }

    // Like reflection
    private suspend fun likeReflection(): Any? {
        val viewModel = context as ReflectionDetailViewModel
        // The like request uses the view model's own id, not the reflection in argument.
        val result = runCatching {
            val api = viewModel.api
            val reflectionId = viewModel.id
            executeCall { api.likeReflection(reflectionId) }
            Unit
        }
        val reflection = argument as Reflection
        val error = result.exceptionOrNull()
        if (error != null) {
            // On failure the state goes back to Success holding the reflection from argument, and
            // the error message is passed to onError.
            viewModel.uiState.value = Success(reflection)
            viewModel.onError(error.message)
        }
        return Unit
    }

    private suspend fun runOnMainImmediate(scope: Any?): Any? {
        // Main.immediate runs the block without a new dispatch when already on the main thread;
        // the block pairs the lifecycle, scope and inner body stored in argument.
        withContext(
            Dispatchers.Main.immediate,
            LifecycleBlock(context as Lifecycle, scope as CoroutineScope, argument as PagedVersesCoroutine, null, 6),
        )
        return Unit
    }

    private suspend fun runDetector(pointerContext: Any?): Any? {
        val loop = context as DetectorLoop
        val session = argument as GestureSession
        // Runs the detector loop with a callback built from the pointer context given as input and
        // the session from argument.
        loop.run(DetectorCallback(pointerContext as PointerContext, session, 15))
        return Unit
    }
}
