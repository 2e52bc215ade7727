/*
 * Stage 0 runs the provider's task; every other stage emits EmptyArgs through the provider's
 * emitter.
 */
package unnamed

class CurrentStateCall(
    private val stage: Byte,
    private val provider: StateProvider
) {
    suspend operator fun invoke(): Any? {
        return when(stage) {
            0.toByte() -> provider.task().execute()
            else -> (provider.emitter.value as Emitter).emit(EmptyArgs(3, null))
        }
    }
}
