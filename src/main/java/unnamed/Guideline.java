/*
 * Models a guideline, a widget with one anchor placed by a start offset, an end offset or a
 * fraction, tried in that order. The constructor and setOrientation keep the list R and every slot
 * of Q pointing at that single anchor. b adds the position to a solver system, either as an
 * already resolved value or relative to two parent anchors. Q copies the anchor's solved value
 * back into fields chosen by orientation.
 */
package unnamed;

public final class Guideline extends op0 {
    /**
     * -1 marks guidePercent, guideBegin and guideEnd as unset; b uses the first set one in the
     * order begin, end, percent.
     */
    public float guidePercent;
    public int guideBegin;
    public int guideEnd;
    public bp0 anchor;
    public int orientation;
    /**
     * Set by setResolvedValue and cleared once b has applied that value; A and B both report it.
     */
    public boolean needsSolve;

    public Guideline() {
        super();
        guidePercent = -1.0f;
        guideBegin = -1;
        guideEnd = -1;
        anchor = J;
        orientation = 0;
        R.clear();
        R.add(anchor);
        // Every slot aliases the one anchor, so any lookup through Q yields the guideline's
        // anchor.
        bp0[] anchors = Q;
        int length = anchors.length;
        for (int i = 0; i < length; i++) {
            anchors[i] = anchor;
        }
    }

    /**
     * Hands i to the anchor and flags needsSolve, so the next b applies the value directly instead
     * of building offset constraints.
     */
    public final void setResolvedValue(int i) {
        anchor.l(i);
        needsSolve = true;
    }

    public final void setOrientation(int i) {
        // An unchanged orientation returns early and leaves R and Q as they are.
        if (orientation == i) {
            return;
        }
        orientation = i;
        R.clear();
        bp0 newAnchor;
        // Orientation 1 uses anchor I; every other value, including the default 0, uses J.
        if (orientation == 1) {
            newAnchor = I;
        } else {
            newAnchor = J;
        }
        anchor = newAnchor;
        R.add(anchor);
        bp0[] anchors = Q;
        int length = anchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            anchors[i2] = anchor;
        }
    }

    @Override
    public final void b(dw2 system, boolean b) {
        op0 parent = T;
        // Without a parent there is nothing to measure against, so no constraint is added.
        if (parent == null) {
            return;
        }
        bp0 start = parent.i(2);
        bp0 end = parent.i(4);
        op0 container = T;
        boolean constrained;
        // constrained is true only when the container's p0[0] is 2; for orientation 0 it uses
        // p0[1] and parent anchors 3 and 5 replace 2 and 4.
        if (container != null && container.p0[0] == 2) {
            constrained = true;
        } else {
            constrained = false;
        }
        if (orientation == 0) {
            start = parent.i(3);
            end = parent.i(5);
            op0 verticalContainer = T;
            constrained = (verticalContainer != null && verticalContainer.p0[1] == 2);
        }
        // An already resolved position is applied directly
        if (needsSolve && anchor.c) {
            e35 guide = system.k(anchor);
            system.d(guide, anchor.d());
            // In the resolved path a percent guide gets only the fixed value, no relation to the
            // parent anchors.
            if (guideBegin != -1) {
                if (constrained) {
                    system.f(system.k(end), guide, 0, 5);
                }
            } else if (guideEnd != -1) {
                if (constrained) {
                    e35 parentEnd = system.k(end);
                    system.f(guide, system.k(start), 0, 5);
                    system.f(parentEnd, guide, 0, 5);
                }
            }
            // Cleared so the resolved value is applied only once.
            needsSolve = false;
            return;
        }
        if (guideBegin != -1) {
            e35 guide = system.k(anchor);
            // The guide sits guideBegin from the start anchor with strength 8; the end branch uses
            // the negated guideEnd from the parent end, e.g. guideEnd 16 gives -16.
            system.e(guide, system.k(start), guideBegin, 8);
            if (constrained) {
                system.f(system.k(end), guide, 0, 5);
            }
        } else if (guideEnd != -1) {
            e35 guide = system.k(anchor);
            e35 parentEnd = system.k(end);
            system.e(guide, parentEnd, -guideEnd, 8);
            if (constrained) {
                system.f(guide, system.k(start), 0, 5);
                system.f(parentEnd, guide, 0, 5);
            }
        } else if (guidePercent != -1.0f) {
            e35 guide = system.k(anchor);
            e35 parentEnd = system.k(end);
            float guidePercent = this.guidePercent;
            // The row weights the guide by -1 and the parent end by guidePercent; the start anchor
            // is not part of it.
            cm row = system.l();
            row.d.g(guide, -1.0f);
            row.d.g(parentEnd, guidePercent);
            system.c(row);
        }
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final boolean A() {
        return needsSolve;
    }

    @Override
    public final boolean B() {
        return needsSolve;
    }

    @Override
    public final bp0 i(int n) {
        // Only the sides matching the orientation return the anchor: cases 1 and 3 for orientation
        // 1, cases 2 and 4 for orientation 0; any other value gives null.
        switch (d35.A(n)) {
            default: {
                return null;
            }
            case 1:
            case 3: {
                if (orientation == 1) {
                    return anchor;
                }
                return null;
            }
            case 2:
            case 4: {
                if (orientation == 0) {
                    return anchor;
                }
                return null;
            }
        }
    }

    @Override
    public final void Q(dw2 system, boolean b) {
        if (T == null) {
            return;
        }
        // The solved value goes to Y for orientation 1 or Z otherwise, the other is set to 0, and
        // the parent's k or q value is passed through L or O.
        int n = dw2.n(anchor);
        if (orientation == 1) {
            Y = n;
            Z = 0;
            L(T.k());
            O(0);
            return;
        }
        Y = 0;
        Z = n;
        O(T.q());
        L(0);
    }
}
