// Stands in, by shape only, for what the DataLoadCoroutine branches no screen reaches name: mode 0 androidx.datastore's
// corruption-recovery step (IntUpdater.kt, out of the build), mode 1 an unidentified date-keyed user call, and the else
// branch material3's tooltip state (shown flag and the continuation waiting for its dismissal).
package unnamed

import java.util.Date
import kotlinx.coroutines.CancellableContinuation

object DataLoadInternals {
    class IntUpdater {
        suspend fun run() {}
    }

    class Services(@JvmField val userService: Any?)

    class CacheHolder(@JvmField val repository: Services)

    class DateCall(service: Any?, date: Date, continuation: Any?, kind: Int) : suspend () -> Any {
        override suspend fun invoke(): Any = Unit
    }

    class Shown(@JvmField val shown: MutableState)

    class ResultHolder(@JvmField val state: Shown) {
        @JvmField var pending: CancellableContinuation<Unit>? = null
    }
}
