/*
 * Computes one of three results for a LazyAnnotation, chosen by a kind fixed at construction: its
 * argument values as a map, its class name, or its resolved type. compute reads the owner's
 * source, mapping and builder, so each instance always yields the same kind of result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ClassSupplier extends AbstractSupplier implements Supplier2 {
   public final byte kind;
   public final LazyAnnotation owner;

   public ClassSupplier(LazyAnnotation owner, byte kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object compute() {
      switch(this.kind) {
      // Arguments without a name use DefaultNames.DEFAULT_ARGUMENT, and arguments whose value
      // resolves to null are left out before MapUtils.toMap builds the map.
      case 0: {
         LazyAnnotation annotation = this.owner;
         ArrayList arguments = annotation.source.getArguments();
         ArrayList values = new ArrayList();
         Iterator iterator = arguments.iterator();

         while(iterator.hasNext()) {
            AnnotationArgument argument = (AnnotationArgument)iterator.next();
            IdentifierName name = argument.name;
            if(name == null) {
               name = DefaultNames.DEFAULT_ARGUMENT;
            }

            ArgumentValue value = annotation.resolveArgument(argument);
            NamedValue entry;
            if(value != null) {
               entry = new NamedValue(name, value);
            } else {
               entry = null;
            }

            if(entry != null) {
               values.add(entry);
            }
         }

         return MapUtils.toMap(values);
      }
      case 1:
         return ClassIdLookup.of(Assertions.javaClass(Assertions.annotationClass(this.owner.source.annotation))).toName();
      // Without a mapping, a not-found type is created from the source's text. Otherwise the code
      // first looks up the class table by the id from ClassMapping.mapToKotlin, then asks the
      // resolver with the Java class, and finally falls back to a MissingClasses entry, so
      // resolved is non-null when defaultType is called.
      default: {
         MutableMapping mapping = this.owner.getMapping();
         AnnotationSource source = this.owner.source;
         RequestBuilder builder = this.owner.builder;
         Template type;
         if(mapping == null) {
            type = ModuleDescriptors.create(TemplateDescriptor.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, new String[]{source.toString()});
         } else {
            ResolutionComponents components = (ResolutionComponents)builder.payload;
            ClassTable classTable = components.module.classTable;
            ClassIdentifier classId = ClassMapping.mapToKotlin(mapping);
            ResolvedClass resolved;
            if(classId != null) {
               resolved = classTable.findClass(classId.toFqName());
            } else {
               resolved = null;
            }

            if(resolved == null) {
               JavaClassWrapper javaClass = new JavaClassWrapper(Assertions.javaClass(Assertions.annotationClass(source.annotation)));
               ClassResolver resolver = (ClassResolver)components.resolverHolder.resolver;
               // An unset resolver is reported through Checks.throwUninitialized, and the
               // following throw null stops the method in any case.
               if(resolver == null) {
                  Checks.throwUninitialized("resolver");
                  throw null;
               }

               resolved = resolver.resolveClass(javaClass);
               if(resolved == null) {
                  resolved = MissingClasses.create(components.module, ClassIdentifier.fromName(mapping),
                          components.settings.getComponents().missingClasses);
               }
            }

            type = resolved.defaultType();
         }

         return type;
      }
      }
   }
}
