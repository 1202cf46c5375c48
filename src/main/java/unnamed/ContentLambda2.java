/*
 * Composes a panel inside a BoxScope. It derives a width value from the box's maximum width and
 * remembers across recompositions a Controller, scroll metrics, a Counter and several callback
 * holders. It launches two effects: one built from widthProvider, the controller and the Counter,
 * the other from itemContent and the Counter. It then emits a layout node that runs footerContent,
 * provides a controller-based local to a ScaffoldContent lambda, and draws a second shadowed
 * surface whose modifiers read the controller and the list state. Remembered values come from the
 * composer's slot table in a fixed order, so every composition must reach the same nextSlot calls
 * in the same sequence.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda2 implements CoroutineScopeHolder {

    /**
     * Remembered in a LongHolder that is rebuilt only when this value changes between
     * compositions.
     */
    public final long color;

    /**
     * Used three times: in the first layer modifier, in the InsetsHolder key, and passed on to
     * ScaffoldContent.
     */
    public final PaddingValues paddingValues;

    /**
     * Combined with paddingValues in the InsetsHolder and also handed to ScaffoldContent.
     */
    public final ListState state;

    /**
     * Read only by PressState, which is rebuilt whenever this flag or the controller instance
     * changes.
     */
    public final boolean enabled;

    public final long startColor;

    public final long endColor;

    /**
     * get() must return a Number; its int value seeds the Counter once and the Controller whenever
     * the coroutine scope changes.
     */
    public final Supplier2 widthProvider;

    public final ActionCallback2 itemContent;

    /**
     * Invoked inside the emitted layout node and also captured by ScaffoldContent, so it runs in
     * two places.
     */
    public final ComposeBlock footerContent;

    public ContentLambda2(Supplier2 supplier, ActionCallback2 actionCallback, PaddingValues paddingValues, long color, ComposeBlock composeBlock, ListState listState, boolean enabled, long startColor, long endColor) {
        super();
        this.widthProvider = supplier;
        this.itemContent = actionCallback;
        this.paddingValues = paddingValues;
        this.color = color;
        this.footerContent = composeBlock;
        this.state = listState;
        this.enabled = enabled;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int i = 1;
        int intValue = (Integer) obj3;
        NativeStrings.getString(725606174719793711L);
        boxScope.getClass();
        NativeStrings.getString(1247274006140351563L);
        // When bits 1 and 2 are clear, the caller has not said whether boxScope changed, so the
        // composer is asked: 4 means changed and 2 means the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // The second argument is false only when the flags masked with 19 equal 18. That is the
        // pattern for an unchanged boxScope with bit 0 clear, which lets the composer skip the
        // whole body.
        if (composer.shouldExecute(intValue & i, (intValue & 19) != 18)) {
            LocalKey localKey = CompositionLocals.LocalDensity;
            NativeStrings.getString(-7212563680932542057L);
            DensityScope density = (DensityScope) composer.consume(localKey);
            // For example, if toDp(maxWidth) gives 400, then f is (400 - 8)
            // / 4 = 98. f goes into the FrameUpdateAction, ColorParams and OffsetUpdater.
            float f = (Units.toDp(boxScope.maxWidth) - 8.0f) / 4.0f;
            NativeStrings.getString(5778847818414729022L);
            Object nextSlot = composer.nextSlot();
            EmptySlot empty = Defaults3.defaultSettings;
            // Comparing against the shared empty sentinel is how every remember block below tells
            // a first composition from a later one.
            if (nextSlot == empty) {
                nextSlot = ComposerUpdater.create(0.0f, 0.01f);
                composer.updateRemembered(nextSlot);
            }
            Emitter2 emitter2 = (Emitter2) nextSlot;
            NativeStrings.getString(7905598648035730561L);
            boolean changed = composer.changed(density);
            Object nextSlot2 = composer.nextSlot();
            // This is rebuilt when density changes, so the derived scroll metrics always capture
            // the current density together with emitter2 and boxScope.
            if (changed || nextSlot2 == empty) {
                nextSlot2 = Flows.stateOf(new SnapshotEffect(emitter2, boxScope, density, (byte) 5));
                composer.updateRemembered(nextSlot2);
            }
            ScrollMetrics scrollMetrics = (ScrollMetrics) nextSlot2;
            LocalKey localKey2 = CompositionLocals.LocalLayoutDirection;
            NativeStrings.getString(7183402688102300686L);
            boolean z = composer.consume(localKey2) == LayoutDirection.Ltr;
            NativeStrings.getString(1733655011002867252L);
            NativeStrings.getString(-2596109003745181224L);
            Object nextSlot3 = composer.nextSlot();
            if (nextSlot3 == empty) {
                nextSlot3 = CollectionsUtil.rememberScope(composer);
                composer.updateRemembered(nextSlot3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) nextSlot3;
            NativeStrings.getString(2862320007383309286L);
            Object nextSlot4 = composer.nextSlot();
            Supplier2 supplier2 = this.widthProvider;
            // The Counter is seeded from widthProvider only on the first composition; later values
            // from widthProvider do not recreate it.
            if (nextSlot4 == empty) {
                Object obj6 = supplier2.get();
                nextSlot4 = new Counter(((Number) obj6).intValue());
                composer.updateRemembered(nextSlot4);
            }
            Counter counter = (Counter) nextSlot4;
            NativeStrings.getString(7738594907969062013L);
            boolean changed3 = composer.changed(coroutineScope);
            Object nextSlot5 = composer.nextSlot();
            // The Controller is keyed only on the coroutine scope. It captures f and the current
            // widthProvider value at build time and is not rebuilt when those alone change.
            if (changed3 || nextSlot5 == empty) {
                Object obj7 = supplier2.get();
                int intValue2 = ((Number) obj7).intValue();
                ElementGetter elementGetter = new ElementGetter((byte) 25);
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2(coroutineScope, counter, emitter2, (byte) 8);
                nextSlot5 = new Controller(coroutineScope, intValue2, new Fraction(3.0f), elementGetter, dispatchFunction2, new FrameUpdateAction(f, coroutineScope, emitter2));
                composer.updateRemembered(nextSlot5);
            }
            Controller controller = (Controller) nextSlot5;
            NativeStrings.getString(-2095447570844737332L);
            // The effect block is replaced when widthProvider or the controller instance changes,
            // and launch is keyed on widthProvider.
            boolean changed4 = composer.changed(supplier2) | composer.changedInstance(controller);
            Object nextSlot6 = composer.nextSlot();
            if (changed4 || nextSlot6 == empty) {
                FlowEmitter flowEmitter = new FlowEmitter(supplier2, controller, counter, null, (byte) 9);
                composer.updateRemembered(flowEmitter);
                nextSlot6 = flowEmitter;
            }
            CollectionsUtil.launch((Function2) nextSlot6, composer, supplier2);
            NativeStrings.getString(7967374544614183572L);
            ActionCallback2 actionCallback2 = this.itemContent;
            boolean changed5 = composer.changed(actionCallback2);
            Object nextSlot7 = composer.nextSlot();
            // This second effect is keyed on the controller, so a new Controller restarts it with
            // the same Counter and the current itemContent.
            if (changed5 || nextSlot7 == empty) {
                nextSlot7 = new ResumableTask(counter, actionCallback2, null, (byte) 15);
                composer.updateRemembered(nextSlot7);
            }
            CollectionsUtil.launch((Function2) nextSlot7, composer, controller);
            NativeStrings.getString(4625429160421247284L);
            boolean changed6 = composer.changed(coroutineScope);
            Object nextSlot8 = composer.nextSlot();
            // SuspendParams exposes two modifiers that are used later: layoutState for the first
            // node and contentItems for the second surface.
            if (changed6 || nextSlot8 == empty) {
                ColorParams layoutState = new ColorParams(z, controller, f, scrollMetrics);
                nextSlot8 = new SuspendParams(coroutineScope, layoutState);
                composer.updateRemembered(nextSlot8);
            }
            SuspendParams suspendParams = (SuspendParams) nextSlot8;
            NativeStrings.getString(-4500520012016404591L);
            boolean changed7 = composer.changed(scrollMetrics);
            Object nextSlot9 = composer.nextSlot();
            if (changed7 || nextSlot9 == empty) {
                nextSlot9 = new ScrollAdapter(scrollMetrics, (byte) 0);
                composer.updateRemembered(nextSlot9);
            }
            ActionCallback2 actionCallback3 = (ActionCallback2) nextSlot9;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modify = CoroutineUtils.modify(modifierCompanion, actionCallback3);
            NativeStrings.getString(-6940909020220568488L);
            Object nextSlot10 = composer.nextSlot();
            if (nextSlot10 == empty) {
                nextSlot10 = new AnimationHolder((byte) 28);
                composer.updateRemembered(nextSlot10);
            }
            Supplier2 supplier3 = (Supplier2) nextSlot10;
            NativeStrings.getString(5260832291538730451L);
            Object nextSlot11 = composer.nextSlot();
            if (nextSlot11 == empty) {
                nextSlot11 = new ProviderHolder((byte) 11);
                composer.updateRemembered(nextSlot11);
            }
            ActionCallback2 actionCallback4 = (ActionCallback2) nextSlot11;
            NativeStrings.getString(-5088234380141438792L);
            boolean changed8 = composer.changedInstance(controller);
            Object controllerSlot = composer.nextSlot();
            if (changed8 || controllerSlot == empty) {
                controllerSlot = new ValueHolder(controller, (byte) 4);
                composer.updateRemembered(controllerSlot);
            }
            ActionCallback2 valueHolder = (ActionCallback2) controllerSlot;
            NativeStrings.getString(-2763277491220497948L);
            long j = this.color;
            boolean changed9 = composer.changed(j);
            Object nextSlot12 = composer.nextSlot();
            if (changed9 || nextSlot12 == empty) {
                nextSlot12 = new LongHolder(j, (byte) 2);
                composer.updateRemembered(nextSlot12);
            }
            ActionCallback2 actionCallback5 = (ActionCallback2) nextSlot12;
            PaddingValues paddingValues2 = this.paddingValues;
            // The trailing int is a flag value for LayerProvider.create and is kept as is; the
            // three nulls fill the supplier slots that the second call uses.
            Modifier2 modifier2 = LayerProvider.create(modify, paddingValues2, supplier3, actionCallback4, null, null, null, valueHolder, actionCallback5, 3000);
            SuspendParams suspendParams2 = suspendParams;
            Modifier2 modifier3 = suspendParams2.layoutState;
            // The modifiers are applied in this order: layer, layoutState, shadow 64, alpha 1,
            // padding 4.
            Modifier2 padding = ParcelWriter.padding(ParcelWriter.alpha(ParcelWriter.shadow(modifier2.then(modifier3), 64.0f), 1.0f), 4.0f);
            Constraints constraints = Absent.DefaultConstraints;
            NativeStrings.getString(-925428514653113184L);
            BaseState baseState = BaseState.defaultAlignment;
            MeasurePolicy rememberLayout = Layouts.rememberLayout(baseState, constraints, composer, 0x30);
            NativeStrings.getString(-8210822779777369836L);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ReadScope currentScope = composer.currentScope();
            Modifier2 wrap = BaseFragment.wrap(composer, padding);
            IdGenerator.generator.getClass();
            NativeStrings.getString(8394984857208814348L);
            // The node must be created when the composer is inserting and reused otherwise. The
            // setters below must follow before footerContent runs, and endGroup(true) closes this
            // node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(Absent.setMeasurePolicy, composer, rememberLayout);
            ComposerUpdater.set(Absent.setDensity, composer, currentScope);
            ComposerUpdater.set(Absent.setKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
            ComposerUpdater.reconcile(composer);
            ComposerUpdater.set(Absent.setCompositionLocals, composer, wrap);
            NativeStrings.getString(2046226784499351438L);
            // The flag 0x6 passes footerContent its receiver as a static argument.
            this.footerContent.invoke(SpacerDefaults.INSTANCE, composer, 0x6);
            composer.endGroup(true);
            ProvidableLocal current = LocalsHolder.current;
            NativeStrings.getString(5752908520966162482L);
            boolean changedLocal = composer.changedInstance(controller);
            Object nextSlot13 = composer.nextSlot();
            if (changedLocal || nextSlot13 == empty) {
                nextSlot13 = new SupplierHolder(controller, (byte) 4);
                composer.updateRemembered(nextSlot13);
            }
            int i2 = 0x38;
            // Inside the ScaffoldContent lambda, the local provided by the controller's
            // SupplierHolder can be read; the key int identifies this lambda in the slot table.
            ParcelWriter.provideLocals(current.provides((Supplier2) nextSlot13), NumberUtils.composableLambda(-1912545910, new ScaffoldContent(this.state, scrollMetrics, paddingValues2, controller, this.startColor, suspendParams2, this.endColor, this.footerContent), composer), composer, i2);
            // This reuses the modify variable to start a fresh chain from the companion with a
            // 4-unit offset; the earlier modifier is no longer needed.
            modify = ParcelWriter.offset(modifierCompanion, 4.0f, 2);
            NativeStrings.getString(-3866413662298764430L);
            // OffsetUpdater is rebuilt when layout direction, the controller, f or the scroll
            // metrics change, because it captures all four.
            boolean changed10 = composer.changed(z) | composer.changedInstance(controller) | composer.changed(f) | composer.changed(scrollMetrics);
            Object nextSlot14 = composer.nextSlot();
            if (changed10 || nextSlot14 == empty) {
                nextSlot14 = new OffsetUpdater(z, controller, f, scrollMetrics);
                composer.updateRemembered(nextSlot14);
            }
            ActionCallback2 actionCallback6 = (ActionCallback2) nextSlot14;
            Modifier2 modify2 = CoroutineUtils.modify(modify, actionCallback6);
            Modifier2 modifier4 = controller.offset;
            // The order is offset callback, then SuspendParams content items, then the
            // controller's own offset modifier.
            Modifier2 modifier5 = modify2.then(suspendParams2.contentItems).then(modifier4);
            state.getClass();
            boolean changed11 = composer.changed(paddingValues2) | composer.changed(state);
            Object nextSlot15 = composer.nextSlot();
            if (changed11 || nextSlot15 == empty) {
                nextSlot15 = new InsetsHolder(paddingValues2, state);
                composer.updateRemembered(nextSlot15);
            }
            InsetsHolder insetsHolder = (InsetsHolder) nextSlot15;
            NativeStrings.getString(-1045272808112069848L);
            Object nextSlot16 = composer.nextSlot();
            if (nextSlot16 == empty) {
                nextSlot16 = new EmptyKeyProvider((byte) 0);
                composer.updateRemembered(nextSlot16);
            }
            Supplier2 supplier4 = (Supplier2) nextSlot16;
            NativeStrings.getString(-4625881989588028527L);
            boolean changed12 = composer.changedInstance(controller);
            Object nextSlot17 = composer.nextSlot();
            if (changed12 || nextSlot17 == empty) {
                nextSlot17 = new ValueHolder(controller, (byte) 6);
                composer.updateRemembered(nextSlot17);
            }
            ActionCallback2 actionCallback7 = (ActionCallback2) nextSlot17;
            NativeStrings.getString(8869363880570581719L);
            boolean changed13 = composer.changedInstance(controller);
            Object nextSlot18 = composer.nextSlot();
            if (changed13 || nextSlot18 == empty) {
                Supplier2 supplier5 = new SupplierHolder(controller, (byte) 5);
                composer.updateRemembered(supplier5);
                nextSlot18 = supplier5;
            }
            Supplier2 supplier6 = (Supplier2) nextSlot18;
            NativeStrings.getString(4750683741087775460L);
            boolean changed14 = composer.changedInstance(controller);
            Object nextSlot19 = composer.nextSlot();
            if (changed14 || nextSlot19 == empty) {
                Supplier2 supplier7 = new SupplierHolder(controller, (byte) 6);
                composer.updateRemembered(supplier7);
                nextSlot19 = supplier7;
            }
            Supplier2 supplier8 = (Supplier2) nextSlot19;
            NativeStrings.getString(6124156600974782818L);
            boolean changed15 = composer.changedInstance(controller);
            Object nextSlot20 = composer.nextSlot();
            if (changed15 || nextSlot20 == empty) {
                Supplier2 supplier9 = new SupplierHolder(controller, (byte) 2);
                composer.updateRemembered(supplier9);
                nextSlot20 = supplier9;
            }
            Supplier2 supplier10 = (Supplier2) nextSlot20;
            NativeStrings.getString(7347993562450634323L);
            boolean changed16 = composer.changedInstance(controller);
            Object nextSlot21 = composer.nextSlot();
            if (changed16 || nextSlot21 == empty) {
                nextSlot21 = new ValueHolder(controller, (byte) 3);
                composer.updateRemembered(nextSlot21);
            }
            ActionCallback2 actionCallback8 = (ActionCallback2) nextSlot21;
            NativeStrings.getString(7450395538756409975L);
            // Pressing depends on both the controller and enabled, so a change in either one
            // rebuilds the holder.
            boolean changed17 = composer.changedInstance(controller) | composer.changed(this.enabled);
            Object nextSlot22 = composer.nextSlot();
            if (changed17 || nextSlot22 == empty) {
                nextSlot22 = new PressState(controller, this.enabled);
                composer.updateRemembered(nextSlot22);
            }
            // The surface draws its layered modifier with shadow 56 and alpha 0.25.
            Surfaces.surface(ParcelWriter.alpha(ParcelWriter.shadow(LayerProvider.create(modifier5, insetsHolder, supplier4, actionCallback7, supplier6, supplier8, supplier10, actionCallback8, (ActionCallback2) nextSlot22, 2944), 56.0f), 0.25f), composer, 0);
        } else {
            // When the composer allows skipping, the group keeps its previous output and no slots
            // are read.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
