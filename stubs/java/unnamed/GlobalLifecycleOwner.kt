// Stands in for the LifecycleOwner that Coil's GlobalLifecycle keeps (its lifecycle is GlobalLifecycle itself).
package unnamed

class GlobalLifecycleOwner : LifecycleOwner {
    override val lifecycle: Lifecycle get() = GlobalLifecycle.INSTANCE
}
