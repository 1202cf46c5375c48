/*
 * Adapts a reflected Constructor to the MemberWrapper and TypeParameterOwner interfaces, exposing
 * the constructor as its Member and wrapping each of its type variables.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;

public final class ConstructorWrapper extends MemberWrapper implements TypeParameterOwner {
    public final Constructor constructor;

    public ConstructorWrapper(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final ArrayList getTypeParameters() {
        // The list follows the declaration order that reflection reports, and a non-generic
        // constructor gives an empty list.
        TypeVariable[] typeParameters = constructor.getTypeParameters();
        typeParameters.getClass();
        ArrayList list = new ArrayList<>(typeParameters.length);
        for (TypeVariable variable : typeParameters) {
            list.add(new TypeVariableWrapper(variable));
        }
        return list;
    }

    @Override
    public final Member getMember() {
        return constructor;
    }
}
