/*
 * uiState starts null, which the screen shows as loading; load-more appears only while currentPage
 * is below totalPages.
 */
package unnamed

import com.jaltenex.misbah.core.network.MisbahApi
import kotlinx.coroutines.flow.MutableStateFlow

/** The notifications screen's view model: the notifications loaded so far and the page reached. */
class NotificationsViewModel(@JvmField val api: MisbahApi) : ViewModel() {
    @JvmField val uiState = MutableStateFlow<ResultState?>(null)
    @JvmField var currentPage = 1
    @JvmField var totalPages = 1
}
