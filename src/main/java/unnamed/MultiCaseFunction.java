/*
 * One invoke method serves many small callbacks. The byte kind, fixed at construction, picks a
 * case, and that case casts target and arg0 to the types it needs. Most cases do their work
 * through the target and return Unit. Cases 11 and 12 return a traversal decision for a tree walk.
 * Cases 13 and 24 break out of the switch and return the handled flag. Any kind with no case of
 * its own reaches the default branch, which turns an index into a label from a list. Since the
 * casts depend on kind, a target of the wrong type fails with ClassCastException only when invoke
 * runs, not at construction.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiCaseFunction implements ActionCallback2 {
    /**
     * Selects the switch case in invoke. It never changes after construction, so one instance
     * always behaves the same way.
     */
    public final byte kind;
    /**
     * The object the selected case works on. Its runtime type must match the cast in that case.
     */
    public final Object target;

    /**
     * Fixes kind to 26, so invoke clears the holder's call whatever throwable it receives.
     */
    public MultiCaseFunction(CallHolder target, CallSource source) {
        kind = 26;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        byte kind = this.kind;
        // Only cases 11 and 12 use result and skipResult. They return ContinueTraversal unless
        // they switch to skipping the subtree.
        TraversalResult result = TraversalResult.ContinueTraversal;
        TraversalResult skipResult = TraversalResult.SkipSubtreeAndContinueTraversal;
        Frame2 frame = null;
        // Stays true unless case 13 or 24 overwrites it. Those two cases return it at the end of
        // invoke.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The identity check stops a collection that contains itself from recursing into
                // its own string form. Such an element prints as "(this Collection)".
                return arg0 == (CollectionBase) target ? "(this Collection)" : String.valueOf(arg0);
            }
            case 1: {
                MapBase map = (MapBase) target;
                Map.Entry entry = (Map.Entry) arg0;
                // getClass acts as a null check: a null entry throws NullPointerException here.
                entry.getClass();
                Object key;
                // A key or value that is the map itself prints as "(this Map)" instead of
                // recursing. For example, a self-mapped key gives "(this Map)=v".
                StringBuilder builder = new StringBuilder((key = entry.getKey()) == map ? "(this Map)"
                        : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 2: {
                AlignmentTracker tracker = (AlignmentTracker) target;
                Frame child = (Frame) arg0;
                // A child whose place order equals Integer.MAX_VALUE is skipped entirely and adds
                // no alignment lines.
                if (child.getPlaceOrder() != Integer.MAX_VALUE) {
                    // Dirty alignment lines are laid out again before lineMap is read, so the loop
                    // below sees current values.
                    if (child.getAlignmentLines().dirty) {
                        if (tracker.owner.isLayingOutForAlignment()) {
                            // Saves the child's own flag and restores it after layout, so forcing
                            // it to true does not leak past this call.
                            boolean previous = child.isLayingOutForAlignment();
                            child.setLayingOutForAlignment(true);
                            child.layoutChildren();
                            child.setLayingOutForAlignment(previous);
                        } else {
                            child.layoutChildren();
                        }
                    }

                    for (Map.Entry pair : (Set<Map.Entry>) child.getAlignmentLines().lineMap.entrySet()) {
                        // Each line the child reports is recorded against the child's inner
                        // wrapper.
                        tracker.addAlignmentLine((Node1) pair.getKey(), ((Number) pair.getValue()).intValue(), child.getInnerWrapper());
                    }

                    NodeWrapper wrapper = child.getInnerWrapper().parentWrapper;
                    // getClass throws NullPointerException when the child's inner wrapper has no
                    // parent.
                    wrapper.getClass();

                    // Walk up from the child's inner wrapper to the owner's, collecting lines on the way
                    while (!wrapper.equals(tracker.owner.getInnerWrapper())) {
                        // Each wrapper between the child and the owner adds the lines it holds at
                        // its own position. The loop assumes the owner's inner wrapper is an
                        // ancestor: if the chain runs out first, getClass below throws.
                        for (Node1 line : (Set<Node1>) tracker.getLinesFor(wrapper).keySet()) {
                            tracker.addAlignmentLine(line, tracker.getPositionFor(wrapper, line), wrapper);
                        }

                        wrapper = wrapper.parentWrapper;
                        wrapper.getClass();
                    }
                }

                return unit;
            }
            case 3: {
                AttachHolder holder = (AttachHolder) target;
                return ((LayoutNode) arg0).attachTo(holder.owner);
            }
            case 4: {
                return ((FamilyResolver) target).resolve(((Typeface2) arg0).family);
            }
            case 5: {
                ((DensityAwareNode) target).applyDensity((DensityScope) arg0);
                return unit;
            }
            case 6: {
                AbstractNode node = (BoundsNode) target;
                NanRect bounds = (NanRect) arg0;
                if (node.attached) {
                    // Launches the bounds update only while the node is attached. A detached node
                    // drops the bounds.
                    CoroutineRunner.launch(node.getCoroutineScope(), null, new BoundsUpdater(node, bounds, null, (byte) 2), 3);
                }

                return unit;
            }
            case 7: {
                CancellationSignal signal = (CancellationSignal) target;
                // Cancels only for a non-null throwable. A null argument, which means normal
                // completion, leaves the signal alone.
                if ((Throwable) arg0 != null) {
                    signal.cancel();
                }

                return unit;
            }
            case 8: {
                // Works as a "differs from target" predicate: it returns true when arg0 is not
                // equal to target.
                return !Objects2.equal(arg0, target);
            }
            case 9: {
                AnimatedValueHolder holder = (AnimatedValueHolder) target;
                ((PlaybackControls) arg0).setVolume(((Number) holder.lazyValue.getValue()).floatValue());
                return unit;
            }
            case 10: {
                Node3 node = (Node3) target;
                IOException error = (IOException) arg0;
                // Marks the node finished whatever the exception holds.
                node.finished = true;
                return unit;
            }
            case 11: {
                ContentInfoHolder holder = (ContentInfoHolder) target;
                NodeTree tree = (NodeTree) arg0;
                // A node whose owner is detached makes the walk skip its whole subtree.
                if (!tree.owner.attached) {
                    result = skipResult;
                } else {
                    NodeTree child = tree.rightChild;
                    if (child != null) {
                        // Visits the right child with a fresh visitor of the same kind. The
                        // child's descendants are walked only when that visit returns
                        // ContinueTraversal.
                        MultiCaseFunction visitor = new MultiCaseFunction(holder, (byte) 11);
                        if (visitor.invoke(child) == result) {
                            Objects2.traverse(child, visitor);
                        }
                    }

                    // Both links are cleared only after the right child's subtree has been
                    // visited. Clearing them first would lose the subtree.
                    tree.rightChild = null;
                    tree.leftChild = null;
                }

                return result;
            }
            case 12: {
                DropTarget dropTarget = (DropTarget) target;
                NodeTree tree = (NodeTree) arg0;
                // Detached nodes skip their subtree. An attached node must start with a null
                // rightChild; otherwise a failure is reported before the link is cleared.
                if (!tree.attached) {
                    result = skipResult;
                } else {
                    if (tree.rightChild != null) {
                        ErrorLogger.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }

                    tree.rightChild = null;
                    dropTarget.current = dropTarget.current;
                }

                return result;
            }
            case 13: {
                NodePredicate predicate = (NodePredicate) target;
                Labeled node = (Labeled) arg0;
                if (node instanceof ScheduledSource) {
                    // Only ScheduledSource nodes are tested by the predicate. Every other node
                    // leaves handled as true.
                    handled = (Boolean) predicate.invoke(node);
                }

                break;
            }
            case 14: {
                SessionDataHolder holder = (SessionDataHolder) target;
                CorruptionError error = (CorruptionError) arg0;
                error.getClass();
                // Corrupt stored data is logged and then replaced: the returned Result wraps fresh
                // data created by the holder's store.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", error);
                return new Result(holder.store.create(null), null, null);
            }
            case 15: {
                Transformer transformer = (Transformer) target;
                Request request = (Request) arg0;
                WeightSpec weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                // Rebuilds the request with a null first field, keeping its weight, style and
                // synthesis, and returns only the transformer's value.
                return transformer.apply(new Request(null, weight, style, synthesis)).value;
            }
            case 16: {
                Job job = (CompletionJob) target;
                // The shared compareAndSet lets only the first call across all instances complete
                // the job. Later calls do nothing and return Unit.
                if (ReadyFlag.fired.compareAndSet(false, true)) {
                    job.complete(unit);
                }

                return unit;
            }
            case 17: {
                GraphicsLayer graphicsLayer = (GraphicsLayer) target;
                DrawScope scope = (DrawScope) arg0;
                DrawLayer layer = graphicsLayer.layer;
                // The layer is drawn only when it is enabled, ready and non-null. In every other
                // case the content is drawn directly.
                if (graphicsLayer.layerEnabled && graphicsLayer.layerReady && layer != null) {
                    DrawContext context = scope.getDrawContext();
                    // The time is saved first so the finally block can restore it and end the
                    // canvas, even if drawing throws.
                    long time = context.time();
                    context.getCanvas().begin();

                    try {
                        ((DrawContext) ((CanvasTransform) context.transform).context).getCanvas().drawLayer(layer);
                        graphicsLayer.drawContent(scope);
                    } finally {
                        context.getCanvas().end();
                        context.setTime(time);
                    }
                } else {
                    graphicsLayer.drawContent(scope);
                }

                return unit;
            }
            case 18: {
                LayerBuilder builder = (LayerBuilder) target;
                DrawScope scope = (DrawScope) arg0;
                CanvasApi canvas = scope.getDrawContext().getCanvas();
                Invokable block = builder.drawBlock;
                // A null draw block draws nothing.
                if (block != null) {
                    block.invoke(canvas, (GraphicsLayer) scope.getDrawContext().graphicsLayer);
                }

                return unit;
            }
            case 19: {
                GroupBuilder builder = (GroupBuilder) target;
                ScanStateHolder state = (ScanStateHolder) arg0;
                // The builder is updated before the optional listener runs, so the listener sees
                // the new state.
                builder.update(state);
                ActionCallback2 listener = builder.listener;
                if (listener != null) {
                    listener.invoke(state);
                }

                return unit;
            }
            case 20: {
                return ((Selector) target).select((Integer) arg0);
            }
            case 21: {
                RangeSource source = (RangeSource) target;
                Scroller velocityState = source.velocity;
                boolean notify = source.notifyEnabled;
                // Flips the sign of the incoming delta, and the return value flips it back. For
                // example, arg0 = 3 gives delta = -3. If backward scrolling is impossible, delta
                // becomes 0 and 0 is returned, meaning nothing was consumed.
                float delta = -(Float) arg0;
                if (delta < 0.0F && !source.canScrollBackward() || delta > 0.0F && !source.canScrollForward()) {
                    delta = 0.0F;
                } else {
                    // Pending scroll should be within ±0.5 on entry. A larger value only logs a
                    // warning, and processing continues.
                    if (!(Math.abs(source.pendingDelta) <= 0.5F)) {
                        Logger3.warn("entered drag with non-zero pending scroll");
                    }

                    // Deltas accumulate until the total exceeds 0.5, and only then does the frame
                    // move. For example, pending 0.2 plus 0.4 gives 0.6, so the frame moves by
                    // roundToInt(0.6) = 1 step. Pending 0.2 plus 0.2 gives 0.4, which stays
                    // pending and counts as consumed.
                    if (Math.abs(source.pendingDelta += delta) > 0.5F) {
                        float pending = source.pendingDelta;
                        int steps = Collections2.roundToInt(pending);
                        Frame2 next = ((Frame2) source.frameState.getValue()).moveBy(steps, !source.reverse);
                        // frame stays null when the move fails, or when an anchor exists but
                        // cannot move by the same steps. The anchor is updated only when both
                        // moves succeed.
                        if (next != null) {
                            Frame2 anchor = source.anchor;
                            if (anchor != null) {
                                Frame2 movedAnchor = anchor.moveBy(steps, true);
                                if (movedAnchor != null) {
                                    source.anchor = movedAnchor;
                                    frame = next;
                                }
                            } else {
                                frame = next;
                            }
                        } else {
                            frame = next;
                        }

                        if (frame != null) {
                            source.apply(frame, source.reverse, true);
                            source.changeSignal.setValue(unit);
                            // The consumed amount is how much apply reduced pendingDelta from its
                            // value before the move.
                            float consumed = pending - source.pendingDelta;
                            Dispatch dispatcher = source.getDispatcher();
                            if (dispatcher != null && notify) {
                                dispatcher.dispatch((Velocity2) velocityState.getValue(), consumed, frame);
                            }
                        } else {
                            // With no frame, the density node is invalidated and the dispatcher is
                            // told about the current frame instead.
                            DensityAwareNode densityNode = source.densityNode;
                            if (densityNode != null) {
                                densityNode.invalidate();
                            }

                            float consumed = pending - source.pendingDelta;
                            Frame2 current = source.current();
                            Dispatch dispatcher = source.getDispatcher();
                            if (dispatcher != null && notify) {
                                dispatcher.dispatch((Velocity2) velocityState.getValue(), consumed, current);
                            }
                        }
                    }

                    // Any leftover pending amount beyond 0.5 is taken out of delta and reset to
                    // zero, so the caller gets it back as unconsumed. For example, delta -3 with
                    // 1.2 left over gives delta -4.2, and 4.2 is returned.
                    if (!(Math.abs(source.pendingDelta) <= 0.5F)) {
                        delta -= source.pendingDelta;
                        source.pendingDelta = 0.0F;
                    }
                }

                return -delta;
            }
            case 22: {
                SelectionHost host = (SelectionHost) target;
                ListenerScope scope = (ListenerScope) arg0;
                // Each of cases 22, 23 and 25 wraps its target in a Listener2 with a different
                // kind byte. The scope argument is not passed on.
                return new Listener2(host, (byte) 0);
            }
            case 23: {
                DragHost host = (DragHost) target;
                ListenerScope scope = (ListenerScope) arg0;
                return new Listener2(host, (byte) 2);
            }
            case 24: {
                LocalContent content = (LocalContent) target;
                // A null target leaves handled as true.
                if (content != null) {
                    handled = content.accept(arg0);
                }

                break;
            }
            case 25: {
                ExoPlayer player = (ExoPlayer) target;
                ListenerScope scope = (ListenerScope) arg0;
                NativeStrings.getString(-5419781878910436071L);
                scope.getClass();
                return new Listener2(player, (byte) 3);
            }
            case 26: {
                CallHolder holder = (CallHolder) target;
                Throwable error = (Throwable) arg0;
                // Clears the call for any throwable, including null.
                holder.setCall(null);
                return unit;
            }
            case 27: {
                NavigationController controller = (NavigationController) target;
                int position = (Integer) arg0;
                int itemId;
                // Maps position 1 to nodes, 2 to settings and 3 to about. Every other value,
                // including 0 and negative numbers, maps to overview.
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            itemId = R.id.nav_overview;
                        } else {
                            itemId = R.id.nav_about;
                        }
                    } else {
                        itemId = R.id.nav_settings;
                    }
                } else {
                    itemId = R.id.nav_nodes;
                }

                // Selects only when the item changes, so tapping the current tab again does
                // nothing.
                if (itemId != controller.selectedItemId) {
                    controller.select(itemId);
                }

                return unit;
            }
            case 28: {
                ((Node2) target).add((SampleSink) arg0);
                // Always reports success once the sink is added.
                return Boolean.TRUE;
            }
            default: {
                List list = (List) target;
                Integer index = (Integer) arg0;
                Object label = index;
                // Falls back to the index itself when there is no item at that index or the item
                // has no label. For example, index 5 on a three-item list returns 5.
                LabeledItem item = (LabeledItem) Dates.getOrNull(index, list);
                if (item != null) {
                    String text = item.label;
                    if (text != null) {
                        label = text;
                    }
                }

                return label;
            }
        }

        // Only reached from cases 13 and 24, the two that break out of the switch.
        return handled;
    }

    /**
     * The caller must pair kind with a target of the type that kind's case casts to.
     */
    public MultiCaseFunction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 12 and keeps only the drop target as target.
     */
    public MultiCaseFunction(ContentInfoHolder holder, NodeTree tree, DropTarget target) {
        kind = 12;
        this.target = target;
    }
}
