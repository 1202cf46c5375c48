/*
 * A function object that stands for the FieldWrapper constructor taking a Field. invoke wraps the
 * given Field, and the name, owner and JVM signature describe that constructor.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectFieldConstructor extends FunctionBase2 implements ActionCallback2 {
    /**
     * Shared instance with an arity of 1.
     */
    public static final ReflectFieldConstructor INSTANCE = new ReflectFieldConstructor(1);

    public ReflectFieldConstructor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Field field = (Field) obj;
        return new FieldWrapper(field);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final ProtoMember getOwner() {
        return Reflection.factory.classFor(FieldWrapper.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of a constructor that takes a Field and returns void.
        return "<init>(Ljava/lang/reflect/Field;)V";
    }
}
