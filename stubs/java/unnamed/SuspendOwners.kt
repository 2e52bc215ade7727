// Stands in for the library classes whose suspend functions the first commit's continuation objects re-enter
// (PerformContinuation, ContinuationWrapper, ProgressContinuation, StateContinuation, SuspendingCall,
// SuspendingContinuation): Compose animation, scrolling and nested-scroll owners and Coil's fetcher. None of the
// owners is in the first commit; each interface has only the suspend function its continuation calls, in the
// compiled shape (arguments, then the continuation).
package unnamed

import kotlin.coroutines.Continuation

/** Owner of a suspend perform(Any?, Float, Float, Any?) (a Compose animation or fling helper). */
interface StateMachine {
    fun perform(target: Any?, from: Float, to: Float, block: Any?, completion: Continuation<Any?>): Any?
}

/** Owner of a suspend animate(Any?, Any?, Float, Float) (a Compose animation). */
interface AnimationOwner {
    fun animate(target: Any?, spec: Any?, from: Float, to: Float, completion: Continuation<Any?>): Any?
}

/** A Modifier.Node with a suspend function of no arguments. */
interface ProgressOwner {
    fun progress(completion: Continuation<Any?>): Any?
}

/** Compose foundation's ScrollableState: scroll(priority, block). */
interface ScrollableState {
    fun scroll(priority: Any?, block: Any?, completion: Continuation<Any?>): Any?
}

/** Compose UI's NestedScrollConnection: onPostFling(consumed, available), velocities packed in a Long. */
interface NestedScrollConnection {
    fun onPostFling(consumed: Long, available: Long, completion: Continuation<Any?>): Any?
}

/** Coil's Fetcher (HttpUriFetcher): fetch(). */
interface ResourceFetcher {
    fun fetch(options: Any?, completion: Continuation<Any?>): Any?
}
