/*
 * Gathers static helpers that smooth over platform-version differences and parse resources for the
 * rest of the app. Several paths chain together: parseFontFamily walks font XML, using skipElement
 * for unwanted children and loadBase64Arrays for certificate lists, while registerReceiverCompat
 * relies on checkPermissionWithAppOps. handleCloseFailure and addSuppressedCompat share one
 * suppressed-exception path that switches between direct calls and reflection by SDK level.
 * loadColorStateList keeps a lock-guarded cache that lives in ColorStateListCache. runDfs,
 * dfsVisit and findAny form a post-order graph walk, and typesEqual, toRawClass and
 * createParameterizedType work on reflective types. The remaining methods are standalone geometry,
 * hit-test and appearance helpers that push computed values into caller-owned state.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.ImageDecoder;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Unit;

/**
 * Holds only static helpers and shared constants apart from the single abstract resolve method, so
 * subclasses inherit the tables but must supply resolve.
 */
public abstract class CompatUtils {

    /**
     * Each concrete subclass supplies its own result; nothing in this class calls it.
     */
    public abstract Object resolve();

    /**
     * Mutable and public, so any caller may replace it; nothing here reads or writes it.
     */
    public static Coroutine instance;

    /* ── Audio frame lookup tables ───────── */
    public static final int[] profileIds    = { 1, 2, 3, 6 };
    /**
     * The frame tables are read by computeFrameLength: sampleRates is indexed directly, while
     * bitrates and frameSizes are indexed by half the second argument.
     */
    public static final int[] sampleRates   = { 48000, 44100, 32000 };
    public static final int[] lowSampleRates = { 24000, 22050, 16000 };
    public static final int[] channelCounts = { 2, 1, 2, 3, 3, 4, 4, 5 };
    public static final int[] bitrates      = { 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640 };
    /**
     * Has the same length as bitrates (19 entries), so one bounds check on frameSizes.length also
     * keeps bitrates[bitrateIndex] in range.
     */
    public static final int[] frameSizes    = { 69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393 };

    public static final EmptySlot placeholder = new EmptySlot((byte) 17, false);

    public static final SettingKey emptyInt = new SettingKey(Integer.valueOf(-1));
    public static final SettingKey emptyA   = new SettingKey(null);
    public static final SettingKey emptyB   = new SettingKey(null);
    public static final SettingKey emptyC   = new SettingKey(null);

    /* ── Token for NULL state ───────────────────────────── */
    public static final NamedToken nullToken = new NamedToken("NULL", (byte) 2);

    public static final RegistryKey testTagsAsResourceIdFlag = new RegistryKey("TestTagsAsResourceId", false, new MergePolicy((byte) 4));
    public static final RegistryKey accessibilityClassNameFlag = new RegistryKey("AccessibilityClassName", true, new MergeFunction((byte) 26));
    public static final RegistryKey credentialRequestFlag = new RegistryKey("CredentialRequest", false, new MergePolicy((byte) 5));

    public static final FeatureFlag clientTelemetry = new FeatureFlag("CLIENT_TELEMETRY");
    public static final FeatureFlag clientNotificationTelemetry = new FeatureFlag("CLIENT_NOTIFICATION_TELEMETRY");
    /**
     * Groups both telemetry flags so callers can go over them together in this fixed order.
     */
    public static final FeatureFlag[] telemetryFeatures = new FeatureFlag[]{clientTelemetry, clientNotificationTelemetry};

    /**
     * Returns a list of certificate sets, each set being a list of decoded byte arrays; a zero id
     * or an empty typed array gives an empty list.
     */
    public static List loadBase64Arrays(Resources res, int arrayResId) {
        if (arrayResId == 0) {
            return Collections.emptyList();
        }

        // The TypedArray is recycled in the finally block on every path, including the early empty
        // return and any decode exception.
        TypedArray ta = res.obtainTypedArray(arrayResId);
        try {
            if (ta.length() == 0) {
                return Collections.emptyList();
            }

            // Check if the first element is a string-array reference
            if (ta.getType(0) == TypedValue.TYPE_REFERENCE) {
                // When the first item is a reference, every item is treated as the id of a
                // separate string array, so the result has one set per non-zero id.
                List arrayOfResIds = new ArrayList();
                for (int c = 0; c < ta.length(); c++) {
                    int stringArrayId = ta.getResourceId(c, 0);
                    // Items that do not resolve to a resource id are skipped instead of adding an
                    // empty set.
                    if (stringArrayId != 0) {
                        List certSet = new ArrayList();
                        for (String base64 : res.getStringArray(stringArrayId)) {
                            certSet.add(Base64.decode(base64, Base64.DEFAULT));
                        }
                        arrayOfResIds.add(certSet);
                    }
                }
                return arrayOfResIds;
            } else {
                // Single array resource
                List result = new ArrayList();
                // Otherwise the resource itself is read as one string array and wrapped as a
                // single set, so the result always has exactly one entry here.
                List certSet = new ArrayList();
                for (String base64 : res.getStringArray(arrayResId)) {
                    certSet.add(Base64.decode(base64, Base64.DEFAULT));
                }
                result.add(certSet);
                return result;
            }
        } finally {
            ta.recycle();
        }
    }

    /**
     * Skip the current element (opening tag + all children to matching closing tag).
     * Call when the parser is positioned on a START_TAG.
     */
    public static void skipElement(XmlResourceParser parser)
            throws XmlPullParserException, IOException {
        // Depth starts at 1 for the tag already entered; every nested start tag raises it and
        // every end tag lowers it, so the loop stops right after the matching end tag and leaves
        // the parser there.
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
            }
        }
    }

    /** Compute frame length in bytes from a sample rate index and a frame size code. */
    public static int computeFrameLength(int sampleRateIdx, int bitrateIdx) {
        // Example: computeFrameLength(1, 5) gives bitrateIndex 2 and rate 44100, so it returns (5
        // % 2 + 104) << 1 = 210; computeFrameLength(0, 4) gives rate 48000 and returns 48 << 2 =
        // 192. Any index out of range returns -1.
        int bitrateIndex = bitrateIdx / 2;
        if (sampleRateIdx < 0 || sampleRateIdx >= sampleRates.length
                || bitrateIdx < 0 || bitrateIndex >= frameSizes.length) {
            return -1;
        }
        int sampleRate = sampleRates[sampleRateIdx];
        // Only the 44100 rate uses frameSizes, and the odd bit of bitrateIdx adds one to the table
        // value before it is doubled.
        if (sampleRate == 44100) {
            return (bitrateIdx % 2 + frameSizes[bitrateIndex]) << 1;
        }
        int multiplier = bitrates[bitrateIndex];
        // Example: at 32000 with bitrateIdx 4, bitrates[2] is 48, so the result is 48 * 6 = 288.
        if (sampleRate == 32000) {
            return multiplier * 6;
        }
        return multiplier << 2;
    }

    /**
     * Flag bit 2 is RECEIVER_EXPORTED and bit 4 is RECEIVER_NOT_EXPORTED; exactly one must be set,
     * and otherwise the method reports an argument error and registers nothing.
     */
    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if ((flags & 2) == 0 && (flags & 4) == 0) {
            Logger4.argumentError("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
            return;
        }
        if ((flags & 2) != 0 && (flags & 4) != 0) {
            Logger4.argumentError("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
            return;
        }
        // From API 33 the platform honours the export flags itself, so they are passed straight
        // through.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, null, null, flags);
            return;
        }
        // On older releases a non-exported receiver is emulated by guarding it with a
        // package-scoped permission that only holders of that permission can use to send.
        if ((flags & 4) != 0) {
            String permission = context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // The application package name is tried first and the op package name second; only
            // when neither permission check returns 0 is a state error reported, and the receiver
            // is then not registered.
            if (checkPermissionWithAppOps(context, permission) != 0) {
                permission = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                if (checkPermissionWithAppOps(context, permission) != 0) {
                    Logger4.stateError(StringHelpers.concat("Permission ", permission,
                            " is required by your application to receive broadcasts, please add it to your manifest"));
                    return;
                }
            }
            context.registerReceiver(receiver, filter, permission, null);
            return;
        }
        // An exported receiver on an old release is registered with no permission and flags 0.
        context.registerReceiver(receiver, filter, null, null, 0);
    }

    /**
     * Picks an ImageDecoder source based on what backs the session, and returns null when no case
     * matches or a step fails.
     */
    public static final ImageDecoder.Source createImageSource(FileSystemSession session, ContextHolder context, boolean checkSdk) {
        // A file source is used only for the system file system, and only when openRoot yields a
        // path; otherwise the storage checks below still run.
        if (session.getFileSystem() == FileSystemRegistry.system) {
            FilePath file = session.openRoot();
            if (file != null) {
                return ImageDecoder.createSource(file.toFile());
            }
        }
        // The instanceof checks run in a fixed order, and the first storage kind that matches
        // decides the source.
        my0 storage = session.getStorage();
        if (storage instanceof AssetPathSource) {
            return ImageDecoder.createSource(context.androidContext.getAssets(), ((AssetPathSource) storage).assetPath);
        }
        if (storage instanceof AssetFdSource) {
            try {
                AssetFileDescriptor afd = ((AssetFdSource) storage).descriptor;
                // The descriptor may not be positioned at the asset's start, so it is seeked to
                // the start offset before decoding; an ErrnoException from the seek gives null.
                Os.lseek(afd.getFileDescriptor(), afd.getStartOffset(), OsConstants.SEEK_SET);
                return ImageDecoder.createSource(new Callable2(afd, (byte) 7));
            } catch (ErrnoException error) {
                return null;
            }
        }
        if (storage instanceof NavItem) {
            NavItem resourceStorage = (NavItem) storage;
            if (resourceStorage.title.equals(context.androidContext.getPackageName())) {
                // Resource sources are used only when the storage names this app's own package,
                // with position used as the resource id.
                return ImageDecoder.createSource(context.androidContext.getResources(), resourceStorage.position);
            }
        }
        if (storage instanceof ByteBufferBody) {
            // When checkSdk is set and the release is below API 30, heap (non-direct) buffers are
            // rejected with null instead of being handed to the decoder.
            if (Build.VERSION.SDK_INT < 30 && checkSdk && !((ByteBufferBody) storage).buffer.isDirect()) {
                return null;
            }
            return ImageDecoder.createSource(((ByteBufferBody) storage).buffer);
        }
        return null;
    }

    /**
     * An IOException is passed to Diagnostics.onIoException and not rethrown, so callers never see
     * a checked exception.
     */
    public static void appendCharQuietly(Appendable appendable, char c) {
        try {
            appendable.append(c);
        } catch (IOException e) {
            Diagnostics.onIoException(e);
        }
    }

    /**
     * Maps 0 to 3 onto readable names; any other value, including negatives, gives "Unknown".
     */
    public static String tileModeName(int tileMode) {
        switch (tileMode) {
            default:
                return "Unknown";
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
        }
    }

    /**
     * Returns true only when the supplied close result reports failures; the new
     * CloseFailureException is then attached to error as a suppressed exception.
     */
    public static final boolean handleCloseFailure(Throwable error, Supplier2 closeable) {
        List list;
        boolean hasFailure = false;
        Throwable newCloseable = null;
        try {
            Integer sdkInt = PlatformSdk.sdkInt;
            // Check if there are suppressed exceptions attached to the main exception
            if (sdkInt == null || sdkInt.intValue() >= 19) {
                Throwable[] suppressedExceptions = error.getSuppressed();
                list = Arrays.asList(suppressedExceptions);
            } else {
                // Below API 19 Throwable.getSuppressed is reached by reflection; if the method or
                // its result is missing, the list is treated as empty.
                Method getSuppressedMethod = SuppressedReflection.getSuppressedMethod;
                if (getSuppressedMethod != null) {
                    Object suppressed2 = getSuppressedMethod.invoke(error, (Object[]) null);
                    if (suppressed2 != null) {
                        list = Arrays.asList((Throwable[]) suppressed2);
                    } else {
                        list = DefaultValues.emptyList;
                    }
                } else {
                    list = DefaultValues.emptyList;
                }
            }
            // If a CloseFailureException is already attached, the method returns false at once, so
            // calling it twice on one error never attaches a second report.
            int limit = list.size();
            for (int index = 0; index < limit; index++) {
                if (list.get(index) instanceof CloseFailureException) {
                    return false;
                }
            }
            try {
                CloseResult result = (CloseResult) closeable.get();
                if (result != null) {
                    List list2 = result.entries;
                    // In strict mode only entries that carry an error count as failures; otherwise
                    // any entry at all counts, so a non-empty list with no errors still fails.
                    if (result.strict) {
                        int limit2 = list2.size();
                        for (int index = 0; index < limit2; index++) {
                            if (((CloseEntry) list2.get(index)).error != null) {
                                hasFailure = true;
                                break;
                            }
                        }
                    } else {
                        hasFailure = !list2.isEmpty();
                    }
                }
                if (hasFailure) {
                    newCloseable = new CloseFailureException(result); // Create a new exception with the close failure details
                }
            } catch (Throwable failure) {
                // A throwable from the supplier is attached to error instead of propagating, and
                // hasFailure stays false in that case.
                newCloseable = failure; // Store failure without propagating
            }
            if (newCloseable != null) {
                // Attach the close failure to the original exception as suppressed
                addSuppressedCompat(error, newCloseable);
            }
            // A null CloseResult leaves hasFailure false and attaches nothing.
            return hasFailure;
        } catch (Throwable e) {
            // Any failure, including reflective invocation errors, is rethrown unchanged through
            // the unchecked helper.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Adds suppressed to error, using the direct API from SDK 19 or when the level is unknown, and
     * reflection otherwise.
     */
    public static void addSuppressedCompat(Throwable error, Throwable suppressed) {
        try {
            // Skips the self case, since Throwable.addSuppressed rejects suppressing an exception
            // into itself.
            if (error != suppressed) {
                Integer sdkInt = PlatformSdk.sdkInt;
                if (sdkInt == null || sdkInt.intValue() >= 19) {
                    error.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressedMethod = SuppressedReflection.addSuppressedMethod;
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(error, new Object[]{suppressed});
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Returns 0 when granted, -1 when the permission itself is denied or no package can be found,
     * and -2 when the permission is granted but its app op is not allowed.
     */
    public static int checkPermissionWithAppOps(Context context, String permission) {
        AppOpsManager appOps;
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // The runtime permission is checked first; only a granted permission goes on to the app-op
        // check.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;                  // PERMISSION_DENIED
        }
        // Permissions that have no app op skip the app-op step and count as granted.
        String op = AppOpsManager.permissionToOp(permission);
        if (op != null) {
            // A missing package name falls back to the first package sharing this uid; a uid with
            // no packages is denied.
            if (packageName == null) {
                String[] packages = context.getPackageManager().getPackagesForUid(uid);
                if (packages != null && packages.length > 0) {
                    packageName = packages[0];
                } else {
                    return -1;              // PERMISSION_DENIED
                }
            }
            int opMode;
            // For this app's own package the op is checked against the calling uid and then
            // against this uid with the op package; mode 0 (MODE_ALLOWED) must hold for both, and
            // a missing AppOpsManager counts as not allowed.
            if (android.os.Process.myUid() == uid
                    && Objects.equals(context.getPackageName(), packageName)) {
                appOps = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                opMode = appOps == null ? 1 : appOps.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                if (opMode == 0) {
                    opMode = appOps != null ? appOps.checkOpNoThrow(op, uid, context.getOpPackageName()) : 1;
                }
            } else {
                // For any other package the op is noted as a proxy operation instead of only
                // checked.
                AppOpsManager appOps2 = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                opMode = appOps2.noteProxyOpNoThrow(op, packageName);
            }
            // Any mode other than MODE_ALLOWED is reported as -2.
            if (opMode != 0) {
                return -2;
            }
        }

        return 0;
    }

    /**
     * Returns the standard permission result, 0 for granted and -1 for denied.
     */
    public static int checkPermissionState(Context context, String permission) {
        if (permission != null) {
            // POST_NOTIFICATIONS became a runtime permission only in API 33, so on earlier
            // releases the answer comes from whether notifications are enabled.
            if (android.os.Build.VERSION.SDK_INT < 33
                    && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (new NotificationManagerHolder(context).manager.areNotificationsEnabled()) {
                    return 0;                       // PERMISSION_GRANTED
                } else {
                    return -1;                      // PERMISSION_DENIED
                }
            } else {
                return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
            }
        } else {
            // A null permission is reported and, if the report returns normally, answered with 0.
            Diagnostics.onNullArgument("permission must be non-null");
            return 0;
        }
    }

    /**
     * From API 34 the typed Bundle lookup is delegated; below that the value is read untyped and
     * returned only if it is an instance of cls, so a missing key or wrong type gives null.
     */
    public static Object getParcelableCompat(Bundle bundle, String str, Class<?> cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return LocaleServiceHelper.getParcelable(bundle, str, cls);
        }
        // Uses the untyped getParcelable, deprecated from API 33.
        Parcelable parcel = bundle.getParcelable(str);
        if (cls.isInstance(parcel)) {
            return parcel;
        }
        return null;
    }

    /**
     * Same version split as getParcelableCompat, but the untyped branch returns the array without
     * checking element types.
     */
    public static Parcelable[] getParcelableArrayCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return (Parcelable[]) LocaleServiceHelper.getParcelableArray(key, bundle);
        }
        return bundle.getParcelableArray(key);
    }

    /**
     * Reduces a reflective Type to the Class that erases it; a type variable erases to Object and
     * a wildcard to its first upper bound.
     */
    public static Class toRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array is built only to get its class; for example a generic
            // List<String>[] becomes List[].class.
            return Array.newInstance(toRawClass(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Wildcards always have at least one upper bound (Object when none is written), so
            // index 0 is always present.
            return toRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        // Any other Type implementation, or null, is reported and yields null.
        ErrorReporter.reportUnexpectedType("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ", type == null ? "null" : type.getClass().getName());
        return null;
    }

    /**
     * Looks up the cache keyed by resources and theme, then per resource id; on a miss it inflates
     * the XML itself and caches the result, falling back to the framework when that is not
     * possible.
     */
    public static ColorStateList loadColorStateList(Context context, int resId) {
        ColorStateList cached = null;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThemedResourcesKey key = new ThemedResourcesKey(resources, theme);
        Object lock = ColorStateListCache.lock;
        synchronized (lock) {
            // The cache is a WeakHashMap, so entries go away once their key is no longer
            // reachable; all access is done under ColorStateListCache.lock.
            SparseArray sparseArray = (SparseArray) ColorStateListCache.entries.get(key);
            if (sparseArray != null && sparseArray.size() > 0) {
                CachedColorStateList entry = (CachedColorStateList) sparseArray.get(resId);
                if (entry != null) {
                    int themeHash = entry.themeHash;
                    // An entry is reused only if the configuration still matches and the theme
                    // hash matches, a null theme matching hash 0; a stale entry is removed so it
                    // is not checked again.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null ? themeHash == 0 : themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        sparseArray.remove(resId);
                    }
                }
            }
        }
        if (cached != null) {
            return cached;
        }
        // The TypedValue is reused per thread to avoid an allocation on every miss; this is done
        // outside the lock because each thread has its own instance.
        ThreadLocal threadLocal = ColorStateListCache.typedValueHolder;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        resources.getValue(resId, typedValue, true);
        int valueType = typedValue.type;
        ColorStateList inflated = null;
        // Plain color values are left to the framework; only XML resources are inflated here
        if (valueType < 28 || valueType > 31) {
            // Inflation failures are logged and swallowed, leaving inflated null so the framework
            // call below runs instead.
            XmlResourceParser xml = resources.getXml(resId);
            try {
                inflated = ColorStateListInflater.inflate(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (inflated != null) {
            // The lock is taken again only to store; inflation itself runs without holding it.
            Object lock2 = ColorStateListCache.lock;
            synchronized (lock2) {
                WeakHashMap weakHashMap = ColorStateListCache.entries;
                SparseArray sparseArray2 = (SparseArray) weakHashMap.get(key);
                if (sparseArray2 == null) {
                    sparseArray2 = new SparseArray();
                    weakHashMap.put(key, sparseArray2);
                }
                // The entry captures the configuration and theme at inflation time so that later
                // lookups can detect that it has gone stale.
                sparseArray2.append(resId, new CachedColorStateList(inflated, key.resources.getConfiguration(), theme));
            }
            return inflated;
        }
        // Reached for color values and for XML that failed to inflate; nothing from this path is
        // cached.
        return resources.getColorStateList(resId, theme);
    }

    public static MutableState createDefaultDispatcher() {
        SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
        return SnapshotStateKt.mutableStateOf(Unit.INSTANCE, policy);
    }

    /**
     * Runs dfsVisit from each start node, sharing one visited set, and returns whatever the
     * accumulator reports once all walks finish.
     */
    public static Object runDfs(List nodes, ValueSupplier2 neighbors, final ComposeUtils accumulator) {
        // Created once per call, so a node reached from several start nodes is still visited only
        // once.
        SetCheckIn visited = new SetCheckIn((byte) 18);
        for (Object node : nodes) {
            dfsVisit(node, neighbors, visited, accumulator);
        }
        return accumulator.getEmptyState();
    }

    /**
     * Visits in post-order: each node's children are processed before accumulator.onDataChanged is
     * called for that node.
     */
    public static void dfsVisit(Object node, ValueSupplier2 neighbors, SetCheckIn visited, final ComposeUtils accumulator) {
        // A null node throws IllegalArgumentException; the constant switches always pick the
        // parameter name 'current' and the method name 'doDfs' for the message.
        if (node == null) {
            String messageText;

            switch (22) {
                case 1:
                case 5:
                case 8:
                case 11:
                case 15:
                case 18:
                case 21:
                case 23:
                    messageText = "neighbors";
                    break;
                case 2:
                case 12:
                case 16:
                case 19:
                case 24:
                    messageText = "visited";
                    break;
                case 3:
                case 6:
                case 13:
                case 25:
                    messageText = "handler";
                    break;
                case 9:
                    messageText = "predicate";
                    break;
                case 10:
                case 14:
                    messageText = "node";
                    break;
                case 22:
                    messageText = "current";
                    break;
                default:
                    messageText = "nodes";
                    break;
            }

            String filePath = "kotlin/reflect/jvm/internal/impl/utils/DFS";
            String methodName;

            switch (22) {
                case 7:
                case 8:
                case 9:
                    methodName = "ifAny";
                    break;
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                    methodName = "dfsFromNode";
                    break;
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                    methodName = "topologicalOrder";
                    break;
                case 22:
                case 23:
                case 24:
                case 25:
                    methodName = "doDfs";
                    break;
                default:
                    methodName = "dfs";
                    break;
            }

            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", messageText, filePath, methodName);
            throw new IllegalArgumentException(message);
        }

        // The node is marked visited before the accumulator is asked, so a node the accumulator
        // rejects is never offered again and its children are not walked through it.
        if (((HashSet) visited.items).add(node) && accumulator.contains(node)) {
            for (Object child : neighbors.getNeighbors(node)) {
                dfsVisit(child, neighbors, visited, accumulator);
            }
            // Runs after all children, so a node is reported only after everything it reaches has
            // been reported.
            accumulator.onDataChanged(node);
        }
    }

    /**
     * Walks the graph from nodes with an AnyMatchHandler built on the predicate, and casts the
     * handler's final state to Boolean.
     */
    public static Boolean findAny(List nodes, ValueSupplier2 successors, final ActionCallback2 predicate) {
        // A one-element array serves as a mutable flag that the handler can change while the walk
        // runs.
        boolean[] visitedFlag = new boolean[1];
        return (Boolean) runDfs(nodes, successors, new AnyMatchHandler(predicate, visitedFlag, (byte) 0));
    }

    /**
     * Compares reflective types by structure, so equivalent types built by different
     * implementations still match.
     */
    public static boolean typesEqual(Type type1, Type type2) {
        if (type1 == type2) {
            return true;
        }

        if (type1 instanceof Class) {
            // A Class matches a GenericArrayType when their component types are equal; the
            // GenericArrayType branch below mirrors this for the reverse order.
            if (type2 instanceof GenericArrayType) {
                return typesEqual(
                        ((Class) type1).getComponentType(),
                        ((GenericArrayType) type2).getGenericComponentType());
            } else {
                return type1.equals(type2);
            }
        }

        if (type1 instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType p1 = (ParameterizedType) type1;
            ParameterizedType p2 = (ParameterizedType) type2;
            Type[] args1;
            Type[] args2;
            if (p1 instanceof SimpleParameterizedType) {
                args1 = ((SimpleParameterizedType) p1).typeArguments;
            } else {
                args1 = p1.getActualTypeArguments();
            }
            if (p2 instanceof SimpleParameterizedType) {
                args2 = ((SimpleParameterizedType) p2).typeArguments;
            } else {
                args2 = p2.getActualTypeArguments();
            }
            // Owner types are compared recursively, but raw types and arguments use plain equals,
            // so argument comparison relies on each implementation's equals.
            return typesEqual(p1.getOwnerType(), p2.getOwnerType())
                    && p1.getRawType().equals(p2.getRawType())
                    && Arrays.equals(args1, args2);
        }

        if (type1 instanceof GenericArrayType) {
            if (type2 instanceof Class) {
                return typesEqual(
                        ((Class) type2).getComponentType(),
                        ((GenericArrayType) type1).getGenericComponentType());
            } else if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType g1 = (GenericArrayType) type1;
            GenericArrayType g2 = (GenericArrayType) type2;
            return typesEqual(g1.getGenericComponentType(), g2.getGenericComponentType());
        }

        if (type1 instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            WildcardType w1 = (WildcardType) type1;
            WildcardType w2 = (WildcardType) type2;
            return Arrays.equals(w1.getUpperBounds(), w2.getUpperBounds())
                    && Arrays.equals(w1.getLowerBounds(), w2.getLowerBounds());
        }

        if (type1 instanceof TypeVariable) {
            if (!(type2 instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> t1 = (TypeVariable<?>) type1;
            TypeVariable<?> t2 = (TypeVariable<?>) type2;
            // Type variables are equal only when they come from the same declaring element,
            // compared by identity, and have the same name.
            return t1.getGenericDeclaration() == t2.getGenericDeclaration()
                    && t1.getName().equals(t2.getName());
        }

        return false;
    }

    /**
     * Builds a parameterized type with no owner; an empty argument list is reported as an argument
     * error and returns null.
     */
    public static SimpleParameterizedType createParameterizedType(Class<?> cls, Type... typeArguments) {
        if (typeArguments.length == 0) {
            Logger4.argumentError(ParseAndStringUtils.concatWithClass(cls, "Missing type arguments for "));
            return null;
        }

        return new SimpleParameterizedType(null, cls, typeArguments);
    }

    /**
     * Resolves the element type of a Collection subtype by looking up its Collection supertype; a
     * wildcard is narrowed to its first upper bound.
     */
    public static Type getCollectionElementType(Type type) {
        if (Collection.class.isAssignableFrom(Collection.class)) {
            Type elementType = TypeResolver.resolve(type, Collection.class,
                    TypeResolver.getGenericSupertype(type, Collection.class, Collection.class), new LinkedHashSet<>());
            if (elementType instanceof WildcardType) {
                elementType = ((WildcardType) elementType).getUpperBounds()[0];
            }
            // Only a parameterized result yields its first argument; a raw collection gives
            // Object.class.
            if (elementType instanceof ParameterizedType) {
                return ((ParameterizedType) elementType).getActualTypeArguments()[0];
            }
            return Object.class;
        }
        ErrorReporter.reportUnreachable();
        return null;
    }

    /**
     * Reads the first start tag, which must be font-family, and returns a provider-based family, a
     * file-based family, or null.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        // Skips leading events such as the document start; reaching END_DOCUMENT first throws.
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("No start tag found");
            }
        }

        // require throws unless the current event is START_TAG (2) named font-family, so the name
        // check below only fails if require returns normally.
        parser.require(2, (String) null, "font-family");
        if (parser.getName().equals("font-family")) {
            // Attributes are read by index into FontStyleables.FONT_FAMILY, and the array is
            // recycled before any child is parsed.
            TypedArray array =
                    resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT_FAMILY);
            String authority = array.getString(0);
            String packageName = array.getString(5);
            String query = array.getString(6);
            String fallbackQuery = array.getString(2);
            int certsResId = array.getResourceId(1, 0);
            int italic = array.getInteger(3, 1);
            int weight = array.getInteger(4, 500);
            String variationSettings = array.getString(7);
            array.recycle();

            // Both authority and package must be present to choose the provider path; otherwise
            // children are read as font file entries.
            if (authority != null && packageName != null) {
                List certs = loadBase64Arrays(resources, certsResId);
                List fallbackList = new ArrayList();

                // Reads children until this element's END_TAG (3); non-fallback children are
                // skipped whole.
                while (parser.next() != 3) {
                    if (parser.getEventType() == 2) {
                        if (parser.getName().equals("fallback")) {
                            TypedArray fallbackArray = resources.obtainAttributes(
                                    Xml.asAttributeSet(parser), FontStyleables.FALLBACK
                            );
                            ProviderFontQuery request;
                            try {
                                String fbQuery = fallbackArray.getString(0);
                                String fbPackageName = fallbackArray.getString(1);
                                String fbId = fallbackArray.getString(2);
                                if (fbQuery == null) {
                                    throw new XmlPullParserException(
                                            "query attribute must be set in fallback element");
                                }
                                // Drops whatever a fallback element contains, leaving the parser
                                // on its end tag.
                                while (parser.next() != 3) {
                                    skipElement(parser);
                                }
                                request = new ProviderFontQuery(authority, packageName, fbQuery, certs, fbPackageName, fbId);
                            } finally {
                                fallbackArray.recycle();
                            }
                            fallbackList.add(request);
                        } else {
                            skipElement(parser);
                        }
                    }
                }

                // Fallback children take precedence: when any exist, the query attributes are
                // ignored.
                if (!fallbackList.isEmpty()) {
                    return new ProviderFontFamily(fallbackList, italic, weight, variationSettings);
                }
                // Without fallbacks the query gives the first request and fallbackQuery an
                // optional second one, in that order.
                if (query != null) {
                    fallbackList.add(new ProviderFontQuery(authority, packageName, query, certs, (String) null, (String) null));
                    if (fallbackQuery != null) {
                        fallbackList.add(new ProviderFontQuery(authority, packageName, fallbackQuery, certs, (String) null, (String) null));
                    }
                    return new ProviderFontFamily(fallbackList, italic, weight, variationSettings);
                } else {
                    Logger4.argumentError("The provider font XML requires query attribute or fallback children.");
                    return null;
                }
            } else {
                ArrayList entries = new ArrayList();
                while (parser.next() != 3) {
                    if (parser.getEventType() == 2) {
                        if (parser.getName().equals("font")) {
                            TypedArray fontArray =
                                    resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT);
                            // Each attribute prefers the higher index when it has a value and
                            // otherwise uses the lower one; for example weight uses index 8 if
                            // set, else index 1, and defaults to 400.
                            int fontWeight = 8;
                            if (!fontArray.hasValue(8)) {
                                fontWeight = 1;
                            }
                            fontWeight = fontArray.getInt(fontWeight, 400);
                            int fontItalic = fontArray.hasValue(6) ? 6 : 2;
                            // Italic is true only when the chosen value equals exactly 1.
                            boolean isItalic = 1 == fontArray.getInt(fontItalic, 0);
                            int ttcIndex = fontArray.hasValue(9) ? 9 : 3;
                            int filenameIndex = fontArray.hasValue(7) ? 7 : 4;
                            String filename = fontArray.getString(filenameIndex);
                            int index = fontArray.getInt(ttcIndex, 0);
                            int varSettingIndex = fontArray.hasValue(5) ? 5 : 0;
                            int resourceId = fontArray.getResourceId(varSettingIndex, 0);
                            fontArray.getString(varSettingIndex);
                            fontArray.recycle();
                            // Drops any content of the font element so the outer loop resumes at
                            // the next sibling.
                            while (parser.next() != 3) {
                                skipElement(parser);
                            }
                            entries.add(new FontFileEntry(fontWeight, isItalic, filename, index, resourceId));
                        } else {
                            skipElement(parser);
                        }
                    }
                }

                // A family with no font children gives null and not an empty family.
                if (entries.isEmpty()) {
                    return null;
                }
                FontFileEntry[] resultArray = (FontFileEntry[]) entries.toArray(new FontFileEntry[0]);
                return new FontFileFamily(resultArray);
            }

        } else {
            skipElement(parser);
            return null;
        }
    }

    public static void initProxyNotification(Context context) {
        // A stored true preference makes this a no-op, so the rest runs only until that flag is
        // set.
        if (AppEnvironment.getPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            return;
        }
        boolean delegationEnabled;
        try {
            Context applicationContext = context.getApplicationContext();
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is GET_META_DATA, which is needed for metaData to be filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(),
                        128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    // Delegation defaults to true whenever the meta-data key, the application info
                    // or the package manager is missing, or the lookup fails.
                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                    } else {
                        delegationEnabled = true;
                    }
                } else {
                    delegationEnabled = true;
                }
            } else {
                delegationEnabled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            delegationEnabled = true;
        }
        CompletionSignal completion = new CompletionSignal();
        // run() is called directly, so the task runs on the calling thread before this method
        // returns.
        new ContextTask(context, delegationEnabled, completion, (byte) 3).run();
    }

    /**
     * Reads the appearance settings, pushes them into the given state and returns the new snapshot,
     * or null when nothing changed since the previous one.
     */
    public static AppearanceSettings applyAppearance(Context context, SharedPreferences preferences,
            AppearancePreferenceKeys keys, AppearanceState state, AppearanceSettings previous) {
        boolean enabled = preferences.getBoolean(com.github.lanvadex.nativeutil.NativeStrings.getString(-1438602638397347105L), false);
        // 0x30 masks the night-mode bits of uiMode; 32 means night mode is on.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        boolean isDark;
        if (nightMode == 32) {
            isDark = true;
        } else {
            isDark = false;
        }
        String image = preferences.getString(keys.imageKey(), null);
        // Values the keys treat as unset are cleared so that the theme default image below can
        // replace them.
        if (keys.isUnset(image)) {
            image = null;
        }
        if (image == null) {
            image = keys.defaultImage(isDark);
        }
        keys.imageEnabledKey();
        boolean imageEnabled = preferences.getBoolean(keys.imageEnabledKey(), true);
        boolean lightBars = preferences.getBoolean(keys.lightBarsKey(), true);
        boolean blurEnabled = preferences.getBoolean(keys.blurKey(), false);
        float blurAmount = preferences.getFloat(keys.blurAmountKey(), 50.0F);
        boolean rounded = preferences.getBoolean(keys.roundedKey(), keys.roundedDefault());
        float cornerAmount = preferences.getFloat(keys.cornerAmountKey(), 50.0F);
        boolean outline = preferences.getBoolean(keys.outlineKey(), keys.outlineDefault());
        // Optional features: a null dim or tint key forces that feature off without reading
        // preferences.
        boolean dim = keys.dimKey() != null && preferences.getBoolean(keys.dimKey(), false);
        boolean tint;
        if (keys.tintKey() != null && preferences.getBoolean(keys.tintKey(), true)) {
            tint = true;
        } else {
            tint = false;
        }
        keys.reduceEffectsKey();
        boolean reduceEffects = preferences.getBoolean(keys.reduceEffectsKey(), false);
        boolean darkModeImage = preferences.getBoolean(keys.darkModeImageKey(), true);
        AppearanceSettings settings = new AppearanceSettings(image, enabled, imageEnabled, dim, tint, blurEnabled,
                blurAmount, rounded, cornerAmount, outline, lightBars, darkModeImage, nightMode, reduceEffects);
        // Equal to the previous snapshot means nothing changed, so no state is written and null is
        // returned.
        if (settings.equals(previous)) {
            return null;
        }
        boolean isDefaultImage = com.github.lanvadex.nativeutil.NativeStrings.getString(96686339992653789L).equals(image);
        boolean showImage;
        // An image is shown only when the environment is supported, both switches are on, the
        // image is not the special default value, and dark mode does not turn it off.
        if (AppEnvironment.isSupported() && enabled && imageEnabled && image != null && !isDefaultImage
                && (!isDark || darkModeImage)) {
            showImage = true;
        } else {
            showImage = false;
        }
        if (showImage) {
            Uri uri = my0.X(image);
            state.imageUri.setValue(uri);
            if (uri != null) {
                com.github.lanvadex.nativeutil.NativeStrings.getString(-3276813806795721021L);
                com.github.lanvadex.nativeutil.NativeStrings.getString(-8913377115469679923L);
                // The background load is launched only for URIs not yet in the preloaded map.
                if (!ImagePreloader.loadedImages.containsKey(uri)) {
                    CoroutineLauncher.launch(ImagePreloader.scope, null, new SuspendBlock(context, uri, null, (byte) 18), 3);
                }
            }
        } else {
            state.imageUri.setValue(null);
        }
        boolean blurActive;
        // Reduce effects turns off blur even when blur is enabled.
        if (blurEnabled && !reduceEffects) {
            blurActive = true;
        } else {
            blurActive = false;
        }
        state.blurActive.setValue(blurActive);
        float scale;
        // The 0.8 scale applies only when blur is inactive and an image is set; since && binds
        // tighter than ||, the contains checks belong to the last startsWith test only.
        if (!blurActive && image != null) {
            String lowerImage = image.toLowerCase(Locale.ROOT);
            if (lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(-4526869494544756522L))
                    || lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(-7299283456983100001L))
                    || lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(2470090972098503942L))
                    || lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(-5081536455184064628L))
                    || lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(4093174712074468346L))
                    || lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(-7851624359279768923L))
                    || lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(6581999828626729776L))
                    || lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(-3602632145320015485L))
                    || lowerImage.endsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(-6738582776739384721L))
                    || lowerImage.startsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(-5570466205059650616L))
                    || lowerImage.startsWith(com.github.lanvadex.nativeutil.NativeStrings.getString(7863095428773659353L))
                    && (lowerImage.contains(com.github.lanvadex.nativeutil.NativeStrings.getString(-9194554972136403513L))
                    || lowerImage.contains(com.github.lanvadex.nativeutil.NativeStrings.getString(-7365221771574902384L)))) {
                scale = 0.8F;
            } else {
                scale = 1.0F;
            }
        } else {
            scale = 1.0F;
        }
        float density = context.getResources().getDisplayMetrics().density;
        state.blurEnabled.setValue(blurEnabled);
        // Maps 0 to 100 onto 5 to 30 before scaling; for example blurAmount 50 at density 2 with
        // scale 0.8 gives (12.5 + 5) * 2 * 0.8 = 28.
        state.blurRadius.set((blurAmount / 100.0F * 25.0F + 5.0F) * density * scale);
        state.rounded.setValue(rounded);
        // Maps 0 to 100 onto 10 to 45; for example cornerAmount 50 at density 1 and scale 1 gives
        // 27.5.
        state.cornerRadius.set((cornerAmount / 100.0F * 35.0F + 10.0F) * density * scale);
        state.outline.setValue(outline);
        // When the keys adapt to dark mode, light bars follow dark mode or a shown image with
        // lightBars on; otherwise the preference is used as is.
        boolean useLightBars = keys.adaptsToDarkMode() ? isDark || showImage && lightBars : lightBars;
        state.lightBars.setValue(useLightBars);
        return settings;
    }

    /**
     * Projects each point and keeps the largest value when useX is true, or the smallest
     * otherwise; with no points it returns initialValue.
     */
    public static final float findBestMatch(PointProjector transform, boolean useX, ChartPoint[] points, float initialValue) {
        float result = Float.NaN;
        for (ChartPoint point : points) {
            float coordinate = transform.coordinateOf(point);
            // Example: projections 3, 7, 5 give 7 when useX is true and 3 when false; when useX is
            // false, ties replace the kept value because the test is not strictly greater.
            if (Float.isNaN(result) || useX == (coordinate > result)) {
                result = coordinate;
            }
        }
        if (Float.isNaN(result)) {
            return initialValue;
        }
        return result;
    }

    /**
     * The comparison is case-sensitive, so "get" counts as unsafe, and a null method throws.
     */
    public static final boolean isUnsafeMethod(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * radii packs the x radius as a float in the high 32 bits and the y radius in the low 32; for
     * example a point (1, 0.5) against an ellipse at the origin with radii 2 and 1 gives 1/4 +
     * 0.25/1 = 0.5, which lies inside.
     */
    public static final boolean isPointInEllipse(float testX, float testY, float ellipseX, float ellipseY, long radii) {
        return (testY - ellipseY) * (testY - ellipseY) / (Float.intBitsToFloat((int) (radii & 0xFFFFFFFFL)) * Float.intBitsToFloat((int) (radii & 0xFFFFFFFFL)))
                + (testX - ellipseX) * (testX - ellipseX) / (Float.intBitsToFloat((int) (radii >> 32)) * Float.intBitsToFloat((int) (radii >> 32)))
                <= 1.0f;
    }

    /** Checks whether a packed root position lies inside the node's bounds in root coordinates. */
    public static final boolean isPositionInside(BoundedNode node, long position) {
        // Both the node and the tail of its outer coordinator must be attached, since localToRoot
        // is only meaningful then; otherwise the answer is false.
        if (node.node.isAttached) {
            Coordinator coordinator = (Coordinator) LayerProvider.resolveLayoutNode(node).nodeChain.outerCoordinator;
            if (coordinator.tail.isAttached) {
                // The origin and position are packed as two floats, x high and y low, while size
                // packs two ints, width high and height low.
                long origin = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = node.size;
                // Edges are inclusive, so a point exactly on the right or bottom edge counts as
                // inside.
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a 0.01-wide square around (x, y), combines it with clip using operation 1, and
     * reports whether the combined path is non-empty.
     */
    public static final boolean rectIntersects(float x, float y, DrawLayer clip) {
        float left = x - 0.005f;
        float top = y - 0.005f;
        float right = x + 0.005f;
        float bottom = y + 0.005f;
        DrawLayer probe = PathFactory.obtain();
        // NaN coordinates are reported through PathFactory before the rectangle is set.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathFactory.reportError("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = probe.bounds;
        if (rectF == null) {
            rectF = new RectF();
            probe.bounds = rectF;
        }
        rectF.set(left, top, right, bottom);
        probe.path.addRect(probe.bounds, Path.Direction.CCW);
        DrawLayer intersection = PathFactory.obtain();
        // The result path goes into a second pooled layer so that neither clip nor the probe is
        // changed.
        intersection.combine(clip, probe, 1);
        boolean isEmpty = intersection.path.isEmpty();
        intersection.release();
        probe.release();
        // Both pooled layers are released before returning, after the emptiness check has been
        // read.
        return true ^ isEmpty;
    }

    /**
     * Despite its name, this only invalidates the layout node that owns the coordinator.
     */
    public static final void releaseResources(AttachedNode nodeCoordinator) {
        LayerProvider.resolveLayoutNode(nodeCoordinator).invalidate();
    }

    /**
     * Generic erasure turns the cast into a no-op, so a checked Throwable is thrown unchanged
     * without being declared; the RuntimeException return type lets callers write "throw
     * rethrowUnchecked(e)" to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
