package unnamed;

import kotlinx.coroutines.CoroutineScope;


/**
 * A coroutine scope remembered by a composable (rememberCoroutineScope).
 */
public interface ValueSupplier extends CoroutineScope {
}
