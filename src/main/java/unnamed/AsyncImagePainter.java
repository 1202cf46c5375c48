/*
 * Draws the result of an image request as a Painter. The request is launched as a job only while
 * the painter is remembered. updateState stores each new state, puts either a crossfade or the
 * state's own painter into painterState, and passes remember and forget calls on to the painters
 * it replaces. onDraw draws whatever painterState holds, with the alpha and color filter applied
 * last. Lifecycle callbacks cancel the job and clear remembered, so a request set while forgotten
 * waits for the next onRemembered.
 */
package unnamed;

import android.os.Trace;

public final class AsyncImagePainter extends Painter implements RememberObserver {
    public static final ImageConfig DEFAULT_CONFIG = new ImageConfig((byte) 12);
    /**
     * The running load: launchJob replaces and cancels it, and it is cancelled and cleared when
     * the request becomes null or the painter is forgotten or abandoned.
     */
    public Continuation3 job;
    public final FlowCollector2 requestFlow;
    public ImageRequest request;
    public CoroutineScope scope;
    public PainterListener listener;
    /**
     * True between onRemembered and onForgotten or onAbandoned; setRequest launches a load only
     * while it is set.
     */
    public boolean remembered;
    public final FlowCollector2 stateFlow;
    public final StateAdapter stateAdapter;
    public ContentScale contentScale = ContentScales.fit;
    /**
     * Holds the painter actually drawn, which may be a CrossfadePainter rather than the current
     * state's painter.
     */
    public final MutableState painterState = AttrResolver.createState(null);
    public float alpha = 1.0f;
    public ColorFilter colorFilter = null;
    public long intrinsicSize = 9205357640488583168L;

    public AsyncImagePainter(ImageRequest request) {
        this.request = request;
        this.requestFlow = CollectionUtil.create(request);
        FlowCollector2 states = CollectionUtil.create(ImageStates.initial);
        this.stateFlow = states;
        this.stateAdapter = new StateAdapter(states);
    }

    public final void setRequest(ImageRequest request) {
        // An equal request is ignored, so setting the same request again neither cancels nor
        // relaunches the load.
        if (!Objects2.areEqual(this.request, request)) {
            this.request = request;
            if (request == null) {
                Continuation3 continuation3 = this.job;
                if (continuation3 != null) {
                    continuation3.cancel(null);
                }
                this.job = null;
            } else if (this.remembered) {
                launchJob();
            }
            if (request != null) {
                this.requestFlow.update(request);
            }
        }
    }

    public final Painter getPainter() {
        return (Painter) this.painterState.getValue();
    }

    public final void updateState(PainterState newState) {
        FlowCollector2 states = this.stateFlow;
        PainterState value = (PainterState) states.getValue();
        states.update(newState);
        ContentScale scale = this.contentScale;
        Painter painter = null;
        ImageResult result = null;
        if (newState instanceof SuccessState) {
            result = ((SuccessState) newState).result;
        } else if (newState instanceof ErrorState) {
            result = ((ErrorState) newState).result;
        }
        // Only success and error states carry a result, so every other state shows its own painter
        // with no transition.
        if (result != null) {
            Interceptor transition = ((TransitionFactory) Extras.get(result.getRequest(), ImageParams.transitionFactoryKey)).create(CollectionsUtil.target, result);
            if (transition instanceof TransitionResult) {
                Painter previous = value.getPainter();
                // The crossfade starts from the previous painter only when the previous state was
                // loading; otherwise it fades in from null.
                Painter from = !(value instanceof LoadingState) ? null : previous;
                Painter to = newState.getPainter();
                EmptySlot slot = Slots.instance;
                long duration = BaseState.toDuration(((TransitionResult) transition).durationMillis, TimeUnits.MILLISECONDS);
                // False only for a success result marked cached; any error result or uncached
                // success sets it to true.
                boolean preferExact = !(result instanceof SuccessResult) || !((SuccessResult) result).cached;
                boolean flag = (Boolean) Extras.get(result.getRequest(), BaseFragment.flagKey);
                painter = new CrossfadePainter(from, to, scale, duration, preferExact, flag);
            }
        }
        if (painter == null) {
            painter = newState.getPainter();
        }
        this.painterState.setValue(painter);
        // Remember and forget calls follow the states' own painters, not the crossfade wrapper,
        // and are skipped when the painter object is unchanged.
        if (value.getPainter() != newState.getPainter()) {
            Painter painter3 = value.getPainter();
            RememberObserver previousObserver = painter3 instanceof RememberObserver ? (RememberObserver) painter3 : null;
            if (previousObserver != null) {
                previousObserver.onForgotten();
            }
            Painter painter4 = newState.getPainter();
            RememberObserver nextObserver = null;
            if (painter4 instanceof RememberObserver) {
                nextObserver = (RememberObserver) painter4;
            }
            if (nextObserver != null) {
                nextObserver.onRemembered();
            }
        }
    }

    public final void launchJob() {
        ImageRequest current = this.request;
        // A null request launches nothing and leaves any running job in place.
        if (current != null) {
            CoroutineScope scope = this.scope;
            if (scope != null) {
                FetchJob block = new FetchJob(this, current, null, (byte) 0);
                ScopeContext context = scope.getCoroutineContext();
                int i = SizeUtils2.marker;
                ContextElement element = context.get(DispatcherKeys.KEY);
                TaskDispatcher dispatcher;
                if (element instanceof TaskDispatcher) {
                    dispatcher = (TaskDispatcher) element;
                } else {
                    dispatcher = null;
                }
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // A dispatcher other than the fallback one is wrapped so the job starts undispatched on it
                Continuation3 launched = dispatcher != null && !dispatcher.equals(DispatcherDefaults.fallback)
                        ? Launcher.launch(Scopes.create(new ScopeContextHolder(scope.getCoroutineContext())), new DispatcherContext(dispatcher), start, block)
                        : Launcher.launch(scope, DispatcherDefaults.fallback, start, block);
                // The new job is launched before the previous one is cancelled, so job always
                // holds the latest launch.
                Continuation3 continuation3 = this.job;
                if (continuation3 != null) {
                    continuation3.cancel(null);
                }
                this.job = launched;
                return;
            }
            // An unset scope ends the call with an exception instead of a launch.
            Objects2.throwUninitialized("scope");
            throw null;
        }
    }

    public final Request transformRequest(Request request, boolean z) {
        // Copies the request, fills in only the parameters it left undefined, and attaches an
        // ImageListener that points back at this painter.
        RequestBuilder builder = Request.newBuilder(request);
        builder.listener = new ImageListener(request, this, (byte) 19);
        Parameters defined = request.defined;
        if (defined.sizeResolver == null) {
            builder.sizeResolver = SizeResolver.DEFAULT;
        }
        if (defined.scale == null) {
            ContentScale scale = this.contentScale;
            int i = SizeUtils2.marker;
            // Both fit scales map to FIT, and every other content scale maps to FILL.
            builder.scale = scale.equals(ContentScales.fit) || scale.equals(ContentScales.fitAlternate) ? FitMode.FIT : FitMode.FILL;
        }
        if (defined.precision == null) {
            builder.precision = Precision.INEXACT;
        }
        // When z is true, the placeholder, error and fallback are all replaced by
        // DefaultValue.INSTANCE, even if the request defined them.
        if (z) {
            DefaultValue emptyValue = DefaultValue.INSTANCE;
            builder.placeholder = emptyValue;
            builder.error = emptyValue;
            builder.fallback = emptyValue;
        }
        return builder.build();
    }

    @Override
    public final boolean applyAlpha(float f) {
        // Alpha is only stored here, and returning true claims it; onDraw passes it to the inner
        // painter.
        this.alpha = f;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter filter) {
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        Painter painter = getPainter();
        // Without a painter, the same constant that intrinsicSize starts with is returned.
        return painter != null ? painter.getIntrinsicSize() : 9205357640488583168L;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        long size = drawScope.getSize();
        // intrinsicSize records the latest draw size and is rewritten only when the size changes.
        if (!SizeUtils.sizeEquals(this.intrinsicSize, size)) {
            this.intrinsicSize = size;
        }
        Painter painter = getPainter();
        if (painter != null) {
            painter.draw(drawScope, drawScope.getSize(), this.alpha, this.colorFilter);
        }
    }

    @Override
    public final void onRemembered() {
        RememberObserver observer;
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            Painter painter = getPainter();
            if (painter instanceof RememberObserver) {
                observer = (RememberObserver) painter;
            } else {
                observer = null;
            }
            if (observer != null) {
                // The current painter is remembered before the load starts, and remembered is set
                // only after launchJob returns, so an exception from launchJob leaves it false.
                observer.onRemembered();
            }
            launchJob();
            this.remembered = true;
        } finally {
            // Closes the trace section even if launchJob throws.
            Trace.endSection();
        }
    }

    @Override
    public final void onAbandoned() {
        RememberObserver observer;
        Continuation3 continuation3 = this.job;
        if (continuation3 != null) {
            continuation3.cancel(null);
        }
        // Clearing job and remembered means a later setRequest stores the request without
        // launching it.
        this.job = null;
        Painter painter = getPainter();
        if (painter instanceof RememberObserver) {
            observer = (RememberObserver) painter;
        } else {
            observer = null;
        }
        if (observer != null) {
            observer.onAbandoned();
        }
        this.remembered = false;
    }

    @Override
    public final void onForgotten() {
        RememberObserver observer;
        Continuation3 continuation3 = this.job;
        if (continuation3 != null) {
            continuation3.cancel(null);
        }
        // Same teardown as onAbandoned, except that the current painter is told it was forgotten.
        this.job = null;
        Painter painter = getPainter();
        if (painter instanceof RememberObserver) {
            observer = (RememberObserver) painter;
        } else {
            observer = null;
        }
        if (observer != null) {
            observer.onForgotten();
        }
        this.remembered = false;
    }
}
