/*
 * Loader that turns a DescriptorNode's mode into a list of at most one entry.
 */
package unnamed;

import java.util.List;

public final class StateListLoader extends DescriptorLoader {
	public StateListLoader(Descriptors options, LoaderParent context) {
		super(options, context);
	}

	@Override  // unnamed.DescriptorLoader
	public final List loadItems() {
		DescriptorNode node = (DescriptorNode)this.source;
		int ordinal = node.mode.ordinal();
		// Mode ordinal 0 yields an entry built with false and ordinal 1 one built with true; any
		// later mode returns zf1.w.
		return ordinal == 0 ? CollectionsUtil.listOf(ComposerUpdater.createEntry(node, false)) : (ordinal == 1 ? CollectionsUtil.listOf(ComposerUpdater.createEntry(node, true)) : zf1.w);
	}
}
