/*
 * Resolves class descriptors for keys through a memoized resolver function built from Descriptors
 * storage. On a cache miss it loads class files from resources. isMissing reads the memo table
 * directly so it does not start or re-enter a computation, while collectInto goes through the
 * resolver. The constructor also builds a ServiceContainer that receives this filter, along with
 * the shared storage, lookup source and providers.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class DescriptorResolver implements Filter2 {
    public final Descriptors storage;
    public final LookupSource lookup;
    public final ProcedureTask resolver;
    public final ServiceContainer cache;

    public final boolean isMissing(MutableMapping key) {
        ProcedureTask resolver = this.resolver;
        // Use the memoized result only once it has finished computing
        Object cached = ((ConcurrentHashMap) resolver.values).get(key);
        Object descriptor;
        // An absent entry, or one still marked COMPUTING, loads the class directly. Invoking the
        // resolver while its own computation is in progress could re-enter that computation.
        if (cached == null || cached == ComputeState.COMPUTING) {
            descriptor = this.loadClass(key);
        } else {
            descriptor = (ClassDescriptorImpl) resolver.invoke(key);
        }

        return descriptor == null;
    }

    /**
     * A key that resolves to null adds nothing, so the list only ever gains descriptors.
     */
    public final void collectInto(MutableMapping key, ArrayList list) {
        Object descriptor = this.resolver.invoke(key);
        if (descriptor != null) {
            list.add(descriptor);
        }

    }

    public final ClassLoadResult loadClass(MutableMapping key) {
        InputStream stream;
        // Only keys that match Builtins.CLASS_FILE open a resource stream. All other keys resolve
        // to null without any I/O.
        if (!key.matches(Builtins.CLASS_FILE)) {
            stream = null;
        } else {
            stream = ResourceStreams.open(ClassFinder.findPath(key));
        }

        if (stream != null) {
            // A null result from the factory and a missing stream are both returned as null.
            ClassLoadResult result = AudioManagerHelper.create(key, this.storage, this.lookup, stream);
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    public final Collection getAdditional(MutableMapping key, ActionCallback2 callback) {
        return EmptyCollections.EMPTY;
    }

    public DescriptorResolver(Descriptors storage, ActionCallback callback, LookupSource lookupSource, Coroutine queue, CommonTypes types, CommonTypes types2, Loader loader, Settings settings) {
        this.storage = storage;
        this.lookup = lookupSource;
        // The resolver is assigned before the container is built, because the container receives
        // this filter and may call back into it.
        this.resolver = storage.create(new ResolverFunction(this, (byte)1));
        ResolverAction errors = new ResolverAction(this, (byte)25);
        ClassFinder finder = ClassFinder.INSTANCE;
        ModuleLookup moduleLookup = new ModuleLookup(lookupSource, queue, finder);
        MetadataDecoderFactory decoderFactory = MetadataDecoderFactory.DEFAULT;
        List providers = CollectionsUtil.listOf(new ProviderBase[]{new BuiltinsProvider(storage, lookupSource), new PlatformProvider(storage, lookupSource)});
        ExtensionRegistry registry = finder.extensionRegistry;
        ExtractorOutput output = ShareableState.DEFAULT_OUTPUT;
        // This filter is passed in before the constructor finishes. Anything the container does
        // during its own construction sees the cache field as still null.
        this.cache = new ServiceContainer(storage, lookupSource, errors, moduleLookup, this, output, decoderFactory, providers, queue, types, types2, registry, loader, settings, null, 786432);
    }
}
