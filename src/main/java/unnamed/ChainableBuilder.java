/*
 * Abstract builder whose self() returns this, so chained calls keep the ChainableBuilder type.
 */
package unnamed;

public abstract class ChainableBuilder extends ArgumentInfo {

	@Override  // unnamed.ArgumentInfo
	public final ChainableBuilder self() {
		return this;
	}

	public abstract ChainableBuilder withEnabled(boolean enabled);

	/**
	 * The default ignores the options and returns this unchanged.
	 */
	public ChainableBuilder withOptions(OptionGroup options) {
		return this;
	}

	public ChainableBuilder withConfig(ConfigValue config) {
		// A null config throws NullPointerException; any other value is ignored.
		config.getClass();
		return this;
	}
}
