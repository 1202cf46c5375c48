/*
 * Holds no state, so the single INSTANCE serves every caller and every index gets the same
 * DEFAULT_SPRING object, created once when the class loads.
 */
package unnamed;

/**
 * Returns the same spring spec for every index.
 */
public final class FixedSpecProvider implements SpecProvider {

	public static final FixedSpecProvider INSTANCE = new FixedSpecProvider();
	public static final SpringMotionSpec DEFAULT_SPRING = new SpringMotionSpec(1.0f, 1500.0f);

	@Override
	public MotionSpec get(int index) {
		return DEFAULT_SPRING;
	}
}
