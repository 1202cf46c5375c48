/*
 * Builds constructor, function and property descriptors, plus their value parameters, from proto
 * messages, using the context in field a for name lookup, type tables and storage. Each builder
 * first creates its descriptor. It then opens a child context through DatabaseHolder.childContext
 * bound to that descriptor and its type parameters, and resolves types and parameters through that
 * child and the child's own MemberDeserializer. Annotations are never read eagerly: when the flag
 * is set, a storage-backed lazy wrapper gets a callback object that captures this deserializer.
 * Flag words are decoded through Flags field objects after old-layout words are repacked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MemberDeserializer {
   /**
    * Shared context that every builder reads for the name resolver, type table, containing
    * declaration, version requirements, container source and components; each child deserializer
    * holds its own child context here.
    */
   public final DatabaseHolder a;
   public final ContentCaptureWrapper b;

   public MemberDeserializer(DatabaseHolder context) {
      this.a = context;
      ServiceContainer components = (ServiceContainer)context.components;
      this.b = new ContentCaptureWrapper(components.session, components.logger);
   }

   /**
    * Chooses the container handed to parameter annotation loading in g. A ClassDescriptorImpl gets
    * a fresh ScopedHandler built from its fqName and this context's resolver, type table and
    * container source. A PropertyDescriptorImpl gives its stored R. Anything else gives null, and
    * then g leaves every parameter's annotations empty.
    */
   public final ProtoContainer a(Resolvable declaration) {
      if (declaration instanceof ClassDescriptorImpl) {
         DatabaseHolder context = this.a;
         return new ScopedHandler(
            ((FlexibleBounds)declaration).fqName,
            (NameResolver)context.nameResolver,
            (TypeTable)context.typeTable,
            (JvmMethodSignature)context.containerSource
         );
      } else {
         return declaration instanceof PropertyDescriptorImpl ? ((PropertyDescriptorImpl)declaration).R : null;
      }
   }

   /**
    * Returns the shared empty annotations when Flags.c is clear in the given flag word. Otherwise
    * it returns a lazy wrapper whose p93 callback captures this, the proto and kind, so nothing
    * loads until the annotations are read. Callers pass kind 1 for constructors and functions, 2
    * for properties, 3 for getters and 4 for setters.
    */
   public final Annotations b(Message proto, int flags, int kind) {
      return (Annotations)(!Flags.c.e(flags)
            ? StrategyHolder.EMPTY_ANNOTATIONS
            : new LazyAnnotations(((ServiceContainer)this.a.components).storage, new p93(this, proto, kind, (byte)0)));
   }

   /**
    * Same gating as b, but it reads proto.flags itself rather than a repacked word. f calls it
    * with isDelegate false for the backing field and true for the delegate, and q93 receives that
    * choice.
    */
   public final Annotations c(PropertyProto proto, boolean isDelegate) {
      return (Annotations)(
         !Flags.c.e(proto.flags)
            ? StrategyHolder.EMPTY_ANNOTATIONS
            : new LazyAnnotations(((ServiceContainer)this.a.components).storage, new q93(this, isDelegate, proto))
      );
   }

   /**
    * The containing declaration of this context must be a ClassDescriptor, or the cast at the next
    * lines throws. Parameters come from a child deserializer, the visibility is decoded from
    * proto.flags, and the return type and isExpect are taken from the class.
    */
   public final ConstructorDescriptor d(ConstructorProto proto, boolean isPrimary) {
      DatabaseHolder context = this.a;
      Resolvable containingDeclaration = (Resolvable)context.containingDeclaration;
      ClassDescriptor classDescriptor = (ClassDescriptor)containingDeclaration;
      ConstructorDescriptor constructor = new ConstructorDescriptor(
         classDescriptor,
         null,
         this.b(proto, proto.flags, 1),
         isPrimary,
         1,
         proto,
         (NameResolver)context.nameResolver,
         (TypeTable)context.typeTable,
         (EmptySlot)context.versionRequirementTable,
         (JvmMethodSignature)context.containerSource,
         null
      );
      // The child context is bound to the new constructor with an empty type parameter list. g
      // casts its context's containing declaration to the callable, so calling g on this
      // deserializer would make the class the parameters' owner.
      MemberDeserializer localDeserializer = (MemberDeserializer)DatabaseHolder.childContext(context, constructor, EmptyListObject.INSTANCE).memberDeserializer;
      List valueParameters = localDeserializer.g(proto.valueParameters, proto, 1);
      ProtoVisibility visibility = (ProtoVisibility)Flags.d.e(proto.flags);
      TypeRef descriptorVisibility;
      // A null visibility becomes -1, and like any value the j84 map does not send to 1 to 6, it
      // falls to the default Variance.a.
      switch (visibility == null ? -1 : j84.$SwitchMap$unnamed$b84[visibility.ordinal()]) {
         case 1:
            descriptorVisibility = Variance.d;
            break;
         case 2:
            descriptorVisibility = Variance.a;
            break;
         case 3:
            descriptorVisibility = Variance.b;
            break;
         case 4:
            descriptorVisibility = Variance.c;
            break;
         case 5:
            descriptorVisibility = Variance.e;
            break;
         case 6:
            descriptorVisibility = Variance.f;
            break;
         default:
            descriptorVisibility = Variance.a;
      }

      constructor.initialize(valueParameters, descriptorVisibility);
      constructor.setReturnType(classDescriptor.W());
      constructor.isExpect = classDescriptor.C();
      // Flags.n set means the names are not stable, so the stored value is its negation; the same
      // pattern appears for functions with Flags.w.
      constructor.hasStableParameterNames = !Flags.n.e(proto.flags);
      return constructor;
   }

   /**
    * Decodes the flag word, then builds annotations, receiver annotations and version requirements
    * before the descriptor exists. It opens a child context with the function's own type
    * parameters and resolves the extension, dispatch and context receivers, the parameters and the
    * return type through that child. Finally it copies the modifier bits onto the function.
    */
   public final DataFlowInfo e(FunctionProto proto) {
      EmptyAnnotations emptyAnnotations = StrategyHolder.EMPTY_ANNOTATIONS;
      DatabaseHolder context = this.a;
      NameResolver nameResolver = (NameResolver)context.nameResolver;
      TypeTable typeTable = (TypeTable)context.typeTable;
      int flags;
      // Bit 1 of bitField marks that the flags field is present; only then is proto.flags used as
      // is.
      if ((proto.bitField & 1) == 1) {
         flags = proto.flags;
      } else {
         // older flag layout: bits 6 and 7 are dropped, the higher bits move down by two
         int oldFlags = proto.oldFlags;
         // Example: oldFlags 453 (bits 8, 7, 6, 2 and 0 set) gives (1 << 6) + 5 = 69.
         flags = (oldFlags >> 8 << 6) + (oldFlags & 63);
      }

      Annotations annotations = this.b(proto, flags, 1);
      int bitField = proto.bitField;
      // Receiver annotations exist only when bit 32 (inline receiverType) or bit 64
      // (receiverTypeId) is set, the same bits later read to find the receiver type itself.
      Annotations receiverAnnotations = (bitField & 32) != 32 && (bitField & 64) != 64
         ? emptyAnnotations
         : new LazyNonEmptyAnnotations(((ServiceContainer)context.components).storage, new p93(this, proto, 1, (byte)1));
      // When the containing declaration's fqName extended by this function's name equals
      // BuiltInNames.SUSPEND_FUNCTION, EmptySlot.EMPTY replaces the context's version requirement
      // table.
      EmptySlot versionRequirements = DescriptorNames.fqNameSafe((Resolvable)context.containingDeclaration).child(Tasks.getName(nameResolver, proto.name)).equals(BuiltInNames.SUSPEND_FUNCTION)
         ? EmptySlot.EMPTY
         : (EmptySlot)context.versionRequirementTable;
      Resolvable containingDeclaration = (Resolvable)context.containingDeclaration;
      QualifiedName name = Tasks.getName(nameResolver, proto.name);
      BasicAnnotation memberKind = (BasicAnnotation)Flags.o.e(flags);
      int kindIndex;
      if (memberKind == null) {
         kindIndex = -1;
      } else {
         kindIndex = j84.$SwitchMap$unnamed$w64[memberKind.ordinal()];
      }

      int kind;
      // Cases 1 to 4 map to themselves, so the switch only turns a null or unmapped member kind
      // into 1.
      switch (kindIndex) {
         case 1:
            kind = 1;
            break;
         case 2:
            kind = 2;
            break;
         case 3:
            kind = 3;
            break;
         case 4:
            kind = 4;
            break;
         default:
            kind = 1;
      }

      DataFlowInfo function = new DataFlowInfo(
         containingDeclaration,
         null,
         annotations,
         name,
         kind,
         proto,
         (NameResolver)context.nameResolver,
         typeTable,
         versionRequirements,
         (JvmMethodSignature)context.containerSource,
         null
      );
      List typeParameters = proto.typeParameters;
      // Types below must go through this child context so that references to the function's own
      // type parameters resolve against the function rather than the outer declaration.
      DatabaseHolder local = DatabaseHolder.childContext(context, function, typeParameters);
      ResolverHolder typeDeserializer = (ResolverHolder)local.typeDeserializer;
      int receiverBits = proto.bitField;
      TypeProto receiverTypeProto;
      // The inline receiverType (bit 32) takes priority over a lookup of receiverTypeId in the
      // type table (bit 64); with neither bit there is no extension receiver.
      if ((receiverBits & 32) == 32) {
         receiverTypeProto = proto.receiverType;
      } else if ((receiverBits & 64) == 64) {
         receiverTypeProto = typeTable.a(proto.receiverTypeId);
      } else {
         receiverTypeProto = null;
      }

      ArgumentInfo receiverType;
      ReceiverParameter extensionReceiver;
      // A receiver type that deserializes to null also leaves extensionReceiver null.
      if (receiverTypeProto != null && (receiverType = typeDeserializer.type(receiverTypeProto)) != null) {
         extensionReceiver = CollectionUtil.createExtensionReceiver(function, receiverType, receiverAnnotations);
      } else {
         extensionReceiver = null;
      }

      Resolvable owner = (Resolvable)context.containingDeclaration;
      ClassDescriptor classDescriptor;
      if (owner instanceof ClassDescriptor) {
         classDescriptor = (ClassDescriptor)owner;
      } else {
         classDescriptor = null;
      }

      // A dispatch receiver exists only for members of a ClassDescriptor, taken from its l0();
      // top-level functions get null.
      ReceiverParameter dispatchReceiver = classDescriptor != null ? classDescriptor.l0() : null;
      List contextReceiverTypes = proto.contextReceiverTypes;
      // Inline context receiver types are used when present. Only an empty list falls back to ids
      // mapped through the type table. Example: an empty list with ids [3, 7] becomes
      // [typeTable.a(3), typeTable.a(7)].
      if (contextReceiverTypes.isEmpty()) {
         contextReceiverTypes = null;
      }

      if (contextReceiverTypes == null) {
         Iterable typeIds = proto.contextReceiverTypeIds;
         ArrayList mappedTypes = new ArrayList<>(CollectionUtil2.collectionSizeOrDefault(typeIds, 10));
         for (Integer typeId : (Iterable<Integer>)typeIds) {
            mappedTypes.add(typeTable.a(typeId.intValue()));
         }

         contextReceiverTypes = mappedTypes;
      }

      ArrayList contextReceivers = new ArrayList<>();
      Iterator iterator = contextReceiverTypes.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object typeProto = iterator.next();
         int nextIndex = index + 1;
         // index goes negative only after wrapping past Integer.MAX_VALUE; the throw null ends the
         // branch even if the helper returned.
         if (index < 0) {
            CollectionsUtil.throwIndexOverflow();
            throw null;
         }

         // The index passed is the position in the type list, and it advances even when the result
         // is null and skipped. Later receivers therefore keep their original positions.
         ReceiverParameter contextReceiver = CollectionUtil.createContextReceiver(function, typeDeserializer.type((TypeProto)typeProto), null, emptyAnnotations, index);
         if (contextReceiver != null) {
            contextReceivers.add(contextReceiver);
         }

         index = nextIndex;
      }

      List ownTypeParameters = typeDeserializer.ownTypeParameters();
      MemberDeserializer localDeserializer = (MemberDeserializer)local.memberDeserializer;
      List valueParameterProtos = proto.valueParameters;
      // Parameters are built by the child deserializer so that the function becomes their owner.
      // Modality and visibility come from Flags.e and Flags.d of the repacked word, not from
      // proto.flags.
      function.initialize(
         extensionReceiver,
         dispatchReceiver,
         contextReceivers,
         ownTypeParameters,
         localDeserializer.g(valueParameterProtos, proto, 1),
         typeDeserializer.type(NumberUtils.returnType(proto, typeTable)),
         StrategyHolder.toModality((VarianceKind)Flags.e.e(flags)),
         Launcher.toVisibility((ProtoVisibility)Flags.d.e(flags)),
         EmptyMapObject.INSTANCE
      );
      function.isOperator = Flags.p.e(flags);
      function.isInfix = Flags.q.e(flags);
      function.isExternal = Flags.t.e(flags);
      function.isInline = Flags.r.e(flags);
      function.isTailrec = Flags.s.e(flags);
      function.isSuspend = Flags.u.e(flags);
      function.isExpect = Flags.v.e(flags);
      function.hasStableParameterNames = !Flags.w.e(flags);
      return function;
   }

   /**
    * Decodes flags and builds the property descriptor from them, then resolves type and receivers
    * through a child context. Next it builds the getter and setter, registers compile-time
    * initializers and finally attaches accessors and the backing field and delegate annotations
    * through initialize.
    */
   public final StatusHolder f(PropertyProto proto) {
      EmptyAnnotations emptyAnnotations = StrategyHolder.EMPTY_ANNOTATIONS;
      DatabaseHolder context = this.a;
      TypeTable typeTable = (TypeTable)context.typeTable;
      int flags;
      if ((proto.bitField & 1) == 1) {
         flags = proto.flags;
      } else {
         // older flag layout: bits 6 and 7 are dropped, the higher bits move down by two
         int oldFlags = proto.oldFlags;
         flags = (oldFlags >> 8 << 6) + (oldFlags & 63);
      }

      Resolvable containingDeclaration = (Resolvable)context.containingDeclaration;
      Annotations annotations = this.b(proto, flags, 2);
      int modality = StrategyHolder.toModality((VarianceKind)Flags.e.e(flags));
      TypeRef visibility = Launcher.toVisibility((ProtoVisibility)Flags.d.e(flags));
      boolean isVar = Flags.x.e(flags);
      QualifiedName name = Tasks.getName((NameResolver)context.nameResolver, proto.name);
      BasicAnnotation memberKind = (BasicAnnotation)Flags.o.e(flags);
      int kindIndex;
      if (memberKind == null) {
         kindIndex = -1;
      } else {
         kindIndex = j84.$SwitchMap$unnamed$w64[memberKind.ordinal()];
      }

      int kind;
      switch (kindIndex) {
         case 1:
            kind = 1;
            break;
         case 2:
            kind = 2;
            break;
         case 3:
            kind = 3;
            break;
         case 4:
            kind = 4;
            break;
         default:
            kind = 1;
      }

      boolean isLateInit = Flags.B.e(flags);
      boolean isConst = Flags.A.e(flags);
      boolean isExpect = Flags.D.e(flags);
      boolean isExternal = Flags.E.e(flags);
      boolean isDelegated = Flags.F.e(flags);
      StatusHolder property = new StatusHolder(
         containingDeclaration,
         null,
         annotations,
         modality,
         visibility,
         isVar,
         name,
         kind,
         isLateInit,
         isConst,
         isExpect,
         isExternal,
         isDelegated,
         proto,
         (NameResolver)context.nameResolver,
         typeTable,
         (EmptySlot)context.versionRequirementTable,
         (JvmMethodSignature)context.containerSource
      );
      List typeParameters = proto.typeParameters;
      DatabaseHolder local = DatabaseHolder.childContext(context, property, typeParameters);
      ResolverHolder typeDeserializer = (ResolverHolder)local.typeDeserializer;
      // Flags.y also gates the receiver annotations: with it clear they stay empty even when
      // receiver bits 32 or 64 are set; kind 3 goes to p93.
      boolean hasGetter = Flags.y.e(flags);
      Annotations receiverAnnotations;
      if (hasGetter) {
         int bitField = proto.bitField;
         if ((bitField & 32) == 32 || (bitField & 64) == 64) {
            receiverAnnotations = new LazyNonEmptyAnnotations(((ServiceContainer)context.components).storage, new p93(this, proto, 3, (byte)1));
         } else {
            receiverAnnotations = emptyAnnotations;
         }
      } else {
         receiverAnnotations = emptyAnnotations;
      }

      ArgumentInfo returnType = typeDeserializer.type(NumberUtils.returnType(proto, typeTable));
      List ownTypeParameters = typeDeserializer.ownTypeParameters();
      Resolvable owner = (Resolvable)context.containingDeclaration;
      ClassDescriptor classDescriptor;
      if (owner instanceof ClassDescriptor) {
         classDescriptor = (ClassDescriptor)owner;
      } else {
         classDescriptor = null;
      }

      ReceiverParameter dispatchReceiver = classDescriptor != null ? classDescriptor.l0() : null;
      int receiverBits = proto.bitField;
      TypeProto receiverTypeProto;
      if ((receiverBits & 32) == 32) {
         receiverTypeProto = proto.receiverType;
      } else if ((receiverBits & 64) == 64) {
         receiverTypeProto = typeTable.a(proto.receiverTypeId);
      } else {
         receiverTypeProto = null;
      }

      ArgumentInfo receiverType;
      ReceiverParameter extensionReceiver;
      if (receiverTypeProto != null && (receiverType = typeDeserializer.type(receiverTypeProto)) != null) {
         extensionReceiver = CollectionUtil.createExtensionReceiver(property, receiverType, receiverAnnotations);
      } else {
         extensionReceiver = null;
      }

      List contextReceiverTypes = proto.contextReceiverTypes;
      if (contextReceiverTypes.isEmpty()) {
         contextReceiverTypes = null;
      }

      if (contextReceiverTypes == null) {
         Iterable typeIds = proto.contextReceiverTypeIds;
         ArrayList mappedTypes = new ArrayList<>(CollectionUtil2.collectionSizeOrDefault(typeIds, 10));
         for (Integer typeId : (Iterable<Integer>)typeIds) {
            mappedTypes.add(typeTable.a(typeId.intValue()));
         }

         contextReceiverTypes = mappedTypes;
      }

      // Unlike the function builder, a null from createContextReceiver is added to the list as is.
      ArrayList contextReceivers = new ArrayList<>(CollectionUtil2.collectionSizeOrDefault(contextReceiverTypes, 10));
      Iterator iterator = contextReceiverTypes.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         Object typeProto = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionsUtil.throwIndexOverflow();
            throw null;
         }

         contextReceivers.add(CollectionUtil.createContextReceiver(property, typeDeserializer.type((TypeProto)typeProto), null, emptyAnnotations, index));
         index = nextIndex;
      }

      // setType runs before any accessor is built, and the getter later reads
      // property.getReturnType().
      property.setType(returnType, ownTypeParameters, dispatchReceiver, extensionReceiver, contextReceivers);
      BooleanFlagField hasAnnotationsField = Flags.c;
      boolean hasAnnotations = hasAnnotationsField.e(flags);
      FlagField visibilityField = Flags.d;
      EnumLite visibilityValue = (ProtoVisibility)visibilityField.e(flags);
      FlagField modalityField = Flags.e;
      EnumLite modalityValue = (VarianceKind)modalityField.e(flags);
      // accessor flags used when the proto carries none of its own
      int accessorFlags = (hasAnnotations ? 1 << hasAnnotationsField.b : 0) | modalityValue.a() << modalityField.b | visibilityValue.a() << visibilityField.b;
      BooleanFlagField isNotDefaultField = Flags.J;
      BooleanFlagField isExternalAccessorField = Flags.K;
      BooleanFlagField isInlineAccessorField = Flags.L;
      NoSourceElement noSource = Sources.NONE;
      PropertyGetter getter;
      if (hasGetter) {
         int getterFlags;
         // Bit 256 marks that getterFlags is present; bit 512 marks setterFlags further down.
         if ((proto.bitField & 256) == 256) {
            getterFlags = proto.getterFlags;
         } else {
            getterFlags = accessorFlags;
         }

         boolean isNotDefault = isNotDefaultField.e(getterFlags);
         boolean isExternalGetter = isExternalAccessorField.e(getterFlags);
         boolean isInlineGetter = isInlineAccessorField.e(getterFlags);
         Annotations getterAnnotations = this.b(proto, getterFlags, 3);
         if (isNotDefault) {
            int getterModality = StrategyHolder.toModality((VarianceKind)modalityField.e(getterFlags));
            TypeRef getterVisibility = Launcher.toVisibility((ProtoVisibility)visibilityField.e(getterFlags));
            int propertyKind = property.getKind();
            // On this branch isNotDefault is true, so the fifth argument passed is always false.
            getter = new PropertyGetter(property, getterAnnotations, getterModality, getterVisibility, !isNotDefault, isExternalGetter, isInlineGetter, propertyKind, null, noSource);
         } else {
            getter = CollectionUtil.createDefaultGetter(property, getterAnnotations);
         }

         getter.initialize(property.getReturnType());
      } else {
         getter = null;
      }

      PropertySetter setter;
      if (Flags.z.e(flags)) {
         if ((proto.bitField & 512) == 512) {
            // accessorFlags is reused for the setter here; nothing after this reads the default
            // value.
            accessorFlags = proto.setterFlags;
         }

         boolean isNotDefault = isNotDefaultField.e(accessorFlags);
         boolean isExternalSetter = isExternalAccessorField.e(accessorFlags);
         boolean isInlineSetter = isInlineAccessorField.e(accessorFlags);
         Annotations setterAnnotations = this.b(proto, accessorFlags, 4);
         if (isNotDefault) {
            int setterModality = StrategyHolder.toModality((VarianceKind)modalityField.e(accessorFlags));
            TypeRef setterVisibility = Launcher.toVisibility((ProtoVisibility)visibilityField.e(accessorFlags));
            int propertyKind = property.getKind();
            setter = new PropertySetter(property, setterAnnotations, setterModality, setterVisibility, !isNotDefault, isExternalSetter, isInlineSetter, propertyKind, null, noSource);
            // The setter parameter gets its own child context of local, bound to the setter with
            // no type parameters. The single setterValueParameter proto is wrapped in a list, and
            // singleOrNull extracts the one result.
            MemberDeserializer setterDeserializer = (MemberDeserializer)DatabaseHolder.childContext(local, setter, EmptyListObject.INSTANCE).memberDeserializer;
            ValueParameterImpl parameter = (ValueParameterImpl)CollectionOps.singleOrNull(setterDeserializer.g(CollectionsUtil.listOf(proto.setterValueParameter), proto, 4));
            setter.parameter = parameter;
         } else {
            setter = CollectionUtil.createDefaultSetter(property, setterAnnotations);
         }
      } else {
         setter = null;
      }

      // Both this condition and the enum-like container check below can hold, so
      // setCompileTimeInitializer may be called twice with different r93 markers.
      if (Flags.C.e(flags)) {
         property.setCompileTimeInitializer(null, new r93(this, proto, property, (byte)1));
      }

      Resolvable container = (Resolvable)context.containingDeclaration;
      ClassDescriptor containerClass;
      if (container instanceof ClassDescriptor) {
         containerClass = (ClassDescriptor)container;
      } else {
         containerClass = null;
      }

      // A top-level property has no containing class, which yields 0, so it never takes this
      // branch.
      if ((containerClass != null ? containerClass.z() : 0) == 5) {
         property.setCompileTimeInitializer(null, new r93(this, proto, property, (byte)3));
      }

      Annotations fieldAnnotations = this.c(proto, false);
      AnnotationsWrapper backingField = new AnnotationsWrapper(fieldAnnotations);
      Annotations delegateAnnotations = this.c(proto, true);
      property.initialize(getter, setter, backingField, new AnnotationsWrapper(delegateAnnotations));
      return property;
   }

   /**
    * Builds parameters in order, each tagged with its position. The context's containing
    * declaration must be the callable itself, which is why d, e and f call this on child
    * deserializers. The callable's owner decides the annotation container through a; a null
    * container means no annotations. callableProto, kind and the index are captured in s93 for
    * later loading.
    */
   public final List g(List valueParameters, Message callableProto, int kind) {
      DatabaseHolder context = this.a;
      TypeTable typeTable = (TypeTable)context.typeTable;
      ResolverHolder typeDeserializer = (ResolverHolder)context.typeDeserializer;
      Resolvable declaration = (Resolvable)context.containingDeclaration;
      TypeArgument callable = (TypeArgument)declaration;
      Resolvable callableOwner = callable.getContainingDeclaration();
      ProtoContainer container = this.a(callableOwner);
      ArrayList result = new ArrayList<>(CollectionUtil2.collectionSizeOrDefault(valueParameters, 10));
      Iterator iterator = valueParameters.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Object item = iterator.next();
         int nextIndex = index + 1;
         ArgumentInfo varargElementType = null;
         if (index < 0) {
            CollectionsUtil.throwIndexOverflow();
            throw null;
         }

         ValueParameterProto parameterProto = (ValueParameterProto)item;
         int flags;
         // Without bit 1 the flag word is 0, so annotations, declaresDefault, crossinline and
         // noinline all read as false.
         if ((parameterProto.bitField & 1) == 1) {
            flags = parameterProto.flags;
         } else {
            flags = 0;
         }

         Annotations annotations;
         if (container != null && Flags.c.e(flags)) {
            annotations = new LazyAnnotations(((ServiceContainer)context.components).storage, new s93(this, container, callableProto, kind, index, parameterProto));
         } else {
            annotations = StrategyHolder.EMPTY_ANNOTATIONS;
         }

         QualifiedName name = Tasks.getName((NameResolver)context.nameResolver, parameterProto.name);
         ArgumentInfo type = typeDeserializer.type(NumberUtils.type(parameterProto, typeTable));
         boolean declaresDefault = Flags.G.e(flags);
         boolean isCrossinline = Flags.H.e(flags);
         boolean isNoinline = Flags.I.e(flags);
         int bitField = parameterProto.bitField;
         TypeProto varargElementTypeProto;
         // An inline varargElementType (bit 16) takes priority over a type-table lookup by id (bit
         // 32); with neither, varargElementType stays null.
         if ((bitField & 16) == 16) {
            varargElementTypeProto = parameterProto.varargElementType;
         } else if ((bitField & 32) == 32) {
            varargElementTypeProto = typeTable.a(parameterProto.varargElementTypeId);
         } else {
            varargElementTypeProto = null;
         }

         if (varargElementTypeProto != null) {
            varargElementType = typeDeserializer.type(varargElementTypeProto);
         }

         result.add(new ValueParameterImpl(
            callable,
            null,
            index,
            annotations,
            name,
            type,
            declaresDefault,
            isCrossinline,
            isNoinline,
            varargElementType,
            Sources.NONE
         ));
         index = nextIndex;
      }

      return CollectionOps.toList(result);
   }
}
