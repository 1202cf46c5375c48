/*
 * Computes lazily requested facts about a reflected callable, with kind choosing which fact: 0
 * builds a default argument array, 1 the annotations, 2 the parameter list, 3 the Java return
 * type, 4 the resolved return type, and any other value the type parameters. Kind 4 passes a kind
 * 3 instance into its ResolvedArgument, so the Java type can be computed from it separately.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class CallableLazyValue extends AbstractSupplier implements Supplier2 {
    public final byte kind;
    public final CallableInfo callable;

    public CallableLazyValue(CallableInfo callableInfo, byte b) {
        super(0);
        this.kind = b;
        this.callable = callableInfo;
    }

    @Override
    public final Object compute() {
        byte b = this.kind;
        CallableInfo callableInfo = this.callable;
        switch (b) {
            case 0: {
                int parameterCount = callableInfo.getParameters().size();
                int m = (callableInfo.isSuspend() ? 1 : 0) + parameterCount;
                // one int mask per 32 parameters follows the arguments
                int maskCount = (callableInfo.getParameters().size() + 31) / 32;
                // The array holds one slot per parameter, one more for a suspend callable's
                // continuation, the masks, and a final slot. Example: 33 parameters on a suspend
                // callable give m = 34 and maskCount = (33 + 31) / 32 = 2, for an array of 37
                // slots.
                Object[] objArr = new Object[m + maskCount + 1];
                for (CallableParameter callableParameter : (List<CallableParameter>) callableInfo.getParameters()) {
                    boolean optional = callableParameter.isOptional();
                    int index = callableParameter.index;
                    // An optional parameter whose type is missing or not an inline class is filled
                    // from defaultPrimitiveValue of its Java type, and the loop moves on. An
                    // optional inline-class parameter instead falls through to the vararg check.
                    if (optional) {
                        ResolvedArgument e = callableParameter.getType();
                        TypeRef type = e.type;
                        if (type == null || !TypeChecks.isInlineClass(type)) {
                            objArr[index] = ReflectUtil.defaultPrimitiveValue(CollectionUtil.javaTypeOf(callableParameter.getType()));
                            continue;
                        }
                    }
                    // Vararg parameters start with an empty array for their type rather than null.
                    if (callableParameter.isVararg()) {
                        objArr[index] = CallableInfo.emptyArrayFor(callableParameter.getType());
                    }
                }
                for (int i = 0; i < maskCount; i++) {
                    // Every mask slot starts at zero, which autoboxes to an Integer in the Object
                    // array.
                    objArr[m + i] = 0;
                }
                return objArr;
            }
            case 1:
                return ReflectUtil.annotationsOf(callableInfo.getDescriptor());
            case 2: {
                TypeAlias t = callableInfo.getDescriptor();
                ArrayList arrayList = new ArrayList();
                int i2;
                // A bound callable is numbered from 0 with value parameters only. Otherwise an
                // instance receiver, then an extension receiver, each when present, take the first
                // indexes before the value parameters.
                if (!callableInfo.isBound()) {
                    ReceiverParameter instanceReceiver = ReflectUtil.instanceReceiverOf(t);
                    if (instanceReceiver != null) {
                        arrayList.add(new CallableParameter(callableInfo, 0, CallableParameterKind.INSTANCE, new ReceiverProvider(instanceReceiver, (byte) 0)));
                        i2 = 1;
                    } else {
                        i2 = 0;
                    }
                    ReceiverParameter extensionReceiver = t.getExtensionReceiver();
                    if (extensionReceiver != null) {
                        arrayList.add(new CallableParameter(callableInfo, i2, CallableParameterKind.EXTENSION_RECEIVER, new ReceiverProvider(extensionReceiver, (byte) 1)));
                        i2++;
                    }
                } else {
                    i2 = 0;
                }
                int size2 = t.getValueParameters().size();
                for (int i3 = 0; i3 < size2; i3++) {
                    arrayList.add(new CallableParameter(callableInfo, i2, CallableParameterKind.VALUE, new ValueParameterProvider(t, i3)));
                    i2++;
                }
                // Parameters of annotation constructors declared in Java are reordered with
                // KeyComparator kind 16 when there is more than one.
                if (callableInfo.isAnnotationConstructor() && (t instanceof JavaMemberDescriptor) && arrayList.size() > 1) {
                    ListSorting.sortWith(arrayList, new KeyComparator((byte) 16));
                }
                arrayList.trimToSize();
                return arrayList;
            }
            case 3: {
                Type type = null;
                // For a suspend callable, the result type is taken from the lower bound of the
                // wildcard argument of the trailing SuspendContinuation parameter; for example,
                // SuspendContinuation<? super String> yields String. Any other shape falls back to
                // the caller's return type.
                if (callableInfo.isSuspend()) {
                    Object last = CollectionOps.last(callableInfo.getCaller().getParameterTypes());
                    ParameterizedType parameterizedType;
                    if (last instanceof ParameterizedType) {
                        parameterizedType = (ParameterizedType) last;
                    } else {
                        parameterizedType = null;
                    }
                    // a suspend function's last parameter is its continuation
                    if (Equality.areEqual(parameterizedType != null ? parameterizedType.getRawType() : null, SuspendContinuation.class)) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        Object argument = ArrayOps.singleOrNull(actualTypeArguments);
                        WildcardType wildcardType;
                        if (argument instanceof WildcardType) {
                            wildcardType = (WildcardType) argument;
                        } else {
                            wildcardType = null;
                        }
                        if (wildcardType != null) {
                            Type[] lowerBounds = wildcardType.getLowerBounds();
                            if (lowerBounds != null) {
                                type = (Type) ArrayOps.firstOrNull(lowerBounds);
                            }
                        }
                    }
                }
                return type == null ? callableInfo.getCaller().getReturnType() : type;
            }
            case 4:
                TypeRef returnType = callableInfo.getDescriptor().getReturnType();
                ResolvedArgument resolvedArgument = new ResolvedArgument(returnType, new CallableLazyValue(callableInfo, (byte) 3));
                return resolvedArgument;
            default:
                Iterable typeParameters = callableInfo.getDescriptor().getTypeParameters();
                // The list is presized with sizeOrDefault, using 10 as the fallback capacity.
                ArrayList arrayList2 = new ArrayList(CollectionUtil2.sizeOrDefault(typeParameters, 10));
                for (Item item : (Iterable<Item>) typeParameters) {
                    arrayList2.add(new ItemResolver(callableInfo, item));
                }
                return arrayList2;
        }
    }
}
