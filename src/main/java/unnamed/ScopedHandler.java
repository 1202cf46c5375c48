/*
 * Extends e84 with a MutableMapping given at construction. The other three arguments go to the
 * superclass, and getScope returns the stored mapping.
 */
package unnamed;

public final class ScopedHandler extends e84 {
   public final MutableMapping scope;

   public ScopedHandler(MutableMapping scope, NameResolver nameResolver, ContainerSource containerSource, JvmMethodSignature signature) {
      super(nameResolver, containerSource, signature);
      this.scope = scope;
   }

   @Override
   public final MutableMapping getScope() {
      return this.scope;
   }
}
