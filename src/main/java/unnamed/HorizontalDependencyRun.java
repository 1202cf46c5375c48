/*
 * Wires a guideline widget into a dependency graph. apply links the start point to the parent's
 * start or end on the guideline's axis, then makes the widget's own run endpoints depend on that
 * point. update later resolves a percentage position once the target's value is known. apply must
 * run first, because update reads the first target that apply added.
 */
package unnamed;

public final class HorizontalDependencyRun extends LayoutRun {
    public HorizontalDependencyRun(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    @Override
    public final void apply() {
        LayoutWidget widget = this.widget;
        final Guideline guideline = (Guideline) widget;
        final int guideBegin = guideline.guideBegin;
        final int guideEnd = guideline.guideEnd;
        final DependencyPoint node = this.start;
        // Orientation 1 anchors to the parent's horizontal run; any other value uses the vertical
        // run.
        if (guideline.orientation == 1) {
            // -1 marks an unset guide. Begin wins first; then end, with a negated margin (guideEnd
            // 40 gives -40). Otherwise the point is delegated to the parent's end and resolved by
            // percentage in update.
            if (guideBegin != -1) {
                node.targets.add(widget.parent.horizontalRun.start);

                widget.parent.horizontalRun.start.dependencies.add(node);

                node.margin = guideBegin;
            } else if (guideEnd != -1) {
                node.targets.add(widget.parent.horizontalRun.end);

                widget.parent.horizontalRun.end.dependencies.add(node);

                node.margin = -guideEnd;
            } else {
                node.delegated = true;

                node.targets.add(widget.parent.horizontalRun.end);

                widget.parent.horizontalRun.end.dependencies.add(node);
            }
            addDependency(widget.horizontalRun.start);
            addDependency(widget.horizontalRun.end);
        } else {
            if (guideBegin != -1) {
                node.targets.add(widget.parent.verticalRun.start);

                widget.parent.verticalRun.start.dependencies.add(node);

                node.margin = guideBegin;
            } else if (guideEnd != -1) {
                node.targets.add(widget.parent.verticalRun.end);

                widget.parent.verticalRun.end.dependencies.add(node);

                node.margin = -guideEnd;
            } else {
                node.delegated = true;

                node.targets.add(widget.parent.verticalRun.end);

                widget.parent.verticalRun.end.dependencies.add(node);
            }
            addDependency(widget.verticalRun.start);
            addDependency(widget.verticalRun.end);
        }
    }

    /**
     * A two-way link: target joins the start point's dependencies, and the start point joins the
     * target's targets.
     */
    public final void addDependency(DependencyPoint target) {
        DependencyPoint own = this.start;
        own.dependencies.add(target);
        target.targets.add(own);
    }

    @Override
    public final void update(DependencyTrigger trigger) {
        final DependencyPoint node = this.start;
        if (node.ready && !node.resolved) {
            // Acts only once the point is ready and not yet resolved; the value is the target's
            // value times the percentage, rounded half up. Example: target 300 at 0.25 gives
            // (int)(0.5 + 75) = 75.
            this.start.resolve((int) (0.5f + ((DependencyPoint) node.targets.get(0)).value * ((Guideline) this.widget).guidePercent));
        }
    }
}
