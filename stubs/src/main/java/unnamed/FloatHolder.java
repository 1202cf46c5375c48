/*
 * Stand-in for kotlin.jvm.internal.Ref.FloatRef: a float a lambda and its caller share.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
