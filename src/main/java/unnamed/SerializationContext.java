/*
 * Writes values as JSON text through a shared JsonComposer, using one context per WriteMode.
 * childFor opens a nested structure. writeSeparator places the commas, colons and keys that come
 * before each element. The write methods emit the values, and endStructure prints the closing
 * character. Contexts made from one another share the childContexts array, so the context for each
 * mode is built once and reused. writeValueWithDiscriminator stages a class discriminator, and the
 * next childFor call writes it as the first entry of the structure it opens.
 */
package unnamed;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.util.Iterator;

public final class SerializationContext {
    public final Object descriptor;
    /**
     * This is the pending discriminator key, with its value in the next field.
     * writeValueWithDiscriminator sets both, and the next childFor call writes and then clears
     * them. A null name means nothing is pending.
     */
    public Object discriminatorName;
    public Object discriminatorValue;
    public Object elementKind;
    public final Object output;
    /**
     * When true, numbers are written quoted because they sit in a key position. writeSeparator
     * sets and clears it.
     */
    public boolean keyMode;
    /**
     * Cache indexed by WriteMode ordinal and shared by related contexts. When it is null, no
     * caching happens and childFor builds a new context for each mode change.
     */
    public Object childContexts;

    /**
     * Building a context always leaves it in its mode's slot of childContexts, so later childFor
     * calls for that mode return it.
     */
    public SerializationContext(JsonComposer output, JsonFormat descriptor, WriteMode elementKind, SerializationContext[] childContexts) {
        this.output = output;
        this.descriptor = descriptor;
        this.elementKind = elementKind;
        this.childContexts = childContexts;
        int ordinal = elementKind.ordinal();
        // Stores this context in the cache slot for its write mode
        if (childContexts != null) {
            SerializationContext existing = childContexts[ordinal];
            if (existing != null || existing != this) {
                childContexts[ordinal] = this;
            }
        }
    }

    /**
     * Opens a nested structure for elementDesc and returns the context that should write its
     * elements. It prints the mode's opening character, marks the composer as before its first
     * item, and writes any pending discriminator.
     */
    public final SerializationContext childFor(ElementDescriptor elementDesc) {
        SerializationContext[] childContexts = (SerializationContext[]) this.childContexts;
        elementDesc.getClass();
        JsonFormat newDescriptor = (JsonFormat) this.descriptor;
        WriteMode nextKind = WriteModeSelector.select(newDescriptor, elementDesc);
        char kindChar = nextKind.begin;
        JsonComposer output = (JsonComposer) this.output;
        output.printChar(kindChar);
        output.writingFirst = true;
        String name = (String) this.discriminatorName;
        if (name != null) {
            String value = (String) this.discriminatorValue;
            // An explicit discriminator value takes priority; otherwise the element's serial name
            // is used. For example, name "type" with no value and serial name Foo writes
            // "type":"Foo".
            String resolved = value == null ? elementDesc.getSerialName() : value;
            output.nextItem();
            output.printQuoted(name);
            output.printChar(':');
            writeString(resolved);
            // Clearing both fields means the discriminator is written only once, and not into
            // structures opened later.
            this.discriminatorName = null;
            this.discriminatorValue = null;
        }
        // When the mode is unchanged, this context is reused, since the output and descriptor are
        // shared anyway.
        if ((WriteMode) elementKind == nextKind) {
            return this;
        }
        if (childContexts != null) {
            SerializationContext existing = childContexts[nextKind.ordinal()];
            if (existing != null) {
                return existing;
            }
        }
        // With no cached context, the new one registers itself in childContexts through the
        // constructor.
        return new SerializationContext(output, newDescriptor, nextKind, childContexts);
    }

    public final boolean shouldEncodeElement(ElementDescriptor elementDesc) {
        return false;
    }

    /**
     * Emits whatever must come before element index, chosen by this context's WriteMode ordinal.
     * Ordinal 1 only adds a comma (when not first) and starts a new item.
     */
    public final void writeSeparator(ElementDescriptor elementDesc, int index) {
        JsonComposer output = (JsonComposer) this.output;
        elementDesc.getClass();
        int ordinal = ((WriteMode) elementKind).ordinal();
        boolean nextKeyMode = true;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // Ordinal 0, and any ordinal above 3, writes each element as its quoted name
                    // from getElementName(index), then a colon and a space. The element is checked
                    // against the format before the name is written.
                    if (!output.writingFirst) {
                        output.printChar(',');
                    }
                    output.nextItem();
                    ComposerUpdater.validateElement((JsonFormat) this.descriptor, elementDesc);
                    writeString(elementDesc.getElementName(index));
                    output.printChar(':');
                    output.space();
                    return;
                }
                // Ordinal 3 expects two elements. Index 0 is written in key mode, and index 1
                // follows ", " in value mode; any other index writes nothing.
                if (index == 0) {
                    keyMode = true;
                }
                if (index == 1) {
                    output.printChar(',');
                    output.space();
                    keyMode = false;
                }
                return;
            }
            if (!output.writingFirst) {
                // For ordinal 2, keys and values alternate. An even index is a key preceded by a
                // comma, and an odd index is a value preceded by a colon, so indices 0 to 3
                // produce k: v,k: v.
                if (index % 2 == 0) {
                    output.printChar(',');
                    output.nextItem();
                } else {
                    output.printChar(':');
                    output.space();
                    nextKeyMode = false;
                }
                keyMode = nextKeyMode;
                return;
            }
            // For the first element of the structure, no comma is written and the element is
            // treated as a key.
            keyMode = true;
            output.nextItem();
            return;
        }
        if (!output.writingFirst) {
            output.printChar(',');
        }
        output.nextItem();
    }

    public final void writeInt(int value) {
        // In key mode the number is written quoted, so 42 becomes "42"; otherwise it is written
        // raw.
        if (keyMode) {
            writeString(String.valueOf(value));
        } else {
            ((JsonStringWriter) ((JsonComposer) output).writer).write(String.valueOf(value));
        }
    }

    public final void writeLong(long value) {
        if (keyMode) {
            writeString(String.valueOf(value));
        } else {
            ((JsonStringWriter) ((JsonComposer) output).writer).write(String.valueOf(value));
        }
    }

    public final void writeLongElement(ElementDescriptor elementDesc, int index, long value) {
        elementDesc.getClass();
        // The separator must come first so that the value lands after its comma or key name.
        writeSeparator(elementDesc, index);
        writeLong(value);
    }

    public final void writeNull() {
        ((JsonStringWriter) ((JsonComposer) output).writer).write("null");
    }

    public final void writeNullableElement(ElementDescriptor elementDesc, int index, ValueSerializer serializer, Object value) {
        elementDesc.getClass();
        serializer.getClass();
        elementDesc.getClass();
        serializer.getClass();
        writeSeparator(elementDesc, index);
        // If the serializer's descriptor accepts null, even a null value goes to the serializer.
        // Otherwise a null value becomes the literal null without calling the serializer.
        if (serializer.getDescriptor().isNullable()) {
            writeValueWithDiscriminator(serializer, value);
        } else if (value == null) {
            writeNull();
        } else {
            writeValueWithDiscriminator(serializer, value);
        }
    }

    public final void writeElement(ElementDescriptor elementDesc, int index, ValueSerializer serializer, Object value) {
        elementDesc.getClass();
        serializer.getClass();
        writeSeparator(elementDesc, index);
        writeValueWithDiscriminator(serializer, value);
    }

    /**
     * Decides whether a class discriminator should precede the value, then hands the value to the
     * serializer, which writes back through this context.
     */
    public final void writeValueWithDiscriminator(ValueSerializer serializer, Object value) {
        serializer.getClass();
        JsonConfiguration info = ((JsonFormat) this.descriptor).configuration;
        int ordinal = ((DiscriminatorMode) info.discriminatorMode).ordinal();
        String name;
        l1: {
            // Discriminator mode ordinals 0 and 2 never stage a name. Ordinal 1 stages one only
            // for CLASS and OBJECT kinds. Any other ordinal reaches Internal.unreachable and
            // returns without writing the value.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Internal.unreachable();
                        return;
                    }
                    name = null;
                } else {
                    NumberUtils typeKind = serializer.getDescriptor().getKind();
                    if (Preconditions.areEqual(typeKind, StructureKinds.CLASS) || Preconditions.areEqual(typeKind, StructureKinds.OBJECT)) {
                        ElementDescriptor elementDesc = serializer.getDescriptor();
                        elementDesc.getClass();
                        Iterator iterator = elementDesc.getAnnotations().iterator();
                        Annotation annotation;
                        // The first ClassDiscriminator annotation on the descriptor overrides the
                        // configuration's classDiscriminator name.
                        do {
                            if (!iterator.hasNext()) {
                                name = (String) info.classDiscriminator;
                                break l1;
                            }
                            annotation = (Annotation) iterator.next();
                        } while (!(annotation instanceof ClassDiscriminator));
                        name = ((ClassDiscriminator) annotation).discriminator();
                    } else {
                        name = null;
                    }
                }
            } else {
                name = null;
            }
        }
        // The name is only staged here; childFor writes it when the serializer opens its
        // structure.
        if (name != null) {
            String typeName = serializer.getDescriptor().getSerialName();
            discriminatorName = name;
            discriminatorValue = typeName;
        }
        serializer.serialize(this, value);
    }

    /**
     * The composer always quotes the text, so this serves names, keys and string values alike.
     * Null text throws at getClass.
     */
    public final void writeString(String text) {
        text.getClass();
        ((JsonComposer) output).printQuoted(text);
    }

    public final void endStructure(ElementDescriptor elementDesc) {
        elementDesc.getClass();
        WriteMode kind = (WriteMode) this.elementKind;
        JsonComposer output = (JsonComposer) this.output;
        // Clearing writingFirst before the closing character makes the enclosing structure's next
        // separator add a comma.
        output.writingFirst = false;
        output.printChar(kind.end);
    }
    /**
     * Builds a context whose output is a Context and whose descriptor is IntentParser.DEFAULT. The
     * other fields keep their defaults, null and false.
     */
    public SerializationContext(Context context) {
        this.output = context;
        this.descriptor = IntentParser.DEFAULT;
    }
}
