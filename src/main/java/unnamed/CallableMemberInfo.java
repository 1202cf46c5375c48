/*
 * Interface describing a member by name, descriptor, owner and modifier flags, plus a test for
 * matching another object.
 */
package unnamed;

public interface CallableMemberInfo extends ProtoMember, TypedMember, NamedMember {
    String getName();

    boolean isSuspend();

    boolean isFinal();

    String getDescriptor();

    boolean isAbstract();

    Object getOwner();

    boolean isConst();

    boolean matches(Object other);
}
