/*
 * Stand-in for dagger.internal.InstanceFactory as the Firebase and datatransport component code
 * copied here builds it: a factory made already holding its instance, kept in value. Those
 * libraries are not in this build, so it does that plain work itself.
 */
package unnamed;

public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
