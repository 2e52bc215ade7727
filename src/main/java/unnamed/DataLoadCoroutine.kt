/*
 * Runs one of several suspending loads chosen by the mode byte, casting the untyped target to the
 * holder type that mode expects, so a mismatched pair fails with ClassCastException. Most branches
 * call the api and return its result directly. The two paged branches, modes 2 and 3, fetch page
 * 1, write the page count back onto their view model, and return only that page's data. Modes
 * above 6 do not load anything; they suspend until the result holder resumes the continuation it
 * keeps.
 */
package unnamed

import com.jaltenex.misbah.core.model.Paginated
import com.jaltenex.misbah.core.network.MisbahApi
import com.jaltenex.misbah.core.network.executeCall
import java.util.Date
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DataLoadInternals.CacheHolder
import unnamed.DataLoadInternals.DateCall
import unnamed.DataLoadInternals.IntUpdater
import unnamed.DataLoadInternals.ResultHolder

class DataLoadCoroutine(
    private val target: Any,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> (target as IntUpdater).run()
            1 -> {
                val service = (target as CacheHolder).repository.userService
                // A new Date is made each time this branch runs, so every call passes the current
                // time.
                val date = Date()
                executeCall(DateCall(service, date, null, 6))
            }

            2 -> {
                val viewModel = target as ViewModelHolder
                val api = viewModel.api
                val request = viewModel.currentFilter()
                val paginated = fetchPage(api, 1, request)
                // A missing page count is stored as 1, so the view model always holds at least one
                // page.
                viewModel.totalPages = paginated.totalPages ?: 1
                paginated.data
            }

            3 -> {
                val viewModel = target as NotificationsViewModel
                val api = viewModel.api
                val paginated = executeCall { api.notifications(1) } as Paginated<*>
                viewModel.totalPages = paginated.totalPages ?: 1
                paginated.data
            }

            4 -> {
                val viewModel = target as ReflectionDetailViewModel
                val api = viewModel.api
                val id = viewModel.id
                executeCall { api.reflection(id) }
            }

            5 -> {
                val api: MisbahApi = (target as AppContainer).api
                // This is the only api branch that calls the api without executeCall.
                api.reportTypes()
            }

            6 -> {
                val model = target as SharedModel
                val api = model.api
                val id = model.textId
                executeCall { api.textDetails(id) }
            }

            else -> {
                val resultHolder = target as ResultHolder
                // Suspends until the holder resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { cont ->
                    resultHolder.state.shown.value = true
                    resultHolder.pending = cont
                }
                Unit
            }
        }
    }
}
