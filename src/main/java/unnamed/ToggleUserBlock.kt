/*
 * Blocks or unblocks one user through the api: mode 0 unblocks and any other mode blocks. On
 * success, the shared state is set to whether the user is now blocked, and a short toast confirms
 * it. On failure, a long toast shows the text that ApiException builds from the error.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import com.jaltenex.misbah.core.network.ApiException
import com.jaltenex.misbah.core.network.executeCall
import com.getmisbah.R

class ToggleUserBlock(
    private val repository: AppContainer,
    private val userId: String,
    private val context: Context,
    private val resources: Resources,
    private val state: MutableState,
    private val mode: Byte,
) {
    suspend fun toggle() {
        if (mode == 0.toByte()) {
            val result = runCatching { executeCall { repository.api.unblockUser(userId) } }
            if (result.isSuccess) {
                state.value = false
                Toast.makeText(context, resources.getString(R.string.people_unblocked), Toast.LENGTH_SHORT).show()
            }
            // runCatching catches every failure, cancellation included, so the error is shown here
            // and not rethrown.
            result.exceptionOrNull()?.let { Toast.makeText(context, ApiException.from(it), Toast.LENGTH_LONG).show() }
        } else {
            val result = runCatching { executeCall { repository.api.blockUser(userId) } }
            if (result.isSuccess) {
                state.value = true
                Toast.makeText(context, resources.getString(R.string.people_blocked), Toast.LENGTH_SHORT).show()
            }
            result.exceptionOrNull()?.let { Toast.makeText(context, ApiException.from(it), Toast.LENGTH_LONG).show() }
        }
    }
}
