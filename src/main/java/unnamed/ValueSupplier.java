/*
 * Supplies a value computed from a stored object on each get, with nothing cached; kind 0 routes
 * the object through BaseRepresenter.a and every other kind routes it through ObjectCloner.d.
 */
package unnamed;

import java.util.function.Supplier;

import org.eclipse.tm4e.core.internal.utils.ObjectCloner;
import org.snakeyaml.engine.v2.representer.BaseRepresenter;

public final class ValueSupplier implements Supplier {
   public final byte kind;
   public final Object value;

   public ValueSupplier(Object value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Object value = this.value;
      switch(kind) {
      case 0:
         return BaseRepresenter.a(value);
      default:
         return ObjectCloner.d(value);
      }
   }
}
