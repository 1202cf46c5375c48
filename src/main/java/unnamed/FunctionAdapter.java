/*
 * Adapts one single-argument callback interface to many small actions. kind picks the action, and
 * target holds the object it acts on, cast to the type that action expects. Most actions return
 * the shared unit value and a few return a computed object. The result stays null when a branch
 * sets none.
 */
package unnamed;

import java.util.ArrayList;

// Single-argument callback whose behaviour is selected by kind.
public final class FunctionAdapter implements ActionCallback2 {
    public Object target;
    /**
     * Fixed at construction; a target of the wrong type for this kind fails with
     * ClassCastException only when invoke runs.
     */
    public final byte kind;

    @Override
    public final Object invoke(final Object value) {
        byte local_kind = kind;
        java.lang.Object obj = null;
        switch (local_kind) {
            case 0 : {
                obj = ((unnamed.ChainHolder) target).inner.inner.get();
                break;
            }
            case 1 : {
                ((CancellableCall) target).cancel();
                obj = UnitValue.INSTANCE;
                break;
            }
            case 2 : {
                ((CancellableTask) target).cancel();
                obj = UnitValue.INSTANCE;
                break;
            }
            case 3 : {
                // Each component is clamped before resolving: x and alpha to 0..1, y and z to
                // -0.5..0.5. For example, y = 0.8 becomes 0.5 and alpha = -0.1 becomes 0.
                unnamed.ColorComponents color = (unnamed.ColorComponents) value;
                float f1 = color.x;
                float f3 = color.y;
                float f5 = color.z;
                float f7 = color.alpha;
                if (f1 < 0.0f) {
                    f1 = 0.0f;
                }
                if (f1 > 1.0f) {
                    f1 = 1.0f;
                }
                if (f3 < -0.5f) {
                    f3 = -0.5f;
                }
                if (f3 > 0.5f) {
                    f3 = 0.5f;
                }
                if (f5 < -0.5f) {
                    f5 = -0.5f;
                }
                if (f5 > 0.5f) {
                    f5 = 0.5f;
                }
                float f12 = f7 < 0.0f ? 0.0f : f7;
                if (f12 > 1.0f) {
                    f12 = 1.0f;
                }
                // The clamped values are resolved with the default curve, converted into the
                // target ColorModel and wrapped as a PackedColor.
                obj = new PackedColor(PackedColor.convert(AttrResolver.resolve(f1, f3, f5, f12, CurveFunctions.defaultCurve), (ColorModel) target));
                break;
            }
            case 4 : {
                unnamed.Descriptor desc = (unnamed.Descriptor) value;
                // A null descriptor goes to the error reporter and is not added to the collection.
                if (desc != null) {
                    ((Resolver) target).collected.add(desc);
                    obj = UnitValue.INSTANCE;
                } else {
                    ErrorReporter.fail("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                break;
            }
            case 5 : {
                final unnamed.IdSet invalid = (unnamed.IdSet) value;
                long newId;
                // The id is read and advanced under the shared lock, so concurrent callers never
                // get the same id; the new snapshot receives the value from before the increment.
                synchronized (SnapshotIds.lock) {
                    newId = SnapshotIds.nextId++;
                }
                obj = new ReadOnlySnapshot(newId, invalid, (ActionCallback2) target);
                break;
            }
            case 6 : {
                unnamed.SimpleName name = (unnamed.SimpleName) value;
                unnamed.LookupScope scope = ((unnamed.BuiltinTypes) target).getModule().getPackage(unnamed.Builtins.PACKAGE).memberScope;
                if (scope == null) {
                    unnamed.BuiltinTypes.reportNull(11);
                    throw null;
                }
                // A classifier that is found but is not a ClassEntry causes an AssertionError; a
                // missing one is passed to raise with its full child name.
                unnamed.ClassifierInfo descriptor = scope.findClassifier(name, 4);
                if (descriptor != null) {
                    final unnamed.ClassEntry clazz;
                    if (!(descriptor instanceof unnamed.ClassEntry)) {
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + descriptor);
                    }
                    clazz = (unnamed.ClassEntry) descriptor;
                    obj = clazz;
                } else {
                    PopupItemBinder.raise("Built-in class ", Builtins.PACKAGE.child(name), " is not found");
                }
                break;
            }
            case 7 : {
                // value must be a Number. The get is still bounds-checked, so an out-of-range
                // index throws, and this branch returns null.
                final int index = ((java.lang.Number) value).intValue();
                ((ArrayList) target).get(index);
                break;
            }
            case 8 : {
                final UnitValue unit = UnitValue.INSTANCE;
                ((PendingCall) target).resume(unit);
                obj = unit;
                break;
            }
            case 9 : {
                // Unboxing means a null value throws NullPointerException. The no-argument
                // constructor makes this kind with a null target; in that case the value is read
                // but nothing is set.
                final boolean enabled = (java.lang.Boolean) value;
                final unnamed.ConnectionState state = (unnamed.ConnectionState) target;
                if (state != null) {
                    state.active = enabled;
                }
                obj = UnitValue.INSTANCE;
                break;
            }
            default: {
                // Default for kinds outside 0 to 9. It resumes any pending call with the value as
                // the error, then clears the field whether or not a call was waiting.
                final AndroidAudioManager manager = (AndroidAudioManager) target;
                final PendingCall pending = manager.pending;
                if (pending != null) {
                    pending.resumeWithError((java.lang.Throwable) value);
                }
                manager.pending = null;
                obj = UnitValue.INSTANCE;
            }
        }
        return obj;
    }

    public FunctionAdapter() {
        this.kind = 9;
        this.target = null;
    }

    public FunctionAdapter(final java.lang.Object obj, final byte kind) {
        this.kind = kind;
        this.target = obj;
    }

}
