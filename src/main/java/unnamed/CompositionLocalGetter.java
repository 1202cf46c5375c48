/*
 * Dispatches on a kind byte to one of many small functions and returns a value for the argument.
 * Kinds 0 to 3 convert or check the argument: unpacking a rectangle, building a packed pair, or
 * casting and returning null. Kinds 4 to 8 look up a ComposeHost under ContextLocals.KEY and
 * return the host, its context, its window or one of its caches. Kinds 9 and up look up a
 * ComposeHost under ComposeLocals.KEY and return one of its services. Only kinds 0 to 3 have
 * shared constants here; other kinds are reached by constructing an instance with that byte.
 */
package unnamed;

import android.content.Context;

public final class CompositionLocalGetter implements ActionCallback2 {
    public static final CompositionLocalGetter RECT = new CompositionLocalGetter((byte) 0);
    public static final CompositionLocalGetter NOTHING = new CompositionLocalGetter((byte) 1);
    public static final CompositionLocalGetter PACKED = new CompositionLocalGetter((byte) 2);
    public static final CompositionLocalGetter UNIT = new CompositionLocalGetter((byte) 3);
    /**
     * Chooses the branch in invoke. Any value above 28, and also negative values, falls to the
     * default branch.
     */
    public final byte kind;

    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // The argument's stored value is converted with the unpack converter before the
                // four edges are read out of the result.
                long packed = PackedPair.convert(((PackedPair) arg).value, CurveFunctions.UNPACK_CONVERTER);
                float left = PackedPair.left(packed);
                float top = PackedPair.top(packed);
                float right = PackedPair.right(packed);
                float bottom = PackedPair.bottom(packed);
                // The constructor receives the edges in the order bottom, left, top, right, and
                // that order must be kept in step with FloatRect's parameters.
                return new FloatRect(bottom, left, top, right);
            }
            case 1: {
                ((Number) arg).intValue();
                return null;
            }
            case 2: {
                PackedPair pair;
                // Boolean.FALSE maps to a pair packed from four zero floats. Every other argument
                // must be a non-null Integer.
                if (Objects2.equal(arg, Boolean.FALSE)) {
                    long packedZero = AttrResolver.pack(0.0F, 0.0F, 0.0F, 0.0F, CurveFunctions.PACK_CONVERTER);
                    pair = new PackedPair(packedZero);
                } else {
                    if (arg == null) {
                        // The Kotlin-style message is kept so the failure reads the same as a
                        // failed Kotlin cast of null to Int.
                        throw new NullPointerException("null cannot be cast to non-null type kotlin.Int");
                    }

                    long value = ((Integer) arg).intValue();
                    // The int goes into the high 32 bits and the low bits are left zero. For
                    // example, 5 becomes 5L << 32, which is 21474836480.
                    pair = new PackedPair(value << 32);
                }

                return pair;
            }
            case 3: {
                // The cast acts only as a type check: a non-UnitValue argument throws
                // ClassCastException, and otherwise the result is null.
                UnitValue unit = (UnitValue) arg;
                return null;
            }
            case 4: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ContextLocals.KEY;
                // Kinds 4 to 8 all read the host stored under ContextLocals.KEY. A missing host or
                // a missing sub-value goes to a named failure instead of being returned.
                ComposeHost host = (ComposeHost) LocalAccess.currentValue(scope, key);
                if (host != null) {
                    Context context = host.getContext();
                    if (context != null) {
                        return context;
                    }
                }

                LocalErrors.fail("LocalContext");
                // LocalErrors.fail is expected to throw. This throw is reached only if it returns,
                // and it tells the compiler that the branch never falls through.
                throw null;
            }
            case 5: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ContextLocals.KEY;
                ComposeHost host = (ComposeHost) LocalAccess.currentValue(scope, key);
                if (host != null) {
                    ComposeViewContext viewContext = host.getComposeViewContext();
                    if (viewContext != null) {
                        // Returns the image vector cache held by the host's view context. It fails
                        // as LocalImageVectorCache when either the host or the context is absent.
                        return viewContext.imageVectorCache;
                    }
                }

                LocalErrors.fail("LocalImageVectorCache");
                throw null;
            }
            case 6: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ContextLocals.KEY;
                ComposeHost host = (ComposeHost) LocalAccess.currentValue(scope, key);
                if (host != null) {
                    ComposeViewContext viewContext = host.getComposeViewContext();
                    if (viewContext != null) {
                        // Same lookup as the previous kind, but it returns the resource id cache
                        // and names LocalResourceIdCache in its failure.
                        return viewContext.resourceIdCache;
                    }
                }

                LocalErrors.fail("LocalResourceIdCache");
                throw null;
            }
            case 7: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ContextLocals.KEY;
                ComposeHost host = (ComposeHost) LocalAccess.currentValue(scope, key);
                if (host != null) {
                    // Returns the host object itself rather than something read from it.
                    return host;
                }

                LocalErrors.fail("LocalView");
                throw null;
            }
            case 8: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ContextLocals.KEY;
                ComposeHost host = (ComposeHost) LocalAccess.currentValue(scope, key);
                // Unlike kinds 4 to 7, a missing host yields null instead of a failure.
                return host != null ? host.getWindow$androidx_compose_ui_ui() : null;
            }
            case 9: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                // Kinds 9 and up cast the value found under ComposeLocals.KEY and call it
                // directly. There is no null check, so an absent host surfaces as a
                // NullPointerException at the call instead of a named failure.
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getInputModeManager_2();
            }
            case 10: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getLayoutDirection_2();
            }
            case 11: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getLocaleList();
            }
            case 12: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getTextToolbar();
            }
            case 13: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getViewConfiguration();
            }
            case 14: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getWindowInfo();
            }
            case 15: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getTaskDispatchers();
            }
            case 16: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getAutofillTree();
            }
            case 17: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getClipboardManager();
            }
            case 18: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getClipboard();
            }
            case 19: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getGraphicsContext();
            }
            case 20: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getDensity();
            }
            case 21: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getFocusOwner();
            }
            case 22: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getFontLoader();
            }
            case 23: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getFontFamilyResolver();
            }
            case 24: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getHapticFeedBack();
            }
            case 25: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getAccessibilityManager();
            }
            case 26: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getAutofill();
            }
            case 27: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getAutofillManager();
            }
            case 28: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getTextInputService();
            }
            default: {
                ReadScope scope = (ReadScope) arg;
                LocalKey key = ComposeLocals.KEY;
                // Every kind above 28 lands here and returns the software keyboard controller.
                return ((ComposeHost) LocalAccess.currentValue(scope, key)).getSoftwareKeyboardController();
            }
        }
    }

    public CompositionLocalGetter(byte kind) {
        this.kind = kind;
    }
}
