/*
 * Receiver value for an extension: it hands the receiver type to BaseValue, keeps the declaration,
 * and prints as the type followed by the declaration.
 */
package unnamed;

public final class ExtensionReceiverValue extends BaseValue {
   public final ClassifierType declaration;

   public ExtensionReceiverValue(ClassifierType declaration, ArgumentInfo receiverType) {
      // The check runs in the super call's argument, so BaseValue never receives a null type.
      super(checkReceiverType(receiverType));
      this.declaration = declaration;
   }

   private static ArgumentInfo checkReceiverType(ArgumentInfo receiverType) {
      if (receiverType == null) {
         String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
         throw new IllegalArgumentException(message);
      }
      return receiverType;
   }

   @Override
   public final String toString() {
      return this.getType() + ": Ext {" + this.declaration + "}";
   }
}
