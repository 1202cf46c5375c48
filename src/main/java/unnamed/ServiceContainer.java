/*
 * Holds a fixed set of services handed to the constructor, alongside several fields filled with
 * built-in defaults. Bits of switchMode decide whether the given executor and interceptor list are
 * used or replaced by defaults. A Resolver is built last with a reference to the finished
 * container.
 */
package unnamed;

import java.util.List;

public final class ServiceContainer {
    public final Descriptors storage;
    public final ExpressionScope logger;
    public final MetadataDecoderFactory defaultSink;
    public final CacheConfig cacheDir;
    public final EventBus eventBus;
    public final Filter2 scheduler;
    public final StrategyHolder defaultFormat;
    public final ShareableState network;
    public final StrategyHolder fallbackFormat;
    public final MetadataDecoderFactory clock;
    public final Iterable listeners;
    public final Coroutine session;
    public final ExtractorOutput dispatcher;
    public final Evaluable database;
    public final ClassResolver preferences;
    public final ExtensionRegistry permissions;
    public final TaskExecutor executor;
    public final MetadataDecoderFactory defaultPolicy;
    public final List interceptors;
    public final Resolver coordinator;

    public ServiceContainer(
            Descriptors lifecycle,
            ExpressionScope translator,
            CacheConfig transport,
            EventBus measurement,
            Filter2 analytics,
            ShareableState httpClient,
            MetadataDecoderFactory preferenceSource,
            Iterable eventHandlers,
            Coroutine sessionManager,
            Evaluable crashHandler,
            ClassResolver metricsLogger,
            ExtensionRegistry notificationController,
            TaskExecutor executor,
            ExtensionHandler extensionResolver,
            List interceptors,
            int switchMode) {
        MetadataDecoderFactory sink = MetadataDecoderFactory.SINK;
        StrategyHolder logPolicy = StrategyHolder.DEFAULT;
        StrategyHolder diskCachePolicy = StrategyHolder.FALLBACK;
        TaskExecutor defaultExecutor;
        // Bit 65536 picks the default executor and ignores the executor argument; for example, a
        // switchMode of 0 keeps the argument.
        if ((switchMode & 65536) != 0) {
            TaskExecutor.Companion.getClass();
            defaultExecutor = TaskExecutors.DEFAULT;
        } else {
            defaultExecutor = executor;
        }
        MetadataDecoderFactory policy = MetadataDecoderFactory.POLICY;
        List defaultInterceptors;
        // Bit 524288 replaces the interceptors argument with a list holding only the default
        // interceptor.
        defaultInterceptors = (switchMode & 524288) != 0 ? CollectionsUtil.listOf(DefaultInterceptor.INSTANCE) : interceptors;
        // These getClass calls act as null checks, throwing NullPointerException before any field
        // is assigned.
        translator.getClass();
        notificationController.getClass();
        defaultExecutor.getClass();
        this.storage = lifecycle;
        this.logger = translator;
        this.defaultSink = sink;
        this.cacheDir = transport;
        this.eventBus = measurement;
        this.scheduler = analytics;
        this.defaultFormat = logPolicy;
        this.network = httpClient;
        this.fallbackFormat = diskCachePolicy;
        this.clock = preferenceSource;
        this.listeners = eventHandlers;
        this.session = sessionManager;
        this.dispatcher = OutputDefaults.INSTANCE;
        this.database = crashHandler;
        this.preferences = metricsLogger;
        this.permissions = notificationController;
        this.executor = defaultExecutor;
        this.defaultPolicy = policy;
        this.interceptors = defaultInterceptors;
        // Stays last because the Resolver receives this container; every other field is assigned
        // before it.
        this.coordinator = new Resolver(this);
    }
}
