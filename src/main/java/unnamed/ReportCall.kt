package unnamed

import com.jaltenex.misbah.core.network.ReportBody

class ReportCall(
    private val stage: Byte,
    private val client: AppContainer,
    private val targetId: String,
    private val message: String,
    private val category: String
) {
    suspend operator fun invoke() {
        // Category fills textId for stage 1, the third positional field for notes, and userId for
        // any other stage.
        when(stage) {
            1.toByte() -> client.api.reportText(ReportBody(targetId, message, null, category, null, 0))
            0.toByte() -> client.api.reportNote(ReportBody(targetId, message, category, null, null, 0))
            else -> client.api.reportUser(ReportBody(targetId, message, null, null, category, 0))
        }
    }
}
