/*
 * Gathers many small behaviours behind one class whose byte tag picks a variant, with one instance
 * per tag created once and shared as the various interfaces it implements. Static helpers build
 * JVM-style name strings and turn variance kinds into small codes. areTypesEqual and
 * areProjectionsEqual compare resolved type models by structure, recursing through containers and
 * finishing with a two-way subtype check. getVisibleDisplayRect works out an activity's window
 * bounds by reflecting into hidden framework fields, then widens them over the navigation bar and
 * display cutout. Most other interface methods return fixed values or empty collections, or throw.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import kotlin.reflect.KProperty;

/**
 * Only toString (tag 20) and createExecutor (tag 10) read the tag, so for every other method the
 * shared constants behave the same.
 */
public final class StrategyHolder implements Evaluable, WindowInsetsProvider, TypeChecker, Lockable, Key, ValueSupplier2, CollectionProvider, ClassResolver, ShareableState {
    public static final StrategyHolder SHARED_ONE = new StrategyHolder((byte) 1);
    public static final DefaultHandler DEFAULT_HANDLER = new DefaultHandler();
    public static final StrategyHolder SHARED_THREE = new StrategyHolder((byte) 3);
    public static final TaggedHandler BYTE_24 = new TaggedHandler((byte) 24);
    public static final IndexedHandler INDEX_0 = new IndexedHandler(0);
    public static final IndexedHandler INDEX_1 = new IndexedHandler(1);
    public static final IndexedHandler INDEX_2 = new IndexedHandler(2);
    public static final StrategyHolder SHARED_SIX = new StrategyHolder((byte) 6);
    public static final StrategyHolder SHARED_SEVEN = new StrategyHolder((byte) 7);
    public static final StrategyHolder SHARED_EIGHT = new StrategyHolder((byte) 8);
    public static final StrategyHolder SHARED_NINE = new StrategyHolder((byte) 9);
    public static final StrategyHolder SHARED_TEN = new StrategyHolder((byte) 10);
    public static final StrategyHolder SHARED_ELEVEN = new StrategyHolder((byte) 11);
    public static final FloatBounds NAN_RECT = new FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final StrategyHolder SHARED_THIRTEEN = new StrategyHolder((byte) 13);
    public static final StrategyHolder SHARED_FIFTEEN = new StrategyHolder((byte) 15);
    public static final StrategyHolder SHARED_SIXTEEN = new StrategyHolder((byte) 16);
    public static final StrategyHolder SHARED_SEVENTEEN = new StrategyHolder((byte) 17);
    public static final StrategyHolder SHARED_EIGHTEEN = new StrategyHolder((byte) 18);
    public static final StrategyHolder SHARED_NINETEEN = new StrategyHolder((byte) 19);
    public static final StrategyHolder SHARED_TWENTY = new StrategyHolder((byte) 20);
    public static final StrategyHolder SHARED_TWENTY_ONE = new StrategyHolder((byte) 21);
    public static final StrategyHolder SHARED_TWENTY_TWO = new StrategyHolder((byte) 22);
    public static final StrategyHolder SHARED_TWENTY_THREE = new StrategyHolder((byte) 23);
    public static final StrategyHolder SHARED_TWENTY_FIVE = new StrategyHolder((byte) 25);
    public static final StrategyHolder SHARED_TWENTY_SEVEN = new StrategyHolder((byte) 27);
    public static final StrategyHolder SHARED_TWENTY_EIGHT = new StrategyHolder((byte) 28);
    public static final StrategyHolder SHARED_TWENTY_NINE = new StrategyHolder((byte) 29);
    /**
     * The standard holder that Defaults2 exposes as the shared default; its tag is neither 10 nor
     * 20, so it takes the default branches.
     */
    public static final StrategyHolder STANDARD = new StrategyHolder((byte) 0);
    /**
     * Set once in the constructor and never changed; any byte is accepted, and tags other than 10
     * and 20 take the default branches.
     */
    public final byte tag;

    public StrategyHolder(byte b) {
        this.tag = b;
    }

    /**
     * Wraps each argument list in a constructor descriptor, so "I" becomes "<init>(I)V"; results
     * keep argument order, and an empty varargs call returns an empty array.
     */
    public static String[] constructorSignatures(String... signs) {
        ArrayList result = new ArrayList(signs.length);
        for (String it : signs) {
            result.add("<init>(" + it + ")V");
        }
        return (String[]) result.toArray(new String[0]);
    }

    /**
     * Looks up the mutable counterpart of a read-only collection class by its qualified name and
     * resolves it in the same library as arg. When no mapping exists it calls Checks.fail, then
     * returns null if that call returns.
     */
    public static ClassModel toMutable(ClassModel arg) {
        RawQualifiedName javaName = ClassUtils.qualifiedNameOf(arg);
        String str = ReadOnlyClasses.label;
        QualifiedName mutableName = (QualifiedName) ReadOnlyClasses.readOnlyToMutable.get(javaName);
        if (mutableName != null) {
            return ClassMapper.libraryOf(arg).findClass(mutableName);
        }
        Checks.fail("Given class ", arg, " is not a read-only collection");
        return null;
    }

    /**
     * Joins the prefix and each item with a dot; the LinkedHashSet keeps first-seen order and
     * drops repeats, so ("a", "x", "x") yields only "a.x".
     */
    public static LinkedHashSet prefixedNames(String p, String... items) {
        LinkedHashSet names = new LinkedHashSet();
        for (String str : items) {
            names.add(p + '.' + str);
        }
        return names;
    }

    /**
     * Puts java/lang/ before s, so ("String", "length()I") yields "java/lang/String.length()I";
     * prefixedNames receives a fresh copy of the array.
     */
    public static LinkedHashSet javaLangNames(String s, String... sArr) {
        return prefixedNames("java/lang/".concat(s), (String[]) Arrays.copyOf(sArr, sArr.length));
    }

    /**
     * Same as javaLangNames, but under java/util/.
     */
    public static LinkedHashSet javaUtilNames(String s, String... sArr) {
        return prefixedNames("java/util/".concat(s), (String[]) Arrays.copyOf(sArr, sArr.length));
    }

    /**
     * Translates the case number that VarianceCases.byOrdinal gives for the kind: case 2 maps to
     * 3, case 3 to 4, case 4 to 2, while case 1, a null kind (-1) or any other case maps to 1.
     */
    public static int mapVariance(VarianceKind varianceKind) {
        int iOrdinal = varianceKind == null ? -1 : VarianceCases.byOrdinal[varianceKind.ordinal()];
        if (iOrdinal != 1) {
            if (iOrdinal == 2) {
                return 3;
            }
            if (iOrdinal == 3) {
                return 4;
            }
            if (iOrdinal == 4) {
                return 2;
            }
        }
        return 1;
    }

    // Follows the single overridden member while the kind code is 2, then returns its mapping.
    public static MutableMapping findBottomType(ClassifierType classifierType) {
        ClassifierType classifierType2 = classifierType;
        while (classifierType2 instanceof TypeAlias) {
            TypeAlias classTypeMarker = (TypeAlias) classifierType2;
            if (classTypeMarker.kindCode() != 2) {
                break;
            }
            Collection nodes = classTypeMarker.overridden();
            // Throws NullPointerException if overridden() returns null, before singleOrNull runs.
            nodes.getClass();
            classifierType2 = (ClassifierType) CollectionOps.singleOrNull((Iterable) nodes);
            if (classifierType2 == null) {
                return null;
            }
        }
        // Reached once the current type is not a TypeAlias or its kind code is not 2; that type's
        // mapping is the result.
        return classifierType2.mapping();
    }

    /**
     * Compares two resolved models by kind, with z letting the ClassifierType check also accept
     * matching bottom types; pairs of differing kinds fall through to plain equality at the end.
     */
    public final boolean areTypesEqual(Resolvable resolvable, Resolvable resolvable2, boolean z) {
        if (resolvable instanceof ClassModel && resolvable2 instanceof ClassModel) {
            TypeOwner owner1 = (ClassModel) resolvable;
            TypeOwner owner2 = (ClassModel) resolvable2;
            // Class models match when their type keys are equal, whatever their object identity.
            return Objects2.equal(owner1.typeKey(), owner2.typeKey());
        }
        if (resolvable instanceof Item && resolvable2 instanceof Item) {
            // Item pairs use TypeSubstitutor.DEFAULT as the matcher for alias containers.
            return areProjectionsEqual((Item) resolvable, (Item) resolvable2, z, TypeSubstitutor.DEFAULT);
        }
        if (resolvable instanceof ClassifierType && resolvable2 instanceof ClassifierType) {
            ClassifierType classifierType = (ClassifierType) resolvable;
            ClassifierType classifierType2 = (ClassifierType) resolvable2;
            if (!classifierType.equals(classifierType2)) {
                // Besides equal names, both must share an error variant when both are error
                // markers, must have unequal containers or else z set with equal bottom types, and
                // neither may be local.
                if (Objects2.equal(classifierType.getName(), classifierType2.getName())
                        && (!(classifierType instanceof ErrorTypeMarker) || !(classifierType2 instanceof ErrorTypeMarker)
                                || ((ErrorTypeMarker) classifierType).variant() == ((ErrorTypeMarker) classifierType2).variant())
                        && (!Objects2.equal(classifierType.unwrap(), classifierType2.unwrap())
                                || z && Objects2.equal(findBottomType(classifierType), findBottomType(classifierType2)))
                        && !ClassUtils.isLocal(classifierType) && !ClassUtils.isLocal(classifierType2)) {
                    Resolvable container1 = classifierType.unwrap();
                    Resolvable container2 = classifierType2.unwrap();
                    // Fails if either container is an alias; otherwise the containers must
                    // themselves be equal, checked recursively before any subtype check runs.
                    if (!(container1 instanceof TypeAlias) && !(container2 instanceof TypeAlias)
                            ? areTypesEqual(container1, container2, z) : false) {
                        TypeCheckState context = new TypeCheckState(classifierType, classifierType2, z);
                        SubtypeChecker checker = new SubtypeChecker(context);
                        // Equal only when each side is a subtype of the other.
                        if (checker.check(classifierType, classifierType2, null, true).status() == 1
                                && checker.check(classifierType2, classifierType, null, true).status() == 1) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        if (resolvable instanceof PackageNode && resolvable2 instanceof PackageNode) {
            // Package nodes compare by qualified name, which needs both to be PackageNodeImpl; any
            // other implementation raises ClassCastException.
            return Objects2.equal(((PackageNodeImpl) (PackageNode) resolvable).qualifiedName,
                    ((PackageNodeImpl) (PackageNode) resolvable2).qualifiedName);
        }
        // Any other pairing, mixed kinds included, falls back on Objects2.equal.
        return Objects2.equal(resolvable, resolvable2);
    }

    /**
     * Items match when equal outright. Otherwise their containers must be unequal by
     * Objects2.equal yet still match, through matcher when either is a TypeAlias and through
     * areTypesEqual otherwise, and their indices must be the same; items that are unequal but
     * share an equal container give false.
     */
    public final boolean areProjectionsEqual(Item item, Item item2, boolean z, PairFunction matcher) {
        if (item.equals(item2)) {
            return true;
        }
        if (Objects2.equal(item.unwrap(), item2.unwrap())) {
            return false;
        }
        Resolvable typeUnwrappedType = item.unwrap();
        Resolvable resolvableUnwrap = item2.unwrap();
        if (!(!(typeUnwrappedType instanceof TypeAlias) && !(resolvableUnwrap instanceof TypeAlias))) {
            if (!((Boolean) matcher.apply(typeUnwrappedType, resolvableUnwrap)).booleanValue()) {
                return false;
            }
        } else if (!areTypesEqual(typeUnwrappedType, resolvableUnwrap, z)) {
            return false;
        }
        return item.getIndex() == item2.getIndex();
    }

    @Override
    public final boolean isAvailable(ClassModel classModel, FunctionModel function) {
        // getClass only forces a NullPointerException on a null class model; every non-null pair
        // is reported available.
        classModel.getClass();
        return true;
    }

    @Override
    public final boolean isNeverEqual(Object obj, Object obj2) {
        // Reports no two values as never-equal, whatever they are.
        return false;
    }

    @Override
    public final void lock() {
    }

    @Override
    public final String toString() {
        // Only tag 20 has its own name; every other tag uses Object's class@hash form.
        switch (this.tag) {
            case 20:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public final void unlock() {
    }

    /**
     * The hierarchy queries all answer with the same DefaultValues.EMPTY collection.
     */
    @Override
    public final Collection supertypesOf(ClassModel classDescriptor) {
        return DefaultValues.EMPTY;
    }

    @Override
    public final Collection subtypesOf(ClassModel p0) {
        p0.getClass();
        return DefaultValues.EMPTY;
    }

    @Override
    public final Collection sealedSubclasses(ClassModel p0) {
        return DefaultValues.EMPTY;
    }

    @Override
    public final Object createExecutor(ContextLookup contextLookup) {
        // Tag 10 takes its executor from the CoroutineDispatcher2 key and every other tag from
        // MainDispatcher. getClass throws NullPointerException when the lookup returns null, so
        // ExecutorAdapter never wraps null.
        switch (this.tag) {
            case 10:
                Executor executorU = (Executor) contextLookup.get(new ParameterizedKey(CoroutineDispatcher2.class, Executor.class));
                executorU.getClass();
                return new ExecutorAdapter(executorU);
            default:
                Executor executorU2 = (Executor) contextLookup.get(new ParameterizedKey(MainDispatcher.class, Executor.class));
                executorU2.getClass();
                return new ExecutorAdapter(executorU2);
        }
    }

    @Override
    public final Collection emptyCollection(MemberName name, ClassModel owner) {
        owner.getClass();
        return DefaultValues.EMPTY;
    }

    @Override
    public final Iterable getNeighbors(Object obj) {
        // obj must be a TypeAlias or a ClassCastException follows; the result is the overridden
        // collection of its original, cast to Iterable.
        TypeAlias collectionTypeMarker = (TypeAlias) obj;
        KProperty[] properties = CommonTypes.delegatedProperties;
        return (Iterable) collectionTypeMarker.original().overridden();
    }

    @Override
    public final void throwIncompleteHierarchy(ClassModel classDescriptor, ArrayList unresolved) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName()
                + ", unresolved classes " + unresolved);
    }

    /**
     * Builds the rect in stages: framework window bounds, navigation bar widening measured against
     * the real display size, then cutout widening. Listed reflection failures are logged and the
     * code carries on with what it has, while any other exception is rethrown.
     */
    @Override // unnamed.WindowInsetsProvider
    public final Rect getVisibleDisplayRect(Activity activity) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        FocusEvent focusEvent = WindowInsetsProvider.DEFAULT;
        Rect rect = new Rect();
        Configuration configuration = activity.getResources().getConfiguration();
        DisplayCutout cutout = null;
        try {
            // windowConfiguration is a hidden Configuration field; in multi-window mode its
            // getBounds result is used, otherwise getAppBounds.
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object windowConfiguration = declaredField.get(configuration);
            if (activity.isInMultiWindowMode()) {
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                bounds.getClass();
                rect.set((Rect) bounds);
            } else {
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                bounds.getClass();
                rect.set((Rect) bounds);
            }
        } catch (Exception e) {
            // Only the four reflection failures are absorbed: they are logged and the rect is
            // filled from Display.getRectSize instead, while anything else propagates.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                    && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw e;
            }
            focusEvent.getClass();
            Log.w(FocusEvent.TAG, e);
            activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        }
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // The real size includes system decorations and is the full-screen reference for every
        // comparison below.
        defaultDisplay.getRealSize(point);
        if (!activity.isInMultiWindowMode()) {
            // Extend the bounds over the navigation bar when it sits on a display edge.
            Resources resources = activity.getResources();
            // A missing navigation_bar_height resource gives identifier 0, so the bar height stays
            // 0 and no edge moves.
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int dimensionPixelSize;
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
            } else {
                dimensionPixelSize = 0;
            }
            // Example: bottom 2220, bar height 120 and real height 2340 give 2340, so the bottom
            // grows over the bar. Failing that, the right edge is tried, and then the left, where
            // a left edge equal to the bar height is taken to mean the bar sits there.
            int bottom = rect.bottom + dimensionPixelSize;
            if (bottom == point.y) {
                rect.bottom = bottom;
            } else {
                int right = rect.right + dimensionPixelSize;
                if (right == point.x) {
                    rect.right = right;
                } else if (rect.left == dimensionPixelSize) {
                    rect.left = 0;
                }
            }
        }
        // Cutout widening runs only while the rect is still smaller than the real display in
        // either dimension, and never in multi-window mode.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
            try {
                Object[] args = new Object[1];
                Class[] argTypes = new Class[1];
                // android.view.DisplayInfo and Display.getDisplayInfo are hidden; a new
                // DisplayInfo is filled by that call so that its displayCutout field can be read.
                Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                constructor.setAccessible(true);
                Object displayInfo = constructor.newInstance(null);
                Class displayClass = defaultDisplay.getClass();
                argTypes[0] = displayInfo.getClass();
                args[0] = displayInfo;
                Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", argTypes);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(defaultDisplay, args);
                Field declaredField = displayInfo.getClass().getDeclaredField("displayCutout");
                declaredField.setAccessible(true);
                Object cutoutValue = declaredField.get(displayInfo);
                // A null or non-DisplayCutout field value leaves cutout null, which skips
                // widening.
                if (cutoutValue instanceof DisplayCutout) {
                    cutout = (DisplayCutout) cutoutValue;
                }
            } catch (Exception e) {
                // Six reflection failures are logged and leave cutout null; other exceptions
                // propagate.
                if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof NoSuchFieldException) && !(e instanceof IllegalAccessException)
                        && !(e instanceof InvocationTargetException) && !(e instanceof InstantiationException)) {
                    throw e;
                }
                focusEvent.getClass();
                Log.w(FocusEvent.TAG, e);
            }
            if (cutout != null) {
                // Each edge widens only when its gap to the display edge equals that side's safe
                // inset exactly: a top of 80 with safe inset top 80 becomes 0, while a top of 100
                // stays.
                if (rect.left == cutout.getSafeInsetLeft()) {
                    rect.left = 0;
                }
                if (point.x - rect.right == cutout.getSafeInsetRight()) {
                    int right = rect.right;
                    rect.right = cutout.getSafeInsetRight() + right;
                }
                if (rect.top == cutout.getSafeInsetTop()) {
                    rect.top = 0;
                }
                if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                    int bottom = rect.bottom;
                    rect.bottom = cutout.getSafeInsetBottom() + bottom;
                }
            }
        }
        return rect;
    }

    @Override
    public final void throwCannotInferVisibility(TypeAlias typeAlias) {
        // Always throws, with the alias's toString in the message.
        throw new IllegalStateException("Cannot infer visibility for " + typeAlias);
    }
}
