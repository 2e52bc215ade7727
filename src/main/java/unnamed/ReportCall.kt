package unnamed

import com.jaltenex.misbah.core.network.ReportBody

class ReportCall(
    private val stage: Byte,
    private val repository: AppContainer,
    private val type: String,
    private val message: String,
    private val targetId: String
) {
    suspend operator fun invoke() {
        // The target id fills book for stage 1, note for stage 0, and user for any other
        // stage.
        when(stage) {
            1.toByte() -> repository.api.reportText(ReportBody(type, message, null, targetId, null, 0))
            0.toByte() -> repository.api.reportNote(ReportBody(type, message, targetId, null, null, 0))
            else -> repository.api.reportUser(ReportBody(type, message, null, null, targetId, 0))
        }
    }
}
