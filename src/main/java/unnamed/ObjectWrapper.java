/*
 * Concrete wrapper that passes a key and value straight to BaseWrapper.
 */
package unnamed;

public final class ObjectWrapper extends BaseWrapper {
   
   public ObjectWrapper(WrapperKey wrapperKey, Object wrapperValue) {
      super(wrapperKey, wrapperValue);
   }
}
