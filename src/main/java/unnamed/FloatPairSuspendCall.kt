package unnamed

class FloatPairSuspendCall(
    private val store: PointStore,
    private val offsetX: Float,
    private val offsetY: Float
) {
    /**
     * Masking y stops its sign bits from overwriting x in the upper half.
     */
    suspend operator fun invoke() {
        // x goes into the upper 32 bits, y into the lower 32 bits
        TransformableStates.panBy(store.state, (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL))
    }
}
