/*
 * Semantics node for a scrollable container. It publishes a traversal-group flag, an index lookup,
 * the scroll axis range for its orientation, an optional scroll-by action, an always-present
 * scroll-to-index action and collection info. The constructor calls initScrollState, which builds
 * the axis range from two NodeCallback instances and creates optionalAction only when
 * hasOptionalAction is set. applySemantics reads those fields, so initScrollState must run again
 * after any change to hasOptionalAction.
 */
package unnamed;

public final class ScrollSemanticsNode extends AbstractNode implements SemanticsProvider {
    public ItemProviderSource dataSource;
    public LayoutSemanticsState valueProvider;
    public Orientation scrollAxis;
    public boolean hasOptionalAction;
    public AxisRange scrollAxisRange;
    public NodeFunction optionalAction;
    public final NodeFunction defaultAction;

    public ScrollSemanticsNode(ItemProviderSource dataSource, LayoutSemanticsState valueProvider, Orientation scrollAxis, boolean hasOptionalAction) {
        super();
        this.dataSource = dataSource;
        this.valueProvider = valueProvider;
        this.scrollAxis = scrollAxis;
        this.hasOptionalAction = hasOptionalAction;
        this.defaultAction = new NodeFunction(this, (byte)0);
        this.initScrollState();
    }

    /**
     * Rebuilding replaces both the range and the action. When hasOptionalAction is false,
     * optionalAction becomes null, which later drops scrollBy from the semantics.
     */
    public final void initScrollState() {
        this.scrollAxisRange = new AxisRange(new NodeCallback(this, (byte)0), new NodeCallback(this, (byte)1));
        NodeFunction action = null;
        if (this.hasOptionalAction) {
            action = new NodeFunction(this, (byte)1);
        }

        this.optionalAction = action;
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        // Delegated property metadata; the looked-up entries are not used further.
        KPropertyRef[] properties = SemanticsDelegates.properties;
        RegistryKey key = SemanticsKeys.isTraversalGroup;
        KPropertyRef[] delegated = SemanticsDelegates.properties;
        KPropertyRef property = delegated[8];
        Boolean traversalGroup = Boolean.TRUE;
        // getClass acts as a null check: a missing key throws NullPointerException before anything
        // is stored.
        key.getClass();
        receiver.put(key, traversalGroup);
        NodeFunction indexAction = this.defaultAction;
        receiver.put(SemanticsKeys.indexForKey, indexAction);
        Orientation axis = this.scrollAxis;
        AxisRange range = this.scrollAxisRange;
        // Any orientation other than Vertical, including null, is published as a horizontal range.
        if (axis == Orientation.Vertical) {
            // The constructor always sets the range, so this uninitialized-property error is
            // reached only if the public field is later set to null.
            if (range == null) {
                KotlinChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            key = SemanticsKeys.verticalScrollAxisRange;
            property = delegated[15];
            key.getClass();
            receiver.put(key, range);
        } else {
            if (range == null) {
                KotlinChecks.throwUninitialized("scrollAxisRange");
                throw null;
            }
            key = SemanticsKeys.horizontalScrollAxisRange;
            property = delegated[14];
            key.getClass();
            receiver.put(key, range);
        }

        NodeFunction action = this.optionalAction;
        if (action != null) {
            receiver.put(SemanticsActionKeys.scrollBy, new LabeledAction(null, action));
        }

        // Scroll-to-index is registered in every case, wrapped by ActionAdapter in mode 9.
        NodeCallback scrollToIndex = new NodeCallback(this, (byte)2);
        receiver.put(SemanticsActionKeys.scrollToIndex, new LabeledAction(null, new ActionAdapter(scrollToIndex, (byte)9)));
        CollectionInfoValue info = this.valueProvider.collectionInfo();
        key = SemanticsKeys.collectionInfo;
        property = delegated[26];
        key.getClass();
        receiver.put(key, info);
    }

    @Override
    public final boolean allowsFocus() {
        return false;
    }
}
