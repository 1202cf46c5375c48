/*
 * Builds JVM method and field signatures (a name plus a type descriptor) from parsed
 * protocol-buffer metadata, and reads class or package metadata from encoded string arrays. Each
 * signature method first looks for an explicit signature extension on the proto and uses its
 * stored name and desc when their presence bits are set. Otherwise it rebuilds the descriptor from
 * the receiver, parameter and return types through getTypeName, and any type without a class name
 * makes the whole result null. The two readers decode the bytes, read a length-delimited string
 * table into a name resolver, then parse the main message from the rest of the same stream, all
 * with the shared extensionRegistry.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ClassProtoSignatures {
   /**
    * Passed to every parse call in this class; it is filled exactly once by the static initializer
    * below.
    */
   public static final ExtensionSet extensionRegistry;

   public static MethodSignature constructorSignature(ConstructorProto constructor, StringResolver nameResolver, ContainerSource container) {
      ExtensionKey key = ClassDataExtensions.constructorSignature;
      JvmMethodInfo constructorPropertySignature = (JvmMethodInfo) ResultUtils.getExtensionOrNull(constructor, key);
      String name;
      // Bit 1 of bitField marks the stored name as present and bit 2 the stored desc; an extension
      // whose bit is clear is ignored for that part.
      if (constructorPropertySignature != null && (constructorPropertySignature.bitField & 1) == 1) {
         name = nameResolver.getString(constructorPropertySignature.name);
      } else {
         // The JVM name of every constructor, used when no explicit name is stored.
         name = "<init>";
      }

      String desc;
      if (constructorPropertySignature != null && (constructorPropertySignature.bitField & 2) == 2) {
         desc = nameResolver.getString(constructorPropertySignature.desc);
      } else {
         Iterable valueParameters = constructor.valueParameters;
         ArrayList parameterTypes = new ArrayList<>(CollectionUtil2.collectionSizeOrDefault(valueParameters, 10));

         for (ValueParameterProto valueParameter : (Iterable<ValueParameterProto>) valueParameters) {
            String typeName = getTypeName(NumberUtils.parameterType(valueParameter, container), nameResolver);
            // A parameter type without a class name cannot be written as a descriptor, so the
            // whole signature becomes null rather than partial.
            if (typeName == null) {
               return null;
            }

            parameterTypes.add(typeName);
         }

         // Joins the parameter descriptors with no separator inside "(" and ")V", since
         // constructors return void; for example Lfoo/A; and Lfoo/B; give "(Lfoo/A;Lfoo/B;)V".
         desc = CollectionOps.joinToString(parameterTypes, "", "(", ")V", null, 56);
      }

      return new MethodSignature(name, desc);
   }

   /**
    * Returns null when the proto carries no property-signature extension, or when onlyGetter is
    * set and no field record exists; otherwise the name comes from the field record if its bit 1
    * is set, else from the property, and the desc from the field if its bit 2 is set, else from
    * the property type.
    */
   public static FieldSignature propertySignature(PropertyProto proto, StringResolver nameResolver, ContainerSource container, boolean onlyGetter) {
      ExtensionKey key = ClassDataExtensions.propertySignature;
      PropertyJvmExtension propertySignature = (PropertyJvmExtension) ResultUtils.getExtensionOrNull(proto, key);
      if (propertySignature != null) {
         FirstOption field = null;
         if ((propertySignature.bitField & 1) == 1) {
            field = propertySignature.field;
         }

         int nameIndex;
         if (field == null) {
            if (onlyGetter) {
               return null;
            }

            // Without a field record the property's own name index is used.
            nameIndex = proto.name;
         } else if ((field.bitField & 1) == 1) {
            nameIndex = field.name;
         } else {
            nameIndex = proto.name;
         }

         String desc;
         if (field != null && (field.bitField & 2) == 2) {
            desc = nameResolver.getString(field.desc);
         } else {
            TypeProto propertyType = NumberUtils.propertyType(proto, container);
            desc = getTypeName(propertyType, nameResolver);
            if (desc == null) {
               return null;
            }
         }

         return new FieldSignature(nameResolver.getString(nameIndex), desc);
      } else {
         return null;
      }
   }

   /**
    * Resolves the name the same way as the other signatures, but a rebuilt descriptor lists the
    * receiver type, if any, before the value parameters and appends the return type.
    */
   public static MethodSignature methodSignature(FunctionProto proto, StringResolver nameResolver, ContainerSource container) {
      ExtensionKey key = ClassDataExtensions.methodSignature;
      JvmMethodInfo jvmMethodSignature = (JvmMethodInfo) ResultUtils.getExtensionOrNull(proto, key);
      int nameIndex;
      if (jvmMethodSignature != null && (jvmMethodSignature.bitField & 1) == 1) {
         nameIndex = jvmMethodSignature.name;
      } else {
         nameIndex = proto.name;
      }

      String desc;
      if (jvmMethodSignature != null && (jvmMethodSignature.bitField & 2) == 2) {
         desc = nameResolver.getString(jvmMethodSignature.desc);
      } else {
         int flags = proto.flags;
         TypeProto receiverType = null;
         // Flag bit 32 means the receiver type is stored inline; bit 64 means only its id is
         // stored and the container resolves it; with neither there is no receiver.
         if ((flags & 32) == 32) {
            receiverType = proto.receiverType;
         } else if ((flags & 64) == 64) {
            receiverType = container.get(proto.receiverTypeId);
         }

         // listOfNotNull gives an empty list when there is no receiver, so the receiver, when
         // present, becomes the first descriptor parameter.
         List list = ListUtils.listOfNotNull(receiverType);
         Iterable valueParameters = proto.valueParameters;
         ArrayList valueParameterTypes = new ArrayList<>(CollectionUtil2.collectionSizeOrDefault(valueParameters, 10));

         for (ValueParameterProto valueParameter : (Iterable<ValueParameterProto>) valueParameters) {
            valueParameterTypes.add(NumberUtils.parameterType(valueParameter, container));
         }

         ArrayList valueParametersWithReceiverTypes = CollectionOps.plus(list, valueParameterTypes);
         ArrayList parameterTypes = new ArrayList<>(CollectionUtil2.collectionSizeOrDefault(valueParametersWithReceiverTypes, 10));

         for (TypeProto type : (ArrayList<TypeProto>) valueParametersWithReceiverTypes) {
            String typeName = getTypeName(type, nameResolver);
            if (typeName == null) {
               return null;
            }

            parameterTypes.add(typeName);
         }

         TypeProto returnType = NumberUtils.functionReturnType(proto, container);
         String returnTypeDescriptor = getTypeName(returnType, nameResolver);
         if (returnTypeDescriptor == null) {
            return null;
         }

         // For example receiver Lfoo/R;, one parameter Lfoo/A; and return Lfoo/Z; give
         // "(Lfoo/R;Lfoo/A;)Lfoo/Z;".
         desc = CollectionOps.joinToString(parameterTypes, "", "(", ")", null, 56) + returnTypeDescriptor;
      }

      return new MethodSignature(nameResolver.getString(nameIndex), desc);
   }

   /**
    * Reads the flags extension as a Number and tests it with the propertyFlag predicate; the cast
    * requires the extension value to be numeric.
    */
   public static final boolean isPropertyFlagSet(PropertyProto proto) {
      FlagPredicate flag = FlagConstants.propertyFlag;
      Object value = proto.getExtension(ClassDataExtensions.flags);
      return flag.get(((Number) value).intValue());
   }

   /**
    * Only types that name a class yield a descriptor; every other type yields null, which the
    * signature methods turn into a null signature.
    */
   public static String getTypeName(TypeProto type, StringResolver nameResolver) {
      if (type.hasClassName()) {
         return NameDecoder.toDescriptor(nameResolver.getQualifiedClassName(type.className));
      }
      return null;
   }

   /**
    * The string table must come first in the decoded bytes: readNameResolver consumes it from the
    * same stream, leaving the stream at the start of the class message.
    */
   public static final ClassDataHolder readClassData(String[] data, String[] strings) {
      try {
         byte[] bytes = BytesCodec.decode(data);
         ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
         NameResolver2 nameResolver = readNameResolver(inputStream, strings);
         ProtoParser parser = ClassAnnotations.parser;
         ProtoInputStream input = new ProtoInputStream(inputStream);
         // parsePartialFrom does not enforce required fields, which is why isInitialized is
         // checked separately below.
         ProtoMessage message = (ProtoMessage) parser.parsePartialFrom(input, extensionRegistry);
         try {
            // keeps the catch below valid for the compiler
            if (false) {
               throw (ProtoParseException) null;
            }
            // Confirms parsing stopped at the end of input rather than at a stray end-group tag;
            // the partly parsed message is attached to the rethrown exception.
            input.checkLastTagWas(0);
         } catch (ProtoParseException e) {
            e.unfinishedMessage = message;
            throw e;
         }
         // A message missing required fields is rejected, again carrying the partial message.
         if (!message.isInitialized()) {
            String errorMessage = new MissingFieldsException().getMessage();
            ProtoParseException e = new ProtoParseException(errorMessage);
            e.unfinishedMessage = message;
            throw e;
         }
         ClassAnnotations classProto = (ClassAnnotations) message;
         return new ClassDataHolder(nameResolver, classProto);
      } catch (Throwable e) {
         // Every failure, checked or not, leaves this method as the original throwable.
         throw sneakyThrow(e);
      }
   }

   /**
    * parseDelimitedFrom reads a length prefix and then that many bytes, so the stream is left just
    * past the string table; requireNonNull fails when no table could be read.
    */
   public static NameResolver2 readNameResolver(ByteArrayInputStream inputStream, String[] strings) {
      Object companion = NameResolver2.Companion;
      ExtensionSet registry = ClassProtoSignatures.extensionRegistry;
      ClassDataParser stringTable = (ClassDataParser) ClassDataParser.parser.parseDelimitedFrom(inputStream, registry);
      return new NameResolver2(Objects.requireNonNull(stringTable), strings);
   }

   /**
    * Same sequence as readClassData, but the message after the string table is parsed as a
    * MessageBundle.
    */
   public static final ClassDataHolder readPackageData(String[] data, String[] strings) {
      try {
         byte[] bytes = BytesCodec.decode(data);
         ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
         NameResolver2 nameResolver = readNameResolver(inputStream, strings);
         ProtoParser parser = MessageBundle.parser;
         ProtoInputStream input = new ProtoInputStream(inputStream);
         ProtoMessage message = (ProtoMessage) parser.parsePartialFrom(input, extensionRegistry);
         try {
            // keeps the catch below valid for the compiler
            if (false) {
               throw (ProtoParseException) null;
            }
            input.checkLastTagWas(0);
         } catch (ProtoParseException e) {
            e.unfinishedMessage = message;
            throw e;
         }
         if (!message.isInitialized()) {
            String errorMessage = new MissingFieldsException().getMessage();
            ProtoParseException e = new ProtoParseException(errorMessage);
            e.unfinishedMessage = message;
            throw e;
         }
         MessageBundle packageProto = (MessageBundle) message;
         return new ClassDataHolder(nameResolver, packageProto);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring checked exceptions
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
      throw (T) thrown;
   }

   static {
      // Runs before any static method of the class, so the readers always see a complete registry.
      ExtensionSet registry = new ExtensionSet();
      registry.add(ClassDataExtensions.constructorSignature);
      registry.add(ClassDataExtensions.methodSignature);
      registry.add(ClassDataExtensions.lambdaClassOriginName);
      registry.add(ClassDataExtensions.propertySignature);
      registry.add(ClassDataExtensions.flags);
      registry.add(ClassDataExtensions.typeAnnotation);
      registry.add(ClassDataExtensions.isRaw);
      registry.add(ClassDataExtensions.typeParameterAnnotation);
      registry.add(ClassDataExtensions.classModuleName);
      registry.add(ClassDataExtensions.classLocalVariable);
      registry.add(ClassDataExtensions.anonymousObjectOriginName);
      registry.add(ClassDataExtensions.jvmClassFlags);
      registry.add(ClassDataExtensions.packageModuleName);
      registry.add(ClassDataExtensions.packageLocalVariable);
      extensionRegistry = registry;
   }
}
