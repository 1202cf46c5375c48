/*
 * Abstract base that captures the module for lazily computed module data and registers a single
 * "moduleData" property reference for delegated-property metadata.
 */
package unnamed;

public abstract class ModuleDataHolder {
   public final LazyValue2 moduleDataLazy;

   public ModuleDataHolder(ModuleContext module) {
      // Nothing is computed here; the module is only captured until the lazy value is first read.
      this.moduleDataLazy = FlowBuilder.lazy(null, new LazyInitializer(module, (byte)16));
   }

   public static final KPropertyRef[] delegatedProperties;

   static {
      ReflectionProvider factory = ReflectionSupport.factory;
      KotlinClassRef owner = factory.classOf(ModuleDataHolder.class);
      delegatedProperties = new KPropertyRef[]{factory.propertyOf(new PropertyRef(owner, "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;"))};
   }
}
