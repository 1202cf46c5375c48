/*
 * Mapper with a single transform from one value to another.
 */
package unnamed;

public interface ValueMapper extends MapperBase {
	Object transform(Object value);
}
