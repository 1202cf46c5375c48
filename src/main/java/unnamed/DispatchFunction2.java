/*
 * Holds one of several callbacks over three captured values, chosen by a tag byte that each
 * constructor fixes. invoke casts the three fields back to the types its branch expects, and most
 * branches return the Unit.INSTANCE unit object. The branches cover drawing a view into a canvas,
 * forwarding animated scroll deltas, filtering focus candidates, and recording ids in a preference
 * store with a cap of 30. Further branches redirect a draw scope to another target, run scope
 * callbacks, snap a pager, collect observers of changed values and register saveable entries. A
 * field must hold the type its tag's branch casts it to, or invoke throws ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterSet;
import androidx.compose.ui.unit.LayoutDirection;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * One of several callbacks over three captured values; {@code tag} selects which one runs.
 */
public final class DispatchFunction2 implements ActionCallback2 {
    /**
     * Picks the branch in invoke; it is fixed at construction, so one instance always runs the
     * same branch.
     */
    public final byte tag;
    /**
     * Untyped captures whose meaning depends on tag; the constructors and each branch's casts must
     * agree on which slot holds what.
     */
    public final Object first, second, third;

    /**
     * Tag 1 captures the scroll handler, retry context and updater; config is not stored.
     */
    public DispatchFunction2(ScrollHandler handler, ScrollConfig config, RetryContext context, Updater updater) {
        this.tag = 1;
        this.first = handler;
        this.second = context;
        this.third = updater;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches that finish normally return this unit object; tags 3, 4 and the default return
        // a Boolean, null or a registration instead.
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                LayoutHolder holder = (ViewBridge) this.first;
                LayoutNode2 node = (LayoutNode2) this.third;
                View view = (ViewBridge) this.second;
                DrawCanvas drawCanvas = ((ContextDrawScope) obj).getDrawContext().getCanvas();
                // Views that are GONE are skipped entirely, and holder.drawing stays false for
                // them.
                if (holder.view.getVisibility() != View.GONE) {
                    // holder.drawing is true only while this branch runs, so other code can tell
                    // that the view is being drawn here.
                    holder.drawing = true;
                    ComposeHost owner = node.owner;
                    if (owner != null) {
                        Canvas canvas = CanvasUtil.nativeCanvas(drawCanvas);
                        // The view is drawn only when the node has an owner and that owner has a
                        // non-null drawState; otherwise the flag is simply toggled.
                        if (owner.layoutHost != null) {
                            view.draw(canvas);
                        }
                    }
                    holder.drawing = false;
                }
                return unit;
            }
            case 1: {
                ScrollHandler handler = (ScrollHandler) this.first;
                RetryContext context = (RetryContext) this.second;
                Updater updater = (Updater) this.third;
                float value = (Float) obj;
                // The sign turns the incoming value into the handler's direction and turns the
                // consumed amount back into the caller's sign.
                float direction = 1.0F;
                if (!handler.positiveDirection) {
                    direction = -1.0F;
                }
                float delta = direction * value;
                ScrollLogic logic = handler.scrollLogic;
                // The float delta is converted to the packed offset type, reversed if the logic
                // requires it, and then dispatched through the updater's own scroll logic.
                long offset = logic.reverseIfNeeded(logic.toOffset(delta));
                ScrollLogic target = updater.scrollLogic;
                float consumed = logic.toFloat(logic.reverseIfNeeded(target.dispatchScroll(target.scrollScope, offset, 1)))
                        * direction;
                // A partial consume cancels the animation; for example, value 10 with only 6
                // consumed gives 6 < 10, so the context is cancelled.
                if (Math.abs(consumed) < Math.abs(value)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (|" + consumed + "| < |"
                            + value + "|)";
                    CancellationException cancellation = new CancellationException(message);
                    cancellation.initCause(null);
                    context.cancel(cancellation);
                }
                return unit;
            }
            case 2: {
                FloatHolder previous = (FloatHolder) this.first;
                ScrollConsumer consumer = (ScrollConsumer) this.second;
                FloatHolder velocity = (FloatHolder) this.third;
                AnimationRun run = (AnimationRun) obj;
                // The delta is the animation's current value minus the value seen on the previous
                // frame; previous is then advanced so the next frame measures only new movement.
                float delta = ((Number) run.valueState.getValue()).floatValue() - previous.value;
                float consumed = consumer.consume(delta);
                previous.value = ((Number) run.valueState.getValue()).floatValue();
                // The velocity is converted from the run's vector form and saved so the caller can
                // read it after the animation stops.
                velocity.value = ((Number) run.converter.fromVector.invoke(run.velocityVector)).floatValue();
                // A leftover of more than 0.5 cancels the run; for example, delta 10 with 9.2
                // consumed leaves 0.8, so the run stops.
                if (Math.abs(delta - consumed) > 0.5F) {
                    run.cancel();
                }
                return unit;
            }
            case 3: {
                FocusNode start = (FocusNode) this.first;
                FocusRootHolder rootHolder = (FocusRootHolder) this.second;
                ActionCallback2 predicate = (ActionCallback2) this.third;
                FocusNode candidate = (FocusNode) obj;
                boolean found = false;
                // The start node itself never counts as a match, so the search cannot end where it
                // began.
                if (!Objects2.areEqual(candidate, start)) {
                    // Reaching the root is reported through Checks.fail rather than passed to the
                    // predicate.
                    if (Objects2.areEqual(candidate, (FocusNode) rootHolder.root)) {
                        Checks.fail("Focus search landed at the root.");
                        return null;
                    }
                    found = (Boolean) predicate.invoke(candidate);
                }
                return found;
            }
            case 4: {
                String id = (String) this.first;
                String keyName = (String) this.second;
                PrefKey setKey = (PrefKey) this.third;
                MutablePrefs prefs = (MutablePrefs) obj;
                Long zero = 0L;
                PrefKey countKey = HistoryStore.countKey;
                PrefKey lastKey = HistoryStore.lastKey;
                String oldestKeyName = "";
                // If id is already the last recorded one, it is only moved when it is stored under
                // a different key name; count and last stay the same.
                if (((String) PrefsUtil.getOrDefault(prefs, lastKey, "")).equals(id)) {
                    PrefKey currentKey = HistoryStore.findKey(prefs, id);
                    if (currentKey != null && !currentKey.name.equals(keyName)) {
                        HistoryStore.removeEntry(prefs, id);
                        // The set is copied, changed and written back with prefs.set, so the
                        // stored set itself is never edited in place.
                        HashSet ids = new HashSet<>((Collection) PrefsUtil.getOrDefault(prefs, setKey, new HashSet<>()));
                        ids.add(id);
                        prefs.set(setKey, ids);
                    }
                } else {
                    // A new id: a missing count reads as 0.
                    long count = (Long) PrefsUtil.getOrDefault(prefs, countKey, zero);
                    // at the limit: drop the smallest stored value before adding the new one
                    if (count + 1L == 30L) {
                        // The count is read again here; after eviction it becomes currentCount -
                        // 1, and the add below brings it back up by one.
                        long currentCount = (Long) PrefsUtil.getOrDefault(prefs, countKey, zero);
                        Set oldestSet = new HashSet<>();
                        String oldest = null;
                        // The scan covers every Set-valued preference and keeps the string that
                        // sorts lowest, plus the set and key name it came from.
                        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set value = (Set) entry.getValue();
                                for (String candidate : (Set<String>) value) {
                                    // A candidate replaces the current oldest only when it sorts
                                    // strictly lower, so the first of several equal strings is
                                    // kept.
                                    if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                        continue;
                                    }
                                    oldestKeyName = ((PrefKey) entry.getKey()).name;
                                    oldest = candidate;
                                    oldestSet = value;
                                }
                            }
                        }
                        HashSet remaining = new HashSet<>(oldestSet);
                        remaining.remove(oldest);
                        prefs.set(new PrefKey(oldestKeyName), remaining);
                        // For example, count 29 gives 29 + 1 == 30, so one value is evicted, count
                        // drops to 28, and the add below stores 29.
                        count = currentCount - 1L;
                        prefs.set(countKey, count);
                    }
                    HashSet ids = new HashSet<>((Collection) PrefsUtil.getOrDefault(prefs, setKey, new HashSet<>()));
                    ids.add(id);
                    prefs.set(setKey, ids);
                    prefs.set(countKey, count + 1L);
                    // Recording the id as last makes a repeat call with the same id take the
                    // branch above instead of adding it again.
                    prefs.set(lastKey, id);
                }
                return null;
            }
            case 5: {
                OutlinePath path = (OutlinePath) this.first;
                BorderPaint paint = (BorderPaint) this.second;
                BorderNode border = (BorderNode) this.third;
                ContextDrawScope scope = (ContextDrawScope) obj;
                ((TransformTarget) scope.getDrawContext().transform).translate(1.0F, 1.0F);
                try {
                    DrawCanvas canvas = scope.getDrawContext().getCanvas();
                    canvas.save();
                    // The path fill and the outline are drawn between save and restore, so any
                    // canvas state they change does not leak out.
                    PathDrawer.drawPath(canvas, path, paint);
                    OutlineDrawer.drawOutline(canvas, path, border.outline);
                    canvas.restore();
                } finally {
                    ((TransformTarget) scope.getDrawContext().transform).translate(-1.0F, -1.0F);
                }
                return unit;
            }
            case 6: {
                DrawScope2 scope = (DrawScope2) this.first;
                CanvasScope canvasScope = scope.canvasScope;
                DrawNode node = (DrawNode) this.second;
                ActionCallback2 block = (ActionCallback2) this.third;
                ContextDrawScope outer = (ContextDrawScope) obj;
                // The previous node is restored in the outer finally, so nested uses of the scope
                // unwind correctly even if block throws.
                DrawNode previousNode = scope.drawNode;
                scope.drawNode = node;
                try {
                    // draw into the outer scope's target, restoring the previous target afterwards
                    DensityScope density = outer.getDrawContext().getDensity();
                    LayoutDirection layoutDirection = outer.getDrawContext().getLayoutDirection();
                    DrawCanvas canvas = outer.getDrawContext().getCanvas();
                    long size = outer.getDrawContext().getSize();
                    LayerHandle layer = (LayerHandle) outer.getDrawContext().layer;
                    // All five target properties are saved before being overwritten; the inner
                    // finally puts them back in the same order.
                    DensityScope savedDensity = canvasScope.drawTarget.getDensity();
                    LayoutDirection savedLayoutDirection = canvasScope.drawTarget.getLayoutDirection();
                    DrawCanvas savedCanvas = canvasScope.drawTarget.getCanvas();
                    long savedSize = canvasScope.drawTarget.getSize();
                    DrawTarget drawTarget = canvasScope.drawTarget;
                    LayerHandle savedLayer = (LayerHandle) drawTarget.layer;
                    drawTarget.setDensity(density);
                    drawTarget.setLayoutDirection(layoutDirection);
                    drawTarget.setCanvas(canvas);
                    drawTarget.setSize(size);
                    drawTarget.layer = layer;
                    // The canvas is saved after the swap and restored before the target is reset,
                    // so block's canvas changes stay inside this call.
                    canvas.save();
                    try {
                        block.invoke(scope);
                    } finally {
                        canvas.restore();
                        DrawTarget restored = canvasScope.drawTarget;
                        restored.setDensity(savedDensity);
                        restored.setLayoutDirection(savedLayoutDirection);
                        restored.setCanvas(savedCanvas);
                        restored.setSize(savedSize);
                        restored.layer = savedLayer;
                    }
                } finally {
                    scope.drawNode = previousNode;
                }
                return unit;
            }
            case 7: {
                ValueSource source = (DerivedValue) this.first;
                ArrayList callbacks = (ArrayList) this.second;
                List extraCallbacks = (List) this.third;
                ApplyScope scope = (ApplyScope) obj;
                // active is true only while both callback lists run; the extra callbacks always
                // run after the main ones.
                scope.active = true;
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    ((ScopeCallback) callbacks.get(i)).apply(scope);
                }
                int extraSize = extraCallbacks.size();
                for (int i = 0; i < extraSize; i++) {
                    ((ScopeCallback) extraCallbacks.get(i)).apply(scope);
                }
                scope.active = false;
                // The derived value is read after the callbacks have finished, so it reflects
                // whatever they applied; the result is discarded.
                source.getValue();
                return unit;
            }
            case 8: {
                TaskScope scope = (TaskScope) this.first;
                IntStateHolder pageHolder = (IntStateHolder) this.second;
                EventChannel channel = (EventChannel) this.third;
                PageState state = (PageState) obj;
                NativeStrings.getString(8193517576578574338L);
                // The page is the rounded position clamped to 0..3; for example, position 2.6
                // gives page 3, and 4.2 rounds to 4 and is clamped to 3.
                int page = BaseFragment.clampInt(MathUtil.roundToInt(state.pagePosition()), 0, 3);
                pageHolder.setInt(page);
                // Two tasks are started: a scroll to the chosen page in the state's own scope, and
                // a block over the channel in the captured scope.
                Launcher.launch(state.scope, null, new PageScrollTask(state, page, null), 3);
                Launcher.launch(scope, null, new SuspendBlock(channel, null, (byte) 5), 3);
                return unit;
            }
            case 9: {
                Set changed = (Set) this.first;
                ObserverRegistry registry = (ObserverRegistry) this.second;
                ValueHolder2 collected = (ValueHolder2) this.third;
                // Only values in the changed set are looked up; the registry entry is either one
                // observer or a set of observers.
                if (changed.contains(obj)) {
                    // Observers are added to collected.value in the order they are found, and the
                    // list is created on first use.
                    Object observers = registry.scopeMap.get(obj);
                    if (observers != null) {
                        if (observers instanceof ScatterSet) {
                            ScatterSet set = (ScatterSet) observers;
                            Object[] elements = set.elements;
                            long[] metadata = set.metadata;
                            // The last metadata word is not scanned as a group, so the final group
                            // index is length - 2.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups whose slots are all empty or deleted
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // The count is 8 for every group before the last and 7 for
                                        // the last; for example, with 3 words, group 0 scans 8
                                        // slots and group 1 scans 7 slots and then returns.
                                        int slots = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // a slot byte below 0x80 marks an occupied slot
                                            if ((0xffL & word) < 128L) {
                                                // The element index is the group times 8 plus the
                                                // slot; for example, group 2, slot 3 reads
                                                // elements[19].
                                                ObservedScope observed = (ObservedScope) elements[(group << 3) + slot];
                                                if (collected.value == null) {
                                                    collected.value = new ArrayList<>();
                                                }
                                                ((List) collected.value).add(observed);
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low position that the test above checks.
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            return unit;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        return unit;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            ObservedScope observed = (ObservedScope) observers;
                            if (collected.value == null) {
                                collected.value = new ArrayList<>();
                            }
                            ((List) collected.value).add(observed);
                        }
                    }
                }
                return unit;
            }
            default: {
                SavedStateSaver saver = (SavedStateSaver) this.first;
                Object key = this.second;
                SavedValueHolder entry = (SavedValueHolder) this.third;
                MutableScatterMap entries = saver.registry;
                // A key can hold only one entry at a time; any saved value for the key is dropped
                // when its entry is registered.
                if (!entries.containsKey(key)) {
                    saver.savedValues.remove(key);
                    entries.set(key, entry);
                    // The returned registration carries the saver, key and entry so that the entry
                    // can be tied back to this key later.
                    return new EntryRegistration(saver, key, entry);
                }
                // A key that is already registered is reported through Errors.illegalArgument and
                // gives null.
                Errors.illegalArgument("Key ", key, " was used multiple times ");
                return null;
            }
        }
    }

    /**
     * Tag 4 records id into the set under setKey; store is not stored.
     */
    public DispatchFunction2(HistoryStore store, String id, String keyName, PrefKey setKey) {
        this.tag = 4;
        this.first = id;
        this.second = keyName;
        this.third = setKey;
    }

    /**
     * Tag 7 runs callbacks and then extraCallbacks before reading derivedValue; enabled is not
     * stored.
     */
    public DispatchFunction2(DerivedValue derivedValue, ArrayList callbacks, List extraCallbacks, boolean enabled) {
        this.tag = 7;
        this.first = derivedValue;
        this.second = callbacks;
        this.third = extraCallbacks;
    }

    /**
     * Tag 2 keeps the previous value and the velocity in shared holders that the caller can also
     * read; animationState is not stored.
     */
    public DispatchFunction2(FloatHolder previous, ScrollConsumer consumer, FloatHolder velocity,
            ScrollAnimationState animationState) {
        this.tag = 2;
        this.first = previous;
        this.second = consumer;
        this.third = velocity;
    }

    /**
     * node goes into third and view into second, which is the layout branch 0 reads.
     */
    public DispatchFunction2(ViewBridge holder, LayoutNode2 node, ViewBridge view) {
        this.tag = 0;
        this.first = holder;
        this.third = node;
        this.second = view;
    }

    /**
     * General form used for every other tag; the caller must match the slot types to the branch.
     */
    public DispatchFunction2(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
