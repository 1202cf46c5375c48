/*
 * Keeps a lazily computed state built by AttrResolver.lazy around an ra2 holding the given int.
 */
package unnamed;

public final class LazyProvider implements ValueProvider {
   public final MutableState lazyValue;

   public LazyProvider(int value) {
      ra2 initializer = new ra2(value);
      this.lazyValue = AttrResolver.lazy(initializer);
   }
}
