/*
 * A positive threshold animates the session toward it; a zero threshold, when a handle exists,
 * runs a SyncAction in the session's context unless current and target both equal the owner.
 */
package unnamed

class ThresholdSyncCall(
    private val threshold: Float,
    private val session: SyncSession,
    private val owner: OwnerRef
) {
    suspend operator fun invoke() {
        if (this.threshold > 0f) {
            this.session.animateTo(this.threshold, this.session.targetValue.value)
        }

        if (this.threshold == 0f) {
            session.handle?.let {
                val current = session.currentValue.value
                if (current != owner || session.targetValue.value != owner) {
                    ContextRunner.runWith(session.context, SyncAction(session, owner, it, null, 1))
                }
            }
        }
    }
}
