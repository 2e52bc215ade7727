/*
 * Holds a GlobalLifecycle and a GlobalLifecycleOwner in static fields, both created once at class
 * initialization.
 */
package unnamed;

public final class GlobalLifecycle extends Lifecycle {
   public static final GlobalLifecycle INSTANCE;
   public static final GlobalLifecycleOwner EAGER;

   @Override
   public final String toString() {
      return "coil.request.GlobalLifecycle";
   }

   static {
      INSTANCE = new GlobalLifecycle();
      EAGER = new GlobalLifecycleOwner();
   }
}
