/*
 * A nl4 subclass whose o() always returns the fixed name "path".
 */
package unnamed;

public final class SvgPath extends nl4 {
    public hg0 o;

    @Override
    public final String o() {
        return "path";
    }
}
