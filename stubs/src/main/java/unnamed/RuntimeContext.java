/*
 * Stand-in for ViewPager2's PageAwareAccessibilityProvider (private in androidx.viewpager2) as
 * its page-left command reaches it (WrapperAdapter.scrollToPreviousPage): functions is the
 * ViewPager2 the provider serves.
 */
package unnamed;

public class RuntimeContext {
    public final Object functions;

    public RuntimeContext(Object functions) {
        this.functions = functions;
    }
}
