/*
 * Represents a JVM class as a ModuleContext whose equality and hash follow the wrapped Class.
 * Member lookups go through a ComponentHolder built lazily from lazyInfo on first use: findAll and
 * findItems hand the name, with a fixed argument 8, to a lazily loaded MetadataProvider;
 * findProperty looks up an extension by name index in a lazily loaded MetadataTriple and builds a
 * ProtoProperty through ProtoCreator; getOwnerClass prefers a lazily resolved class and falls back
 * to clazz. getMembers always returns the shared empty collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class FileClassInfo extends ModuleContext {

    public final Class clazz;

    public final LazyValue lazyInfo;

    public FileClassInfo(Class jClass) {
        this.clazz = jClass;
        // The holder is built only when lazyInfo.getValue() is first called.
        LazyInitializer lazyComputation = new LazyInitializer(
                this,
                (byte) 1
        );
        this.lazyInfo = new LazyValue(lazyComputation);
    }

    @Override
    public final Class getJClass() {
        return clazz;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only when they wrap equal Class objects, which matches hashCode.
        if ( other instanceof FileClassInfo ) {
            final Class clazz = ((FileClassInfo) other).clazz;
            if ( this.clazz.equals( clazz ) ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public final Collection getMembers() {
        return DefaultValues.EMPTY;
    }

    @Override
    public final Collection findAll(Name name) {
        LazyValue2 metadataLazy = ((ComponentHolder) lazyInfo.getValue()).metadataLazy;
        KPropertyRef kProperty = ComponentHolder.PROPERTIES[1];
        Object metadata = metadataLazy.getValue();
        // Calling getClass() makes a null metadata value fail here with NullPointerException,
        // before the cast.
        metadata.getClass();
        return ((MetadataProvider) metadata).findAll(name, 8);
    }

    @Override
    public final ProtoProperty findProperty( int nameIndex ) {
        LazyValue protoLazy = ((ComponentHolder) lazyInfo.getValue()).protoLazy;
        KPropertyRef kProperty = ComponentHolder.PROPERTIES[3];
        MetadataTriple triple = (MetadataTriple) protoLazy.getValue();
        PropertyProto proto;
        // A missing triple gives a null proto, and so does a null extension for nameIndex; both
        // end in a null return.
        if ( triple != null ) {
            NameResolver2 resolver = (NameResolver2) triple.nameResolver;
            MessageBundle bundle = (MessageBundle) triple.bundle;
            Version4 version = (Version4) triple.version;
            ExtensionKey key = ClassDataExtensions.propertyExtension;
            key.getClass();
            proto = (PropertyProto) ExtensionLookup.getExtension(bundle, key, nameIndex);
        } else {
            proto = null;
        }
        if ( proto != null ) {
            // The bundle's options must be non-null, or requireNonNull throws.
            ContainerSource jvmTypeTable = new ContainerSource(
                    Objects.requireNonNull(((MessageBundle) triple.bundle).options)
            );
            NameResolver2 resolver = (NameResolver2) triple.nameResolver;
            MessageBundle bundle = (MessageBundle) triple.bundle;
            Version4 version = (Version4) triple.version;
            ProtoRegistry classDeserializer = ProtoRegistry.INSTANCE;
            return (ProtoProperty) ProtoCreator.create(
                    clazz,
                    proto,
                    resolver,
                    jvmTypeTable,
                    version,
                    classDeserializer
            );
        }
        return null;
    }

    @Override
    public final Class getOwnerClass() {
        LazyValue classLazy = ((ComponentHolder) lazyInfo.getValue()).classLazy;
        KPropertyRef kProperty = ComponentHolder.PROPERTIES[2];
        Class jvmPackagePartClass = (Class) classLazy.getValue();
        // With no resolved class, the wrapped class serves as its own owner.
        if (jvmPackagePartClass == null) {
            jvmPackagePartClass = clazz;
        }
        return jvmPackagePartClass;
    }

    @Override
    public final Collection findItems(Name name) {
        LazyValue2 metadataLazy = ((ComponentHolder) lazyInfo.getValue()).metadataLazy;
        KPropertyRef kProperty = ComponentHolder.PROPERTIES[1];
        Object metadata = metadataLazy.getValue();
        metadata.getClass();
        return ((MetadataProvider) metadata).findItems(name, 8);
    }

    @Override
    public final String toString() {
        return "file class " + ClassNameResolver.resolve( clazz ).getName();
    }
}
