/*
 * Reflective handle for one function, identified by its container, name, signature and optional
 * bound receiver. The descriptor and the two callers are computed on first use and then reused,
 * and name, arity, modifier flags and toString all read through them. Every invoke overload
 * forwards its arguments to call, and createConstructorCaller picks the caller type used for
 * constructors.
 */
package unnamed;

import android.view.MotionEvent;

import io.github.rosemoe.sora.lang.styling.Span;
import io.github.rosemoe.sora.text.CharPosition;
import io.github.rosemoe.sora.text.TextRange;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class ReflectiveFunction extends CallableInfo implements FunctionHandle, FunctionView, Supplier2, ActionCallback2, PlainInvoker, ShortInvoker, BasicInvoker, ExtendedInterface, ChainInvoker, ForwardInvoker, RelayInvoker, PortInvoker, EntryInvoker, GateInvoker, PairInvoker, LinkInvoker, ChannelInvoker, HookInvoker, CoroutineScopeHolder, ComparingFunction, SinkInvoker, PipeInvoker, RouteInvoker, SlotInvoker, EndpointInvoker
{
    /**
     * Single entry that describes the lazily held "descriptor" property, built once in the static
     * initializer from the class reference.
     */
    public static final KPropertyRef[] DELEGATED_PROPERTIES;
    public final ModuleContext container;
    public final String signature;
    /**
     * ReceiverMarker.NO_RECEIVER marks an unbound function. Any other value is the receiver bound
     * to the function.
     */
    public final Object boundReceiver;
    public final LazyValue2 descriptorHolder;
    /**
     * caller and defaultCaller are built on the first getValue, using InitMode.PUBLICATION. Each
     * is built from a callerInit with its own kind byte.
     */
    public final DeferredValue caller;
    public final DeferredValue defaultCaller;
    
    static {
        final ReflectionSupport support = ReflectionAccess.FACTORY;
        final CallableMemberInfo owner = support.classRef(ReflectiveFunction.class);
        DELEGATED_PROPERTIES = new KPropertyRef[] { support.propertyRef(new DescriptorPropertyRef(owner, "descriptor", "getDescriptor()Lorg/jetbrains/kotlin/descriptors/FunctionDescriptor;")) };
    }
    
    public ReflectiveFunction(final ModuleContext container, final String s, final String signature, final Member2 member2, final Object boundReceiver) {
        super();
        this.container = container;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
        // The holder combines the given member with a deferred initializer that captures this
        // function and the name s.
        this.descriptorHolder = FlowBuilder.create(member2, new DeferredInit(this, s, (byte)9));
        final callerInit init = new callerInit(this, (byte)0);
        final InitMode mode = InitMode.PUBLICATION;
        this.caller = BaseState.lazyOf(mode, init);
        this.defaultCaller = BaseState.lazyOf(mode, new callerInit(this, (byte)1));
    }

    public ReflectiveFunction(final ModuleContext moduleContext, final Member2 member2) {
        // Name and signature are read from the member itself, and the function starts unbound.
        this(moduleContext, ((NamedElement)member2).getName().asText(), SignatureUtil.signatureOf(member2).value(), member2, ReceiverMarker.NO_RECEIVER);
    }
    
    @Override
    public final boolean equals(final Object o) {
        final ReflectiveFunction other = FunctionCasts.asReflective(o);
        // Two handles are equal only when container, name, signature and bound receiver all match.
        // Comparing names forces both descriptors to load.
        return other != null && Objects2.equal(this.container, other.container) && this.getName().equals(other.getName()) && Objects2.equal(this.signature, other.signature) && Objects2.equal(this.boundReceiver, other.boundReceiver);
    }
    
    @Override
    public final int getArity() {
        // Arity is the number of parameter types the caller reports, so asking for it forces the
        // caller to be created.
        return this.getCaller().getParameterTypes().size();
    }
    
    @Override
    public final Member2 getDescriptor2() {
        final KPropertyRef property = DELEGATED_PROPERTIES[0];
        return (Member2)this.descriptorHolder.get();
    }
    
    @Override
    public final String getName() {
        return ((NamedElement)this.getDescriptor2()).getName().asText();
    }
    
    @Override
    public final int hashCode() {
        // The bound receiver is left out, so a bound handle and an unbound handle of the same
        // function share a hash, which still agrees with equals. The hash is (c*31 + n)*31 + s,
        // where c, n and s are the hashes of the container, name and signature.
        return (this.container.hashCode() * 31 + this.getName().hashCode()) * 31 + this.signature.hashCode();
    }
    
    @Override
    public final Object invoke(final Object o) {
        // This overload and the other invoke overloads differ only in arity or parameter types.
        // All of them pass their arguments unchanged to call.
        return this.call(o);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        return this.call(o, o2, o3);
    }
    
    @Override
    public final boolean isExternal() {
        return this.getDescriptor2().isExternal();
    }
    
    @Override
    public final boolean isInfix() {
        return this.getDescriptor2().isInfix();
    }
    
    @Override
    public final boolean isInline() {
        return this.getDescriptor2().isInline();
    }
    
    @Override
    public final boolean isOperator() {
        return this.getDescriptor2().isOperator();
    }
    
    @Override
    public final boolean isSuspend() {
        return this.getDescriptor2().isSuspend();
    }
    
    @Override
    public final Object invoke() {
        return this.call();
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return this.call(o, o2);
    }
    
    @Override
    public final Object invoke(final Object o, final Comparable comparable, final Object o2, final Object o3) {
        return this.call(o, comparable, o2, o3);
    }
    
    @Override
    public final Object invoke(final Object o, final CharPosition charPosition, final MotionEvent motionEvent, final Span span, final TextRange textRange, final Object o2, final Integer n) {
        return this.call(o, charPosition, motionEvent, span, textRange, o2, n);
    }
    
    @Override
    public final CallerHandle getCaller() {
        return (CallerHandle)this.caller.getValue();
    }
    
    @Override
    public final ModuleContext getContainer() {
        return this.container;
    }
    
    @Override
    public final CallerHandle getDefaultCaller() {
        return (CallerHandle)this.defaultCaller.getValue();
    }
    
    @Override
    public final String toString() {
        final PrinterConfig config = DescriptorPrinter.DEFAULT;
        // Printed from the descriptor, so the text reflects the declaration rather than the stored
        // signature.
        return DescriptorPrinter.render(this.getDescriptor2());
    }
    
    @Override
    public final boolean hasBoundReceiver() {
        return !Objects2.equal(this.boundReceiver, ReceiverMarker.NO_RECEIVER);
    }
    
    public final ConstructorCallerBase createConstructorCaller(final Constructor constructor, final Member2 member2, final boolean b) {
        final Object receiver = this.boundReceiver;
        // With b set, the special path below is skipped and the general path at the end is always
        // taken.
        if (!b) {
            CallableDeclaration declaration;
            if (member2 instanceof CallableDeclaration) {
                declaration = (CallableDeclaration)member2;
            }
            else {
                declaration = null;
            }
            // A member that is not a callable declaration, or whose visibility is hidden, also
            // goes to the general path.
            if (declaration != null && !VisibilityRules.isHidden(declaration.getVisibility())) {
                final TypeInfo returnType = declaration.getReturnTypeInfo();
                if (!TypeChecks.isSpecial(returnType) && !TypeRules.isExempt(declaration.getReturnTypeInfo())) {
                    final List parameters = declaration.getParameters();
                    if (!parameters.isEmpty()) {
                        final Iterator iterator = parameters.iterator();
                        while (iterator.hasNext()) {
                            final TypeRef type = ((ParameterInfo)iterator.next()).getType();
                            // The first parameter with a special type decides the result, and
                            // later parameters are not examined.
                            if (CollectionsUtil.isSpecialType(type)) {
                                if (this.hasBoundReceiver()) {
                                    // A bound handle gets a receiver-based caller in mode 0, with
                                    // the receiver coerced against the descriptor.
                                    return new ReceiverConstructorCaller(constructor, CollectionUtil.coerceReceiver(receiver, this.getDescriptor2()), (byte)0);
                                }
                                final Class declaringClass = constructor.getDeclaringClass();
                                // Example: four generic parameter types keep the first three, and
                                // one or none give an empty array. No outer class is passed on
                                // this path.
                                final Type[] genericParameterTypes = constructor.getGenericParameterTypes();
                                // the last parameter is left out
                                return new DirectConstructorCaller(constructor, declaringClass, null, (Type[])((genericParameterTypes.length <= 1) ? new Type[0] : ArrayUtil.sliceRange(0, genericParameterTypes, genericParameterTypes.length - 1)), (byte)0);
                            }
                        }
                    }
                }
            }
        }
        // General path, mode 1: a bound handle again uses the coerced receiver.
        if (this.hasBoundReceiver()) {
            return new ReceiverConstructorCaller(constructor, CollectionUtil.coerceReceiver(receiver, this.getDescriptor2()), (byte)1);
        }
        // An unbound caller gets the declaring class, the outer class if there is one, and all
        // generic parameter types.
        final Class declaringClass2 = constructor.getDeclaringClass();
        final Class declaringClass3 = constructor.getDeclaringClass();
        Class declaringClass4 = declaringClass3.getDeclaringClass();
        // only inner (non-static) classes take their outer instance
        if (declaringClass4 == null || Modifier.isStatic(declaringClass3.getModifiers())) {
            declaringClass4 = null;
        }
        final Type[] genericParameterTypes5 = constructor.getGenericParameterTypes();
        return new DirectConstructorCaller(constructor, declaringClass2, declaringClass4, genericParameterTypes5, (byte)1);
    }
}
