/*
 * Shares one MutableState, created from InitialValueTask(0) when the class initializes.
 */
package unnamed;

public abstract class LazyConstants implements ConstantsProvider {
   public static final MutableState LAZY_VALUE = AttrResolver.createState(new InitialValueTask(0));
}
