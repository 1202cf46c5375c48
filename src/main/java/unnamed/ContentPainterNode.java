/*
 * Draws content through a graphics layer that is created on attach and released on detach, caching
 * draw parameters in drawScopeState. draw compares the current density, font scale, size and
 * layout direction with the cached values. Only when one of them changes does it call updateSize,
 * which reruns drawBlock and feeds the results to the layer and animatedAlpha. onPreviewDraw
 * publishes the draw scope in painterState while visibilityState reports visible, and onDetach
 * returns the cached state to its defaults.
 */
package unnamed;

import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

// 包装内容绘制逻辑并处理Attach/Detach事件的节点
public final class ContentPainterNode extends AbstractNode implements LayoutModifierNode, DrawModifierNode, GlobalPositionAwareModifierNode, PreviewDrawCallback {
    public final DensityScope2 drawScopeState;
    public final LambdaHandler onLayoutHandler, onDrawHandler, sizeChangedHandler;
    public final AnimatedAlpha animatedAlpha;
    public final MutableState painterState;

    public ActionCallback2 drawBlock;
    public ActionCallback2 measureBlock;
    public ActionCallback2 overlayBlock;
    public Function2 contentScale;
    public LayoutSpec2 layoutSpec;
    public StateHolder2 visibilityState;

    public NodeGraphicsLayer graphicsLayer;

    public ContentPainterNode(StateHolder2 state, LayoutSpec2 spec,
                              ActionCallback2 draw, ActionCallback2 measure,
                              Function2 contentScale, ActionCallback2 overlay) {
        this.drawScopeState = new DensityScope2(this);
        this.onLayoutHandler = new LambdaHandler(this, (byte) 0);
        this.onDrawHandler = new LambdaHandler(this, (byte) 1);
        this.sizeChangedHandler = new LambdaHandler(this, (byte) 2);
        this.painterState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        this.animatedAlpha = new AnimatedAlpha(0.0f);
        visibilityState = state;
        this.layoutSpec = spec;
        drawBlock = draw;
        measureBlock = measure;
        this.contentScale = contentScale;
        overlayBlock = overlay;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, LayoutMeasurable measurable, long constraints) {
        // Measures the single child with the incoming constraints and reports its size unchanged.
        // Placement is handed to DispatchFunction.
        Placeable placeable = measurable.measure(constraints);

        int width = placeable.w;
        int height = placeable.x;
        DispatchFunction function = new DispatchFunction(placeable, this, (byte) 7);

        return scope.layout(width, height, AlignmentDefaults.EMPTY_ALIGNMENTS, function);
    }

    @Override
    public final void onAttach() {
        graphicsLayer = LayerProvider.layerManagerOf(this).createGraphicsLayer();

        FeatureFlags.registerObserver(this, new ObserverCallback(this, (byte) 9));
    }

    @Override
    public final void onDetach() {
        LayerManager layerManager = LayerProvider.layerManagerOf(this);

        // The layer is null if onAttach never ran or the layer was already released. Nulling it
        // after release means it is released only once.
        if (graphicsLayer != null) {
            layerManager.release(graphicsLayer);
            graphicsLayer = null;
        }
        // Returns the cached values to their defaults and clears the font entries, so nothing from
        // this attachment carries into the next one.
        DensityScope2 drawScopeState = this.drawScopeState;
        drawScopeState.density = 1.0f;
        drawScopeState.fontScale = 1.0f;
        // 未指定的尺寸（两个分量均为 NaN）
        drawScopeState.size = 9205357640488583168L;
        drawScopeState.layoutDirection = LayoutDirection.Ltr;
        drawScopeState.extraScale = 0.0f;
        drawScopeState.measureCache = null;
        drawScopeState.fontResolver.entries.clear();
        painterState.setValue(null);
    }

    public final void updateSize() {
        // Below API 31 nothing is recomputed, and the layer and alpha keep their previous values.
        if (Build.VERSION.SDK_INT >= 31) {
            ActionCallback2 block = drawBlock;
            DensityScope2 drawScopeState = this.drawScopeState;

            // These are cleared first so that the values read after drawBlock come only from this
            // run.
            drawScopeState.extraScale = 0.0f;
            drawScopeState.measureCache = null;
            block.invoke(drawScopeState);

            NodeGraphicsLayer layer = graphicsLayer;
            if (layer != null) {
                layer.l(drawScopeState.measureCache);
            }

            float extraScale = drawScopeState.extraScale;
            this.animatedAlpha.update(extraScale);
        }
    }

    @Override
    public final void onPreviewDraw(PreviewScope contentDrawScope) {
        PreviewScope contentDrawScope2 = contentDrawScope;
        if (!contentDrawScope2.getNodeState().isAttached) return;

        if (visibilityState.isVisible()) {
            painterState.setValue(contentDrawScope2);
            return;
        }

        // The null check skips the write when the state is already cleared.
        if (painterState.getValue() != null) {
            painterState.setValue(null);
        }
    }

    @Override
    public final void onReset() {
        // Registers the same observer as onAttach, so a reset node keeps observing.
        FeatureFlags.registerObserver(this, new ObserverCallback(this, (byte) 9));
    }

    @Override
    public final void draw(DrawScope2 scope) {
        DensityScope2 d = this.drawScopeState;
        CanvasDrawScope drawContext = scope.drawContext;
        float density = drawContext.getDensity();
        float fontScale = drawContext.getFontScale();
        long size = drawContext.size();
        LayoutDirection layoutDirection = scope.getLayoutDirection();

        // Equal values skip updateSize, so drawBlock runs only when one of the four inputs
        // changes.
        if (density != d.density || fontScale != d.fontScale || !SizeUtils.isSame(size, d.size) || layoutDirection != d.layoutDirection) {
            d.density = density;
            d.fontScale = fontScale;
            d.size = size;
            d.layoutDirection = layoutDirection;

            updateSize();
        }

        // overlayBlock may be null and is then skipped. Content is drawn last, on top of both.
        sizeChangedHandler.invoke(scope);
        if (overlayBlock != null) {
            overlayBlock.invoke(scope);
        }
        scope.drawContent();
    }
}
