/*
 * Builds values on demand, with the stored kind byte choosing what source holds and what get
 * returns. Kind 0 wraps a list in a ScopeFactory. Kind 1 unwraps a lazily computed task result.
 * Kind 2 starts an API call and chains tasks onto it. Any other kind schedules a timeout. Each
 * call to get builds a new result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SwitchingSupplier implements ValueProvider4 {
    public final byte kind;
    public final Object source;

    public SwitchingSupplier(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override // unnamed.ValueProvider4
    public final Object get() {
        switch (this.kind) {
            case 0:
                Object instance = ProviderModule.INSTANCE;
                return new ScopeFactory((ArrayList) this.source);
            case 1:
                Object instance2 = ProviderModule.INSTANCE;
                // Blocks on nothing itself: it reads the result of the TaskResult the LazyValue
                // produces and casts it to RemoteClient.
                return (RemoteClient) ((TaskResult) ((LazyValue) this.source).get()).getResult();
            case 2:
                ClientConnector connector = (ClientConnector) this.source;
                SerialExecutor executor = (SerialExecutor) connector.executorProvider.get();
                // getClass() here and below throws NullPointerException when a provider returns
                // null, before any call is issued.
                executor.getClass();
                TransportApi transport = (TransportApi) connector.transportProvider.get();
                transport.getClass();
                ApiClient client = transport.client;
                ApiCallBuilder callBuilder = ApiCallBuilder.create();
                callBuilder.runner = new ApiCallRunner(client);
                callBuilder.features = new ApiFeature[]{BaseState.REQUIRED_FEATURE};
                // Required features are not auto-resolved, so a missing feature is left to fail
                // the call.
                callBuilder.autoResolveMissingFeatures = false;
                PendingResult task = TransportApi.toTask(client.doCall(0, callBuilder.build()));
                // The chain runs call, then CatchingTask, then TransformTask, then BatchNotifier.
                // CatchingTask replaces an ApiCallException with FallbackFunctions.DEFAULT, and
                // the transform maps the result through ConnectorFunction. Every listener is
                // attached before the final task is returned.
                CatchingTask catching = new CatchingTask(task, ApiCallException.class, FallbackFunctions.DEFAULT);
                task.addListener(catching, CollectionUtil.propagatingExecutor(executor, catching));
                ConnectorFunction mapper = new ConnectorFunction(connector, (byte) 1);
                int initialState = TaskBase.FLAGS;
                TransformTask transform = new TransformTask(catching, mapper);
                catching.addListener(transform, CollectionUtil.propagatingExecutor(executor, transform));
                transform.addListener(new BatchNotifier(transform, (byte) 8), executor);
                return transform;
            default:
                SerialExecutor executor2 = (SerialExecutor) ((ValueProvider4) this.source).get();
                executor2.getClass();
                TimeoutTask timeout = new TimeoutTask(TimeoutSignal.INSTANCE);
                // The timeout task fires 10000 ms (10 seconds) after get is called. The returned
                // object pairs the task with its future.
                ScheduledFuture future = executor2.scheduler.schedule(timeout, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledTimeout(timeout, future);
        }
    }
}
