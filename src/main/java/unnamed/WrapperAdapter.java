/*
 * Wraps a single untyped target and implements many unrelated callback interfaces by casting that
 * target to whatever each method needs. Which methods work depends on how the target was set: a
 * RecyclerView for the adapter-update helpers, a MediaCodec for the codec-queue methods, a
 * LongKeyMap for applyDiffUpdates, a MutableSettings for writeValue, a subscription manager for
 * runWithSubscriptions, and so on. Calling a method whose expected type doesn't match the target
 * fails with ClassCastException. Many interface methods are empty no-ops. The target field is
 * public and runWithSubscriptions replaces it, so the adapter's state is whatever was assigned
 * last.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlinx.coroutines.CancellableContinuation;

public final class WrapperAdapter implements CodecInputQueue, TileAction2, NodeVisitor, ChildBoundsSource, InjectProvider,
        Defaults, TaskCompletionCallback, ResponseHandler, BinderRequest, PageAction,
        ViewClickListener, Listener2, ItemLookup {

    public Object target;
    /** The screen and its main-thread handler, for the variant that reloads the core's config. */
    public android.app.Activity activity;
    public android.os.Handler mainHandler;

    /**
     * The code picks the target: 4 gives a LongKeyMap, which applyDiffUpdates casts back, 10 a
     * LinkedHashSet, 12 a LinkedHashMap and 15 a TaggedHolder. Any other code leaves the target
     * null.
     */
    public WrapperAdapter(byte t) {
        switch (t) {
            case 4: {
                this.target = new LongKeyMap(null);
                return;
            }
            case 10: {
                this.target = new LinkedHashSet();
                return;
            }
            case 12: {
                this.target = new LinkedHashMap();
                return;
            }
            case 15: {
                this.target = new TaggedHolder((byte) 19);
                return;
            }
            default: {
                this.target = null;
                return;
            }
        }
    }

    public WrapperAdapter(Object aThis) {
        this.target = aThis;
    }

    public WrapperAdapter(View view) {
        // On API 30 and later the target is an InsetsControllerApi30 whose view field is also set.
        // Older releases get InsetsControllerLegacy.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view);
            controller.view = view;
            this.target = controller;
            return;
        }
        this.target = new InsetsControllerLegacy(view);
    }

    public WrapperAdapter() {
    }

    @Override
    public final ItemSource get(int i) {
        // The index is ignored; every position returns the same cast target.
        return (ItemSource) this.target;
    }

    /**
     * Runs block while the manager in target observes channel, and returns what block computes. If
     * the target is a SingleChannelManager already bound to a different channel, it is first
     * promoted: each of its subscriptions is re-added against its old channel in a new
     * PendingOperationQueue, the queue is flushed, the single manager is released, and the queue
     * becomes the new target. The callback for channel then drives a snapshot that is active while
     * block runs.
     */
    public final Object runWithSubscriptions(SubscriptionChannel channel, ValueProvider block) {
        Object result;
        if (this.target == null) {
            // A null target means disposed. If illegalState returns instead of throwing, the cast
            // below would still receive null.
            StateChecks.illegalState("Called runAndWatch on a manager that has been disposed of");
        }
        BaseValue current = (BaseValue) this.target;
        if (current instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) current;
            SubscriptionChannel existing = single.channel;
            if (existing != null && !existing.equals(channel)) {
                PendingOperationQueue queue = new PendingOperationQueue();
                SubscriptionChannel previous = single.channel;
                if (previous == null) {
                    StateChecks.illegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                IndexedSet subscriptions = single.subscriptions;
                ArrayList operations = queue.operations;
                // A null subscriptions set means the single manager holds exactly one subscription
                // in singleSubscription. Otherwise every full slot of the set's open-addressed
                // table is visited.
                if (subscriptions == null) {
                    Object subscription = single.singleSubscription;
                    subscription.getClass();
                    operations.add(new ChannelSubscription(subscription, previous));
                } else {
                    Object[] elements = subscriptions.elements;
                    long[] metadata = subscriptions.metadata;
                    // The scan ends at metadata.length - 2. With 3 metadata words, lastGroup is 1,
                    // so groups 0 and 1 are examined.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Each metadata word describes eight slots; a byte below 0x80 marks a full slot.
                        while (true) {
                            long word = metadata[group];
                            // The word test skips words with no slot worth visiting. Inside, a low
                            // byte below 128 is a full slot, and shifting the word right by 8
                            // brings the next slot's byte down.
                            if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // The last group reads only 7 slots. For group < lastGroup, group
                                // - lastGroup is negative, its complement is non-negative and >>>
                                // 31 gives 0, so there are 8 slots. At group == lastGroup the
                                // complement of 0 is -1, >>> 31 gives 1, so there are 7 slots. For
                                // example, group 2 and slot 5 read elements[21].
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((255 & word) < 128) {
                                        Object element = elements[(group << 3) + slot];
                                        operations.add(new ChannelSubscription(element, previous));
                                    }
                                    word >>= 8;
                                }
                                // Fewer than 8 slots means the last group was just processed, so
                                // the loop ends here rather than at the check below.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The re-added subscriptions are flushed before the single manager is released, so
                // they are recorded under the queue before the old manager lets them go. Only then
                // does the queue replace target.
                queue.flushPending();
                single.release();
                this.target = queue;
            }
        }
        BaseValue manager = (BaseValue) this.target;
        manager.getClass();
        // The snapshot comes from SnapshotGlobals.currentSnapshot().takeNestedSnapshot with the
        // channel's callback. It is entered with makeCurrent() around block.compute(); the inner
        // finally passes makeCurrent()'s result to restoreCurrent, and the outer finally calls
        // dispose(), so both run even when compute throws.
        ActionCallback2 callback = manager.getOrCreate(channel);
        Snapshot snapshot = SnapshotGlobals.currentSnapshot().takeNestedSnapshot(callback);
        manager.startObserving(channel);
        try {
            Snapshot previousSnapshot = snapshot.makeCurrent();
            try {
                result = block.compute();
            } finally {
                snapshot.restoreCurrent(previousSnapshot);
            }
        } finally {
            snapshot.dispose();
        }
        // Pending operations are flushed only after a normal return. If block throws, the
        // exception skips this flush.
        manager.flushPending();
        return result;
    }

    /**
     * Writes obj as a length-delimited field. It writes a tag with wire type 2, then the
     * serialized size as an unsigned varint, then the body, which the schema writes back through
     * this adapter. The target must be a BaseValue output.
     */
    public final void writeMessage(int i, Object obj, MessageSchema schema) throws IOException {
        BaseValue output = (BaseValue) this.target;
        SerializableMessage message = (SerializableMessage) obj;
        output.writeTag(i, 2);
        output.writeUInt32(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    /**
     * Sends the RequestParcel target as a one-way binder call. The parcel carries the descriptor
     * as interface token, then 0 for no request, or 1 followed by the request's fields.
     * Transaction code 1 with flag 1 (one-way) passes no reply parcel, and the parcel is recycled
     * even if transact throws. The result sink is completed with null only after transact returns.
     * Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            ResultSink resultSink = (ResultSink) obj2;
            BinderSessionBase binderSessionBase = (BinderServiceProxy) ((ServiceClient) obj).getService();
            RequestParcel request = (RequestParcel) this.target;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(binderSessionBase.descriptor);
            int i = ParcelSupport.marker;
            if (request == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }
            try {
                binderSessionBase.binder.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            resultSink.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void accept(Event th) {
        ((EventHandler) this.target).handle(th);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getDecoratedTop(View view) {
        LayoutParamsBase layoutParams = (LayoutParamsBase) view.getLayoutParams();
        // The top edge includes item decoration and margin. For example, top 100, decoration inset
        // 8 and topMargin 4 give 88.
        return view.getTop() - ((LayoutParamsBase) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public final void setParameters2(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final void queueSecureInput(int i, CryptoInfoHolder cryptoInfoHolder, long j, int i2) {
        ((MediaCodec) this.target).queueSecureInputBuffer(i, 0, cryptoInfoHolder.cryptoInfo, j, i2);
    }

    @Override
    public final void queueInput(int i, int i2, int i3, long j) {
        ((MediaCodec) this.target).queueInputBuffer(i, 0, i2, j, i3);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean scrollToPreviousPage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        RuntimeContext context = (RuntimeContext) this.target;
        // The page before the current one is requested, and the move happens only when user input
        // is enabled. The method returns true either way, and the view passed in is used only to read
        // the current item.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) context.functions;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public final Object get() {
        // The value from the wrapped InjectProvider is wrapped again in a WrapperValue on every call;
        // nothing is cached.
        return new WrapperValue((Value) ((InjectProvider) this.target).get());
    }

    @Override
    public final void onTaskComplete(Task task) {
        // A task error always wins and is passed to resumeWith wrapped in FailureResult. Otherwise
        // task.canceled selects cancel(null), and when it is false resumeWith receives
        // task.getResult().
        Exception error = task.getException();
        if (error == null) {
            boolean canceled = task.canceled;
            CancellableContinuation continuation = (CancellableContinuation) this.target;
            if (canceled) {
                continuation.cancel(null);
                return;
            }
            continuation.resumeWith(task.getResult());
            return;
        }
        ((CancellableContinuation) this.target).resumeWith(new FailureResult(error));
    }

    @Override
    public final int getSpanCount() {
        return ((ListLayoutManager) this.target).paddingTop();
    }

    @Override
    public final int getContentEnd() {
        ListLayoutManager layoutManager = (ListLayoutManager) this.target;
        // The end of content is the height minus bottom padding; for example, height 800 and
        // padding 16 give 784.
        return layoutManager.height - layoutManager.paddingBottom();
    }

    @Override
    public final ContentAdapter getAdapter() {
        return (DefaultContentAdapter) this.target;
    }

    @Override
    public final ArrayVisitor readValue(Name name) {
        // Only the array names "d1" and "d2" get a visitor, with kinds 0 and 1. Returning null for
        // any other name means its elements are not visited.
        String b = name.asString();
        if ("d1".equals(b)) {
            return new HeaderArrayVisitor(this, (byte) 0);
        } else if ("d2".equals(b)) {
            return new HeaderArrayVisitor(this, (byte) 1);
        } else {
            return null;
        }
    }

    @Override
    public final void writeRecord(Name name, ClassLiteral classLiteral) {
    }

    /**
     * Stores recognised header values in the MutableSettings target. A value of the wrong type is
     * silently ignored. An unknown "k" id becomes HeaderKind.UNKNOWN, an empty "xs" string is
     * ignored, and any other name, "pn" included, changes nothing.
     */
    @Override
    public final void writeValue(Name name, Object obj) {
        MutableSettings settings = (MutableSettings) this.target;
        String b = name.asString();
        if ("k".equals(b)) {
            if (obj instanceof Integer) {
                HeaderKind kind = (HeaderKind) HeaderKind.byId.get((Integer) obj);
                settings.kind = kind == null ? HeaderKind.UNKNOWN : kind;
                return;
            }
            return;
        } else if ("mv".equals(b)) {
            if (obj instanceof int[]) {
                settings.metadataVersion = (int[]) obj;
                return;
            }
            return;
        } else if ("xs".equals(b)) {
            if ((obj instanceof String) && !((String) obj).isEmpty()) {
                settings.extraString = (String) obj;
                return;
            }
            return;
        } else if (!"xi".equals(b)) {
            "pn".equals(b);
            return;
        } else {
            if (obj instanceof Integer) {
                settings.extraInt = (Integer) obj;
                return;
            }
            return;
        }
    }

    @Override
    public final void link(Name name, ClassId classReference, Name name2) {
    }

    @Override
    public final NodeVisitor bind(ClassId classReference, Name name) {
        return null;
    }

    @Override
    public final void start() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final View getChildAt(int i) {
        return ((ListLayoutManager) this.target).childAt(i);
    }

    @Override
    public final int getDecoratedBottom(View view) {
        LayoutParamsBase layoutParams = (LayoutParamsBase) view.getLayoutParams();
        // The bottom edge includes decoration and margin; for example, bottom 200, inset 8 and
        // bottomMargin 4 give 212.
        return view.getBottom() + ((LayoutParamsBase) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    public final void dispatchUpdate(UpdateOperation op) {
        RecyclerHost recyclerView = (RecyclerHost) this.target;
        // The command selects the callback: 1 add, 2 remove, 4 update and 8 move, and each is
        // passed positionStart and itemCount. Any other command is dropped.
        byte b = op.command;
        if (b != 1) {
            if (b != 2) {
                if (b != 4) {
                    if (b != 8) {
                        return;
                    }
                    recyclerView.J.onItemsMoved(op.positionStart, op.itemCount);
                    return;
                }
                recyclerView.J.onItemsUpdated(op.positionStart, op.itemCount);
                return;
            }
            recyclerView.J.onItemsRemoved(op.positionStart, op.itemCount);
            return;
        }
        recyclerView.J.onItemsAdded(op.positionStart, op.itemCount);
    }

    /**
     * Returns the valid attached holder at adapter position i, preferring one whose view is not
     * hidden. Null is returned when no holder matches and also when the only match is hidden,
     * because the check after the loop rejects a hidden result.
     */
    public final ItemViewHolder findViewHolderForPosition(int i) {
        RecyclerHost recyclerView = (RecyclerHost) this.target;
        int count = recyclerView.B.childCount();
        ItemViewHolder found = null;
        for (int i2 = 0; i2 < count; i2++) {
            ItemViewHolder holder = RecyclerHost.K(recyclerView.B.childAt(i2));
            if (holder != null && !holder.isInvalid() && holder.position == i) {
                ChildList childList = recyclerView.B;
                View view = holder.itemView;
                if (!((ArrayList) childList.hiddenViews).contains(view)) {
                    found = holder;
                    break;
                }
                // A hidden match is remembered but the search goes on for a visible one.
                found = holder;
            }
        }
        if (found != null) {
            ChildList childList2 = recyclerView.B;
            View view2 = found.itemView;
            if (!((ArrayList) childList2.hiddenViews).contains(view2)) {
                return found;
            }
        }
        return null;
    }

    /**
     * Marks every holder with position in [i, i + i2) as changed with flag 2; for example, i = 5
     * and i2 = 3 cover positions 5, 6 and 7. A null payload adds flag 1024, and once 1024 is set
     * later payloads are no longer collected, so one full update absorbs them. The payload list is
     * created lazily together with its unmodifiable view. Matching cached holders are flagged and
     * recycled.
     */
    public final void markItemsChanged(int i, int i2, String itemsPayload) {
        int i3;
        RecyclerHost recyclerView = (RecyclerHost) this.target;
        int count = recyclerView.B.childCount();
        int i4 = i + i2;
        for (i3 = 0; i3 < count; i3++) {
            View itemView = recyclerView.B.childAt(i3);
            ItemViewHolder holder = RecyclerHost.K(itemView);
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.position;
                if (position >= i && position < i4) {
                    holder.addFlags(2);
                    if (itemsPayload == null) {
                        holder.addFlags(1024);
                    } else if ((holder.flags & 1024) == 0) {
                        if (holder.payloads == null) {
                            ArrayList arrayList = new ArrayList();
                            holder.payloads = arrayList;
                            holder.unmodifiedPayloads = Collections.unmodifiableList(arrayList);
                        }
                        holder.payloads.add(itemsPayload);
                    }
                    ((LayoutParamsBase) itemView.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        ViewRecycler recycler = recyclerView.y;
        ArrayList cachedViews = (ArrayList) recycler.cachedViews;
        int cachedCount = cachedViews.size();
        // The cache is walked from the end so that, if recycling removes the entry, entries at
        // lower indices still to be visited keep their indices.
        for (i3 = cachedCount - 1; i3 >= 0; i3--) {
            ItemViewHolder cachedHolder = (ItemViewHolder) cachedViews.get(i3);
            if (cachedHolder != null) {
                int cachedPosition = cachedHolder.position;
                if (cachedPosition >= i && cachedPosition < i4) {
                    cachedHolder.addFlags(2);
                    recycler.recycleCachedViewAt(i3);
                }
            }
        }
        recyclerView.H0 = true;
    }

    /**
     * Shifts every holder at position i or later by i2 after an insert. For example, inserting 2
     * items at 4 moves a holder at 4 to 6 and leaves one at 3 unchanged. Attached holders marked
     * ignored are skipped, and only attached shifts set structureChanged. Cached holders shift
     * too, then a layout is requested.
     */
    public final void offsetPositionsForInsert(int i, int i2) {
        int i5 = 0;
        RecyclerHost recyclerView = (RecyclerHost) this.target;
        int count = recyclerView.B.childCount();
        for (int i3 = 0; i3 < count; i3++) {
            ItemViewHolder holder = RecyclerHost.K(recyclerView.B.childAt(i3));
            if (holder != null && !holder.shouldIgnore() && holder.position >= i) {
                holder.offsetPosition(i2, false);
                recyclerView.D0.structureChanged = true;
            }
        }
        ViewRecycler recycler = recyclerView.y;
        ArrayList arrayList = (ArrayList) recycler.cachedViews;
        int i4 = arrayList.size();
        while (i5 < i4) {
            ItemViewHolder cachedHolder = (ItemViewHolder) arrayList.get(i5);
            if (!(cachedHolder == null || cachedHolder.position < i)) {
                cachedHolder.offsetPosition(i2, false);
            }
            i5++;
        }
        recyclerView.requestLayout();
        recyclerView.G0 = true;
    }

    /**
     * Updates positions for moving one item from i to i2. The moved holder jumps by i2 - i, and
     * the others between the two positions shift one step toward the gap. For a move from 2 to 5,
     * holder 2 becomes 5 and holders 3, 4 and 5 become 2, 3 and 4. For a move from 5 to 2 the
     * others shift by +1. Attached holders are updated without a shouldIgnore check, then the
     * cached views the same way.
     */
    public final void offsetPositionsForMove(int i, int i2) {
        RecyclerHost recyclerView = (RecyclerHost) this.target;
        int count = recyclerView.B.childCount();
        int cachedOffset = -1;
        int start;
        int end;
        int offset;
        if (i < i2) {
            start = i;
            end = i2;
            offset = -1;
        } else {
            end = i;
            start = i2;
            offset = 1;
        }
        for (int i7 = 0; i7 < count; i7++) {
            ItemViewHolder holder = RecyclerHost.K(recyclerView.B.childAt(i7));
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (position == i) {
                        holder.offsetPosition(i2 - i, false);
                    } else {
                        holder.offsetPosition(offset, false);
                    }
                    recyclerView.D0.structureChanged = true;
                }
            }
        }
        ArrayList arrayList = (ArrayList) recyclerView.y.cachedViews;
        int cachedStart;
        int cachedEnd;
        if (i < i2) {
            cachedStart = i;
            cachedEnd = i2;
        } else {
            cachedEnd = i;
            cachedStart = i2;
            cachedOffset = 1;
        }
        int size = arrayList.size();
        for (int i8 = 0; i8 < size; i8 = i8 + 1) {
            ItemViewHolder cachedHolder = (ItemViewHolder) arrayList.get(i8);
            if (cachedHolder != null) {
                int position = cachedHolder.position;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == i) {
                        cachedHolder.offsetPosition(i2 - i, false);
                    } else {
                        cachedHolder.offsetPosition(cachedOffset, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.G0 = true;
    }

    public final TypeCheckContext applyDiffUpdates(VariantHolder holder, CoordinateMapper mapper) {
        // The target maps pointer id to the last state of each pointer that is still down, and
        // carries it from one call to the next.
        LongKeyMap previous = (LongKeyMap) this.target;
        ArrayList arrayList = (ArrayList) holder.primary;
        LongKeyMap changes = new LongKeyMap(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PointerData data = (PointerData) arrayList.get(i);
            long id = data.id;
            PreviousPointer old = (PreviousPointer) previous.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer not seen before reports its current uptime and position as its previous
            // values, with previousDown false. A known pointer's stored screen position is mapped
            // back into local coordinates.
            if (old == null) {
                previousUptime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            } else {
                previousUptime = old.uptime;
                previousDown = old.down;
                previousPosition = mapper.toLocal(old.screenPosition);
            }
            PointerChange change = new PointerChange(data.id, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, false, data.type, data.activeHover, data.history, data.scrollDelta, data.originalPosition, data.gestureInfo);
            changes.put(data.id, change);
            boolean down = data.down;
            // Only pointers still down are remembered, and lifting one removes its entry. For
            // example, id 7 going down is stored, and its release then reports previousDown true
            // and clears it.
            if (down) {
                previous.put(id, new PreviousPointer(data.uptime, data.screenPosition, down));
            } else {
                previous.remove(id);
            }
        }
        return new TypeCheckContext(changes, holder);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void complete() {
        // WrapperAdapter is never handed to a tile restart, so there is nothing to finish.
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
