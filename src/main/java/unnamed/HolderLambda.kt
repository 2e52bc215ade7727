/*
 * A dismiss callback: nulling the shared state hides whatever shows while it is set.
 */
package unnamed

/** Kind 12: clears the holder (the edit dialog's text), which closes the dialog. */
class HolderLambda(private val holder: MutableState, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        holder.value = null
    }
}
