/*
 * Builds a closed outline for a rectangle with shaped corners and edges, and in a second mode
 * keeps an ordered list of item entries with running offsets and per-item listener registrations.
 * In path mode, buildPath places four corner shapes clockwise from the top-right corner, each
 * through its own translate-and-rotate matrix, and joins them with edge shapes. Edges that reach
 * into a corner, or whose treatment asks for it, are built into a separate overlap path that is
 * unioned in at the end, with hasVisibleArea doing the corner test. In list mode, insertItems and
 * removeRange edit the list and its key map, recomputeOffsets rebuilds the offsets, and
 * registerListeners, unregisterItem and pruneIdle manage each item's callbacks. The path-mode
 * fields are scratch state rewritten by every call, so one instance must not build two paths at
 * the same time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Serves two roles depending on the constructor used: the no-argument constructor sets it up for
 * building shape paths, the other one for tracking a list of item entries. Each field holds the
 * value for whichever role the instance was created for.
 */
public final class RoundedPathBuilder {
    public final Object cornersOrListenerConfig;
    public final Object cornerTransformsOrListenerHost;
    public final Object edgeTransformsOrItems;
    public final Object cornerPointOrPendingListeners;
    public final Object overlapPathOrItemsByKey;
    public final Object boundsPathOrListenersByItem;
    public final Object edgeShapeOrConfig;
    public final Object tmpPointsOrPendingItems;
    public final Object tmpPoints2OrFormBuilder;
    public final Object edgePathOrViewBinder;
    /**
     * Not final because insertItems replaces it with the latest ItemMetadata, which
     * recomputeOffsets hands to the timeline it returns.
     */
    public Object tmpPathOrMetadata;
    /**
     * The path constructor sets this to true so edges can be routed into the overlap path; the
     * list constructor leaves it false, so no listeners are registered or released until it is
     * set.
     */
    public boolean shadowEnabled;

    /**
     * Allocates one corner shape, one corner matrix and one edge matrix per corner, plus scratch
     * paths and two-float point buffers that every buildPath call reuses.
     */
    public RoundedPathBuilder() {
        cornersOrListenerConfig = new CornerShapePath[4];
        cornerTransformsOrListenerHost = new Matrix[4];
        edgeTransformsOrItems = new Matrix[4];
        cornerPointOrPendingListeners = new PointF();
        overlapPathOrItemsByKey = new Path();
        boundsPathOrListenersByItem = new Path();
        edgeShapeOrConfig = new CornerShapePath();
        tmpPointsOrPendingItems = new float[2];
        tmpPoints2OrFormBuilder = new float[2];
        edgePathOrViewBinder = new Path();
        tmpPathOrMetadata = new Path();
        shadowEnabled = true;
        for (int i = 0; i < 4; i++) {
            ((CornerShapePath[]) cornersOrListenerConfig)[i] = new CornerShapePath();
            ((Matrix[]) cornerTransformsOrListenerHost)[i] = new Matrix();
            ((Matrix[]) edgeTransformsOrItems)[i] = new Matrix();
        }
    }

    /** Returns the shared instance on the main thread and a fresh one on any other thread. */
    public static RoundedPathBuilder getInstance() {
        // buildPath overwrites the scratch fields, so only main-thread callers share one instance;
        // each call from another thread gets its own, so no two threads write the same buffers.
        return Looper.getMainLooper().getThread() == Thread.currentThread()
                ? MainThreadHolder.INSTANCE
                : new RoundedPathBuilder();
    }

    /**
     * Rewinds destination and writes the full outline into it. A non-null cornerRadii must hold at
     * least four values and overrides the shape's corner sizes, indexed top-right, bottom-right,
     * bottom-left, top-left. A non-null animation receives a snapshot of every corner and edge.
     */
    public final void buildPath(ShapeAppearance shapeAppearance, float[] cornerRadii, float interpolation, RectF bounds, ActionCallback animation, Path destination) {
        Matrix[] matrixArr = (Matrix[]) this.edgeTransformsOrItems;
        float[] fArr = (float[]) this.tmpPointsOrPendingItems;
        CornerShapePath[] cornerShapePathArr = (CornerShapePath[]) this.cornersOrListenerConfig;
        Matrix[] matrixArrCornerTransforms = (Matrix[]) this.cornerTransformsOrListenerHost;
        destination.rewind();
        Path overlapPath = (Path) this.overlapPathOrItemsByKey;
        overlapPath.rewind();
        Path boundsPath = (Path) this.boundsPathOrListenersByItem;
        boundsPath.rewind();
        // The plain bounds rectangle is later subtracted from routed edges, so it is rebuilt on
        // every call.
        boundsPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            PointF cornerPoint = (PointF) this.cornerPointOrPendingListeners;
            // Index mapping: corner 0 uses size f, 1 uses g, 2 uses h and 3 uses e unless an
            // explicit radius overrides it; treatments map 0 to b, 1 to c, 2 to d and 3 to a.
            CornerSize cornerSize = cornerRadii != null ? new FixedCornerSize2(cornerRadii[i]) : i != 1 ? i != 2 ? i != 3 ? shapeAppearance.f : shapeAppearance.e : shapeAppearance.h : shapeAppearance.g;
            CornerTreatment cornerTreatment = i != 1 ? i != 2 ? i != 3 ? shapeAppearance.b : shapeAppearance.a : shapeAppearance.d : shapeAppearance.c;
            cornerTreatment.A(cornerShapePathArr[i], interpolation, bounds, cornerSize);
            // Rotation per corner: i=0 gives 90, i=1 gives 180, i=2 gives 270 and i=3 gives 0
            // degrees, turning each corner shape, built in its own frame, to face its corner.
            float f2 = (i + 1) % 4 * 90;
            matrixArrCornerTransforms[i].reset();
            if (i == 1) {
                cornerPoint.set(bounds.right, bounds.bottom);
            } else if (i == 2) {
                cornerPoint.set(bounds.left, bounds.bottom);
            } else if (i == 3) {
                cornerPoint.set(bounds.left, bounds.top);
            } else {
                cornerPoint.set(bounds.right, bounds.top);
            }
            // Translate followed by preRotate rotates points in the corner's local frame first and
            // then moves them to the corner point.
            matrixArrCornerTransforms[i].setTranslate(cornerPoint.x, cornerPoint.y);
            matrixArrCornerTransforms[i].preRotate(f2);
            CornerShapePath corner = cornerShapePathArr[i];
            fArr[0] = corner.c;
            fArr[1] = corner.d;
            // The corner's end point (c,d), mapped to view coordinates, becomes the origin of the
            // following edge; the edge matrix reuses the same rotation so the edge runs along that
            // side.
            matrixArrCornerTransforms[i].mapPoints(fArr);
            matrixArr[i].reset();
            matrixArr[i].setTranslate(fArr[0], fArr[1]);
            matrixArr[i].preRotate(f2);
        }
        // This second pass needs every matrix from the first pass, because each edge also reads
        // the start point of the next corner.
        for (int i3 = 0; i3 < 4; i3++) {
            CornerShapePath cornerShapePath = cornerShapePathArr[i3];
            fArr[0] = cornerShapePath.a;
            fArr[1] = cornerShapePath.b;
            matrixArrCornerTransforms[i3].mapPoints(fArr);
            if (i3 == 0) {
                // Only the first corner starts a contour; each later corner is joined to the end
                // of the previous edge by a straight line.
                destination.moveTo(fArr[0], fArr[1]);
            } else {
                destination.lineTo(fArr[0], fArr[1]);
            }
            cornerShapePathArr[i3].b(matrixArrCornerTransforms[i3], destination);
            if (animation != null) {
                CornerShapePath cp = cornerShapePathArr[i3];
                Matrix m = matrixArrCornerTransforms[i3];
                ShapeAnimationRecord anim = (ShapeAnimationRecord) animation.w;
                anim.A.set(i3, cp.i);
                TransformedDrawer[] arr = anim.y;
                cp.a(cp.f);
                // The matrix and the h list are copied because matrices and corner shapes are
                // reused on the next call, so the snapshot must not change afterwards. Corners use
                // slots 0 to 3 of A and edges slots 4 to 7.
                Matrix matrix = new Matrix(m);
                ArrayList arrayList = new ArrayList<>(cp.h);
                arr[i3] = new ShapePathSnapshot(arrayList, matrix);
            }
            Path edgePath = (Path) this.edgePathOrViewBinder;
            CornerShapePath cornerShapePath2 = (CornerShapePath) this.edgeShapeOrConfig;
            // i4 wraps, so edge 3, leaving the top-left corner, ends at corner 0 and closes the
            // loop.
            int i4 = (i3 + 1) % 4;
            CornerShapePath cornerShapePath3 = cornerShapePathArr[i3];
            fArr[0] = cornerShapePath3.c;
            fArr[1] = cornerShapePath3.d;
            matrixArrCornerTransforms[i3].mapPoints(fArr);
            float[] fArr3 = (float[]) this.tmpPoints2OrFormBuilder;
            CornerShapePath cornerShapePath4 = cornerShapePathArr[i4];
            fArr3[0] = cornerShapePath4.a;
            fArr3[1] = cornerShapePath4.b;
            matrixArrCornerTransforms[i4].mapPoints(fArr3);
            // Edge length is the distance from this corner's end to the next corner's start,
            // reduced by 0.001 and clamped at 0; e.g. points 100 px apart give 99.999, and
            // touching corners give 0.
            float fHypot = Math.max((float) Math.hypot(fArr[0] - fArr3[0], fArr[1] - fArr3[1]) - 0.001f, 0.0f);
            CornerShapePath cornerShapePath5 = cornerShapePathArr[i3];
            fArr[0] = cornerShapePath5.c;
            fArr[1] = cornerShapePath5.d;
            matrixArrCornerTransforms[i3].mapPoints(fArr);
            // Edges 1 (bottom) and 3 (top) are horizontal, so the horizontal distance from the
            // centre to the edge start is used; edges 0 and 2 use the vertical distance. E.g.
            // bounds 0 to 200 wide with corner 1 ending at x=190 gives 90.
            float fAbs = (i3 == 1 || i3 == 3) ? Math.abs(bounds.centerX() - fArr[0]) : Math.abs(bounds.centerY() - fArr[1]);
            // One CornerShapePath instance serves all four edges, so it is prepared with d before
            // C0 writes the current edge into it.
            cornerShapePath2.d(0.0f, 0.0f, 270.0f, 0.0f);
            // Edge mapping: 0 uses j, 1 uses k, 2 uses l and 3 uses i.
            Absent edgeTreatment = i3 != 1 ? i3 != 2 ? i3 != 3 ? shapeAppearance.j : shapeAppearance.i : shapeAppearance.l : shapeAppearance.k;
            edgeTreatment.C0(fHypot, fAbs, interpolation, cornerShapePath2);
            edgePath.reset();
            cornerShapePath2.b(matrixArr[i3], edgePath);
            // The edge goes to the overlap path when shadowEnabled holds and B0() is true or the
            // edge overlaps the corner at either end; otherwise it is appended straight to
            // destination after the corner. hasVisibleArea intersects edgePath in place, so the i4
            // test runs on what the i3 test left.
            if (this.shadowEnabled && (edgeTreatment.B0() || hasVisibleArea(edgePath, i3) || hasVisibleArea(edgePath, i4))) {
                edgePath.op(edgePath, boundsPath, Path.Op.DIFFERENCE);
                fArr[0] = cornerShapePath2.a;
                fArr[1] = cornerShapePath2.b;
                matrixArr[i3].mapPoints(fArr);
                // Each routed edge starts its own contour in overlapPath at its mapped start point
                // (a,b).
                overlapPath.moveTo(fArr[0], fArr[1]);
                cornerShapePath2.b(matrixArr[i3], overlapPath);
            } else {
                cornerShapePath2.b(matrixArr[i3], destination);
            }
            if (animation != null) {
                Matrix matrix2 = matrixArr[i3];
                ShapeAnimationRecord animationProducer2 = (ShapeAnimationRecord) animation.w;
                animationProducer2.A.set(i3 + 4, cornerShapePath2.i);
                TransformedDrawer[] edgeLayers2 = animationProducer2.z;
                cornerShapePath2.a(cornerShapePath2.f);
                Matrix capturedMatrix2 = new Matrix(matrix2);
                ArrayList drawablesSnapshot2 = new ArrayList<>(cornerShapePath2.h);
                edgeLayers2[i3] = new ShapePathSnapshot(drawablesSnapshot2, capturedMatrix2);
            }
        }
        destination.close();
        overlapPath.close();
        // With no routed edge, destination already holds the whole outline and the union is
        // skipped.
        if (overlapPath.isEmpty()) {
            return;
        }
        destination.op(overlapPath, Path.Op.UNION);
    }

    /**
     * Draws corner i2 through its corner matrix into the scratch path and intersects path with it
     * in place, leaving the caller's path holding only the overlap; returns true when that overlap
     * has non-empty bounds.
     */
    public final boolean hasVisibleArea(Path path, int i2) {
        Path tmpPath = (Path) this.tmpPathOrMetadata;
        tmpPath.reset();
        ((CornerShapePath[]) this.cornersOrListenerConfig)[i2].b(((Matrix[]) this.cornerTransformsOrListenerHost)[i2], tmpPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        tmpPath.computeBounds(rectF, true);
        path.op(tmpPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        if (!rectF.isEmpty()) {
            return true;
        }
        return rectF.width() > 1.0f && rectF.height() > 1.0f;
    }

    /**
     * List-mode constructor: the arrays of path mode are replaced by the item list, the key map,
     * the listener-pair map, the pending set and an identity map of pending listeners.
     */
    public RoundedPathBuilder(Config config, FormBuilder formBuilder, ViewBinder viewBinder, ListenerConfig listenerConfig, ListenerHost listenerHost) {
        this.cornersOrListenerConfig = listenerConfig;
        this.cornerTransformsOrListenerHost = listenerHost;
        this.edgeShapeOrConfig = config;
        this.tmpPathOrMetadata = new ItemMetadata();
        this.cornerPointOrPendingListeners = new IdentityHashMap<>();
        this.overlapPathOrItemsByKey = new HashMap<>();
        this.edgeTransformsOrItems = new ArrayList<>();
        this.tmpPoints2OrFormBuilder = formBuilder;
        this.edgePathOrViewBinder = viewBinder;
        this.boundsPathOrListenersByItem = new HashMap<>();
        this.tmpPointsOrPendingItems = new HashSet<>();
    }

    /**
     * Inserts sources starting at startIndex, which must lie between 0 and the current size, and
     * returns the rebuilt timeline even when sources is empty. E.g. with counts 3 and 5, inserting
     * a count-2 entry at index 1 gives it d=3 and moves the old second entry's d from 3 to 5.
     */
    public final ChangeResult insertItems(int startIndex, ArrayList sources, ItemMetadata meta) {
        ArrayList items = (ArrayList) this.edgeTransformsOrItems;
        if (!sources.isEmpty()) {
            // Metadata is replaced only when something is inserted.
            this.tmpPathOrMetadata = meta;
            for (int i = startIndex; i < sources.size() + startIndex; i++) {
                ItemEntry item = (ItemEntry) sources.get(i - startIndex);
                if (i > 0) {
                    ItemEntry prev = (ItemEntry) items.get(i - 1);
                    // Clearing e and c means a re-inserted entry no longer counts as removed or
                    // busy for unregisterItem.
                    item.d = prev.a.o.b.o() + prev.d;
                    item.e = false;
                    item.c.clear();
                } else {
                    item.d = 0;
                    item.e = false;
                    item.c.clear();
                }
                int delta = item.a.o.b.o();
                for (int k = i; k < items.size(); k++) {
                    ((ItemEntry) items.get(k)).d += delta;
                }
                items.add(i, item);
                ((HashMap) this.overlapPathOrItemsByKey).put(item.b, item);
                if (this.shadowEnabled) {
                    registerListeners(item);
                    // While no listeners are pending, the entry joins the pending set for
                    // pruneIdle; otherwise its caller is disabled at once through its listener
                    // pair.
                    if (((IdentityHashMap) this.cornerPointOrPendingListeners).isEmpty()) {
                        ((HashSet) this.tmpPointsOrPendingItems).add(item);
                    } else {
                        ItemListenerPair l = (ItemListenerPair) ((HashMap) this.boundsPathOrListenersByItem).get(item);
                        if (l != null) {
                            l.a.disableCaller(l.b);
                        }
                    }
                }
            }
        }
        // recomputeOffsets rewrites every d as a running sum, so the returned offsets do not
        // depend on the shifts above.
        return recomputeOffsets();
    }

    public final void removeRange(int fromIndex, int toIndex) {
        ArrayList items = (ArrayList) this.edgeTransformsOrItems;
        // Walks backwards so removing index i never shifts an index still to be removed; toIndex
        // is exclusive.
        for (int i = toIndex - 1; i >= fromIndex; i--) {
            ItemEntry item = (ItemEntry) items.remove(i);
            ((HashMap) this.overlapPathOrItemsByKey).remove(item.b);
            int delta = -item.a.o.b.o();
            for (int j = i; j < items.size(); j++) {
                ((ItemEntry) items.get(j)).d += delta;
            }
            // Marks the entry removed; unregisterItem releases it only once its c is also empty.
            item.e = true;
            if (this.shadowEnabled) {
                unregisterItem(item);
            }
        }
    }

    /**
     * Returns EMPTY for an empty list; otherwise sets each d to the sum of the counts before it,
     * e.g. counts 2, 4, 1 give offsets 0, 2, 6, and wraps the list with the current metadata.
     */
    public final ChangeResult recomputeOffsets() {
        ArrayList items = (ArrayList) this.edgeTransformsOrItems;
        if (items.isEmpty()) return ChangeResult.EMPTY;
        int offset = 0;
        for (int i = 0; i < items.size(); i++) {
            ItemEntry item = (ItemEntry) items.get(i);
            item.d = offset;
            offset += item.a.o.b.o();
        }
        return new ConcatenatedTimeline(items, (ItemMetadata) this.tmpPathOrMetadata);
    }

    /**
     * Stores the source and both callbacks under the entry for unregisterItem and pruneIdle. The
     * removal callback joins the source's event list, dispatched through a Handler on this
     * thread's looper or on the main looper when the thread has none, and its DRM list. The source
     * is then prepared with the update callback.
     */
    public final void registerListeners(ItemEntry entry) {
        SourceBase source = entry.a;
        ItemUpdateCallback details = new ItemUpdateCallback(this);
        ItemRemovalCallback listeners2 = new ItemRemovalCallback(this, entry);
        ((HashMap) this.boundsPathOrListenersByItem).put(entry, new ItemListenerPair(source, details, listeners2));
        String utilValue = PlatformUtil.a;
        Looper looper = Looper.myLooper();
        Looper eventLooper = looper == null ? Looper.getMainLooper() : looper;
        Handler eventHandler = new Handler(eventLooper, null);
        CopyOnWriteArrayList eventListeners = source.c.c;
        HandlerAndListener eventEntry = new HandlerAndListener();
        eventEntry.a = eventHandler;
        eventEntry.b = listeners2;
        eventListeners.add(eventEntry);
        Looper drmLooper = Looper.myLooper();
        Looper drmHandlerLooper = drmLooper == null ? Looper.getMainLooper() : drmLooper;
        new Handler(drmHandlerLooper, null);
        CopyOnWriteArrayList drmListeners = source.d.c;
        DrmListenerEntry drmEntry = new DrmListenerEntry();
        drmEntry.a = listeners2;
        drmListeners.add(drmEntry);
        source.prepareCaller(details, (ListenerConfig) this.cornersOrListenerConfig, (ListenerHost) this.cornerTransformsOrListenerHost);
    }

    public final void unregisterItem(ItemEntry entry) {
        // Acts only when the entry is removed and its c is empty; a missing listener pair then
        // throws NullPointerException at getClass. The caller is released first, then both
        // listener lists, then the pending set.
        if (entry.e && entry.c.isEmpty()) {
            ItemListenerPair l = (ItemListenerPair) ((HashMap) this.boundsPathOrListenersByItem).remove(entry);
            l.getClass();
            ItemRemovalCallback listeners = l.c;
            SourceBase source = l.a;
            source.releaseCaller(l.b);
            source.removeEventListener(listeners);
            source.removeDrmEventListener(listeners);
            ((HashSet) this.tmpPointsOrPendingItems).remove(entry);
        }
    }

    public final void pruneIdle() {
        // Uses the iterator's remove so entries can be dropped during the walk; entries whose c is
        // not empty stay pending.
        for (Iterator it = ((HashSet) this.tmpPointsOrPendingItems).iterator(); it.hasNext(); ) {
            ItemEntry item = (ItemEntry) it.next();
            if (item.c.isEmpty()) {
                ItemListenerPair l = (ItemListenerPair) ((HashMap) this.boundsPathOrListenersByItem).get(item);
                if (l != null) l.a.disableCaller(l.b);
                it.remove();
            }
        }
    }
}
