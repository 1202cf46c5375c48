/*
 * Exposes one static attribute-id array; the abstract class has no instances or behaviour.
 */
package unnamed;

public abstract class ThemeAttributes {
    // Styleable attribute ids.
    public static final int[] attrs = {16842948, 16842987, 16842993, 2130969155, 2130969156, 2130969157, 2130969158,
            2130969159, 2130969371, 2130969866, 2130969972, 2130969993};
}
