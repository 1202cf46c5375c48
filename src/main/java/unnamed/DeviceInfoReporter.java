/*
 * Collects diagnostic text about the device and app, saves it as timestamped files in a
 * cache-backed log folder, and hands a saved file to a sharing step on the UI thread.
 * getDeviceInfo builds a report with one field per line and gets the ROM name from getRomName,
 * which reads system properties by reflection and picks a vendor-specific branch by matching
 * manufacturer and brand. Files are written by saveTimestampedFile through writeTextFile into
 * getLogDir, and cleanOldFiles prunes that same folder. The activity field must be set before most
 * instance methods run, because they dereference it, while isActivityInvalid guards only toasts
 * and sharing.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.function.BiConsumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class DeviceInfoReporter {

    /**
     * A single worker thread, so tasks given to runInBackground run one at a time in the order
     * they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    static {
        NativeStrings.getString(-5922982545687793896L);
        NativeStrings.getString(2540484778692243526L);
    }

    /**
     * prefixWithBrand checks these against the lower-cased value, so a token containing upper-case
     * letters could never match.
     */
    public static final String[] vendorTokens = new String[]{
            NativeStrings.getString(-1535328495411043509L),
            NativeStrings.getString(-2675600611677576748L), NativeStrings.getString(8253746391495217082L),
            NativeStrings.getString(-1501331336883283695L), NativeStrings.getString(7818897459676275527L),
            NativeStrings.getString(-1363478094918831533L), NativeStrings.getString(-2630947145869321138L),
            NativeStrings.getString(-4761922024252478254L), NativeStrings.getString(130450671297492803L),
            NativeStrings.getString(-4530700320714897128L), NativeStrings.getString(620113932578711769L),
            NativeStrings.getString(-5813321681145948060L), NativeStrings.getString(-2557964840934500869L),
            NativeStrings.getString(6032259694137618712L), NativeStrings.getString(5400070616816843224L),
            NativeStrings.getString(-3441384930231321905L), NativeStrings.getString(-7270402782818687179L),
            NativeStrings.getString(382166308893487236L), NativeStrings.getString(-8484470845846817884L),
            NativeStrings.getString(-7119792613875213606L)
    };

    public final ArrayList pending = new ArrayList<>();

    public ExtraActivity activity;

    public ItemClickCallback shareHelper;

    /**
     * Builds the diagnostics page on the activity (its page number is this build's choice; no
     * builder of it was in the recovered tree): a read-only row with the device information and a
     * row that writes the report in the background (TaskRunnable2 kind 6) and shares it. pending
     * holds the rows.
     */
    public final void setup(ExtraActivity host) {
        activity = host;
        host.setToolbarTitle(host.getString(R.string.diag_title));
        RecyclerView list = host.findViewById(R.id.recycler_view);
        shareHelper = new ItemClickCallback();
        list.setLayoutManager(new LinearLayoutManager(host));
        list.addItemDecoration(new CardItemDecoration(host));
        list.setAdapter(shareHelper);
        pending.add(createMessageDialog(R.string.diag_device_info_title, getDeviceInfo()));
        pending.add(createConfirmDialog(R.string.diag_report_title, R.string.diag_report_desc, (item, anchor) -> runInBackground(new TaskRunnable2(this, null, (byte) 6))));
        shareHelper.setItems(pending);
    }

    /**
     * The runnable is wrapped in RunnableWrapper before it is queued; if the executor rejects it,
     * for example after shutdown, the exception is only logged and the task is dropped without
     * telling the caller.
     */
    public final void runInBackground(Runnable r) {
        try {
            executor.execute(new RunnableWrapper(r, (byte) 0));
        } catch (RejectedExecutionException ex) {
            Logger2.log(NativeStrings.getString(1296872318620001492L), NativeStrings.getString(2312970527470276257L), ex);
        }
    }
    
    /**
     * True when no activity is attached or it is finishing or destroyed, which stops toasts and UI
     * posts from reaching a dead activity.
     */
    public final boolean isActivityInvalid() {
        return activity == null
                || activity.isFinishing()
                || activity.isDestroyed();
    }
    public final void showToast(int resId) {
        if (isActivityInvalid()) return;
        ToastUtils.show(activity, resId);
    }

    /**
     * Builds a read-only Descriptor through createSliderItem, resolving both texts from resources,
     * with its int value set to -1; there is no isActivityInvalid check, so activity must be
     * non-null.
     */
    public final Descriptor createConfirmDialog(int titleResId, int messageResId, BiConsumer callback) {
        Descriptor d = PreferenceItem.createSliderItem(-1, activity.getString(titleResId), activity.getString(messageResId), null, callback);
        d.setIntValue(-1);
        d.editable = false;
        return d;
    }
    /**
     * Unlike createConfirmDialog, the message is passed as ready text in the fourth argument,
     * there is no callback and no int value is set.
     */
    public final Descriptor createMessageDialog(int titleResId, String messageText) {
        Descriptor d = PreferenceItem.createSliderItem(-1, activity.getString(titleResId), null, messageText, null);
        d.editable = false;
        return d;
    }

    /**
     * Stores the file as a top-level entry named only by its base name, so two files with the same
     * name from different folders would collide, and ZipOutputStream rejects a duplicate name with
     * a ZipException; a null or missing file is skipped silently, and only the input stream is
     * closed here, not the zip.
     */
    public static void addFileToZip(ZipOutputStream zos, File file) throws IOException {
        if (file == null || !file.exists()) return;
        try (FileInputStream fis = new FileInputStream(file)) {
            ZipEntry entry = new ZipEntry(file.getName());
            zos.putNextEntry(entry);

            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of stream, and the loop stops on any count that is not
            // positive.
            while ((read = fis.read(buffer)) > 0) {
                zos.write(buffer, 0, read);
            }
            zos.closeEntry();
        }
    }

    /**
     * Deletes regular files in the log folder last modified more than seven days ago and leaves
     * subfolders alone; listFiles returns null when the folder cannot be listed, and then nothing
     * is deleted.
     */
    public final void cleanOldFiles() {
        File dir = getLogDir();
        File[] logs = dir.listFiles();
        if (logs == null) return;
        long now = System.currentTimeMillis();
        // 7 × 24 × 3600 × 1000 = 604,800,000 ms; the L suffix keeps the product in long
        // arithmetic.
        long sevenDaysMs = 7L * 24 * 3600 * 1000;
        for (File f : logs) {
            if (f.isFile() && f.lastModified() < now - sevenDaysMs && !f.delete()) {
                // a failed deletion is not reported
                NativeStrings.getString(-4427821752937622827L);
                NativeStrings.getString(651802647121576868L);
                f.getName();
                int level = Logger2.level;
            }
        }
    }
    /**
     * Prefers the app's external cache and falls back to internal cache when it is null; a failed
     * mkdirs is only logged and the folder is still returned, so later writes into it will fail.
     */
    public final File getLogDir() {
        File base = activity.getExternalCacheDir();
        if (base == null) base = activity.getCacheDir();
        File dir = new File(base, NativeStrings.getString(8674002937274954127L));
        if (!dir.exists() && !dir.mkdirs()) {
            Logger2.log(NativeStrings.getString(-927689769125314610L), NativeStrings.getString(5312063409141438854L) + dir.getAbsolutePath(), null);
        }
        return dir;
    }

    /**
     * Each label comes from NativeStrings, and each value is followed by a newline except where a
     * label-like string follows the SDK level on the same line.
     */
    public final String getDeviceInfo() {
        StringBuilder sb = new StringBuilder(NativeStrings.getString(4921123648905551634L));
        sb.append(android.os.Build.BRAND).append('\n');
        sb.append(NativeStrings.getString(-3876837497918179791L)).append(android.os.Build.MODEL).append('\n');
        sb.append(NativeStrings.getString(5544475625224967967L)).append(android.os.Build.MANUFACTURER).append('\n');
        sb.append(NativeStrings.getString(-2406724049751564524L));
        String release = android.os.Build.VERSION.RELEASE;
        Appenders.appendWithLabel(-1363532106037158813L, release, sb);
        int sdk = android.os.Build.VERSION.SDK_INT;
        sb.append(sdk).append(NativeStrings.getString(-3504525020124387132L));
        String buildNumber = android.os.Build.DISPLAY;
        // Build.DISPLAY may be null or empty, so the release string is used instead.
        if (TextUtils.isEmpty(buildNumber)) buildNumber = release;
        sb.append(buildNumber).append('\n');
        sb.append(NativeStrings.getString(2769391293509849728L)).append(getRomName()).append('\n');
        sb.append(NativeStrings.getString(2637757457700173756L)).append(getAppVersion()).append('\n');
        sb.append(NativeStrings.getString(-131452796157556073L)).append(ShellRunner.checkAvailable()).append('\n');
        // isExternalStorageManager exists only from API 30; the short-circuit keeps it from being
        // called on older releases, which always report false.
        boolean allFiles = sdk >= 30 && Environment.isExternalStorageManager();
        sb.append(NativeStrings.getString(7486448494478835266L)).append(allFiles).append('\n');
        return sb.toString();
    }

    /**
     * Overwrites any existing file with the UTF-8 bytes of content; on IOException it logs and
     * returns null, which shareFile then treats as a missing file.
     */
    public static File writeTextFile(File dir, String fileName, String content) {
        File file = new File(dir, fileName);
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
            return file;
        } catch (IOException e) {
            Logger2.log(NativeStrings.getString(-5630628605738687829L), NativeStrings.getString(4205216954352993934L), e);
        }
        return null;
    }

    /**
     * The timestamp uses Locale.US so its digits stay ASCII whatever the device locale; two calls
     * with the same prefix whose timestamps format identically write the same name, and the later
     * call overwrites the earlier file.
     */
    public final File saveTimestampedFile(String prefix, String content) {
        String timestamp = new SimpleDateFormat(NativeStrings.getString(-2749315942855060515L), Locale.US).format(new Date());
        String fileName = StringBuilders.concat(prefix, "_")
                .append(timestamp).append(NativeStrings.getString(6500145292573969474L))
                .toString();
        return writeTextFile(getLogDir(), fileName, content);
    }

    /**
     * A null or missing file only produces a toast; otherwise the task is posted to the UI thread,
     * and nothing is posted if the activity has become invalid.
     */
    public final void shareFile(File file, String shareText) {
        if (file == null || !file.exists()) {
            showToast(R.string.diag_share_failed);
            return;
        }
        BackgroundTask2 task = new BackgroundTask2(this, file, shareText, (byte) 8);
        if (isActivityInvalid()) return;
        activity.runOnUiThread(new TaskRunnable2(this, task, (byte) 7));
    }

    /**
     * For example, versionName "1.2" with code 42 gives "1.2", then the NativeStrings separator,
     * then "42)"; "-" stands in for a null name, a null PackageInfo or an unknown package.
     * getLongVersionCode needs API 28.
     */
    public final String getAppVersion() {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            if (info == null) return "-";

            String name = info.versionName;
            if (name == null) name = "-";
            long code = info.getLongVersionCode();
            return name + NativeStrings.getString(7436160011170869555L) + code + ')';
        } catch (PackageManager.NameNotFoundException ex) {
            Logger2.log(NativeStrings.getString(4493584973458564334L), NativeStrings.getString(-1442625656577992224L), ex);
            return "-";
        }
    }

    /**
     * An empty items array gives false; a null source throws.
     */
    public static boolean containsAny(String source, String... items) {
        for (String item : items) if (source.contains(item)) return true;
        return false;
    }
    /**
     * A value made only of whitespace still counts as non-empty, so it ends the search and yields
     * "" after trimming.
     */
    public static String firstNonEmpty(String... values) {
        for (String value : values) if (!TextUtils.isEmpty(value)) return value.trim();
        return "";
    }
    /**
     * Calls a static method that takes one String, found by reflection on a class whose names come
     * from NativeStrings; any Throwable is logged and yields "", as does a result that is not a
     * String.
     */
    public static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName(NativeStrings.getString(531684343491769721L));
            Method m = c.getMethod(NativeStrings.getString(4528684791513876782L), String.class);
            Object v = m.invoke(null, key);
            return v instanceof String ? (String) v : "";
        } catch (Throwable e) {
            Logger2.log(NativeStrings.getString(8983367798809396060L), NativeStrings.getString(6029583087873295149L), e);
            return "";
        }
    }
    /**
     * Case-insensitive: for example, " V14 " with prefix "v" is trimmed to "V14", matches, loses
     * one character and becomes "14".
     */
    public static String stripPrefix(String value, String prefix) {
        if (TextUtils.isEmpty(value)) return "";
        String normalizedValue = value.trim();
        if (normalizedValue.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT))) {
            return normalizedValue.substring(prefix.length()).trim();
        }
        return normalizedValue;
    }
    /**
     * Returns "" for a null or empty value so callers can test for emptiness and fall through;
     * otherwise brand "X" with " 5.0 " gives "X 5.0", unless the value already contains a vendor
     * token.
     */
    public static String prefixWithBrand(String brand, String value) {
        if (TextUtils.isEmpty(value)) return "";
        String normalized = value.trim();
        String lower = normalized.toLowerCase(Locale.ROOT);
        for (String vendor : vendorTokens) {
            if (lower.contains(vendor)) return normalized;
        }
        return brand + ' ' + normalized;
    }
    /**
     * Manufacturer and brand are joined with a space so one token test covers both; branches run
     * in a fixed order, each returns its first non-empty result, a branch that finds nothing falls
     * through to the later ones, and the last resort is the diag_unknown resource.
     */
    public final String getRomName() {
        String manufacturer    = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String brand           = android.os.Build.BRAND    == null ? "" : android.os.Build.BRAND.toLowerCase(Locale.ROOT);
        String vendor          = manufacturer + ' ' + brand;
        if (containsAny(vendor, NativeStrings.getString(5082634256335947664L), NativeStrings.getString(7096762358109599822L), NativeStrings.getString(3471822201026855353L))) {
            // The first property is stripped of a prefix before branding; if that yields nothing,
            // a second property is tried with a different brand.
            String magic = stripPrefix(getSystemProperty(NativeStrings.getString(3912158866931454885L)), NativeStrings.getString(6491275814823715235L));
            magic = prefixWithBrand(NativeStrings.getString(5008156079453784464L), magic);
            if (!TextUtils.isEmpty(magic)) return magic;
            magic = prefixWithBrand(NativeStrings.getString(2937424484838337871L), getSystemProperty(NativeStrings.getString(-7482310713374448573L)));
            if (!TextUtils.isEmpty(magic)) return magic;
        }
        if (containsAny(vendor, NativeStrings.getString(-2519223443727346108L))) {
            String prefix = NativeStrings.getString(-7218844580579000388L), version = getSystemProperty(NativeStrings.getString(2453349932558256022L));
            if (!TextUtils.isEmpty(version)) {
                version = version.trim();

                // a purely numeric version code is split into major.minor[.patch]
                if (version.matches(NativeStrings.getString(-3284838785185314349L))) {
                    // For example, 140005 gives 14, (1400 % 100) = 0 and patch 5, so "14.0.5",
                    // while 130000 gives "13.0"; a parsed value of 0 gives "0.0".
                    int num = ParseUtils.parseVersionCode(version, 0);
                    version = (num / 10000) + "." + ((num / 100) % 100);
                    int patch = num % 100;
                    if (patch != 0) version += ("." + patch);
                }
            }
            // An empty version leaves "" here, so this branch falls through.
            version = prefixWithBrand(prefix, version);
            if (!TextUtils.isEmpty(version)) return version;
        }
        if (containsAny(vendor, NativeStrings.getString(5292901459472676272L), NativeStrings.getString(4303683249215940649L), NativeStrings.getString(-7985920749083570195L))) {
            boolean hyperos = containsAny(vendor, NativeStrings.getString(5892145586621339218L));
            boolean poco = containsAny(vendor, NativeStrings.getString(9207825266247825100L));
            // hyperos takes precedence over poco when both tokens match the vendor string.
            String prefix = hyperos ? NativeStrings.getString(6120265418211245051L) : (poco ? NativeStrings.getString(570546991209327366L) : NativeStrings.getString(3763619923282086974L));
            // Four property keys are tried in order, and the first non-empty, trimmed value is
            // used.
            String miuiVersion = firstNonEmpty(getSystemProperty(NativeStrings.getString(-4253229938835658028L)),
                    getSystemProperty(NativeStrings.getString(-8156436817513625682L)),
                    getSystemProperty(NativeStrings.getString(622183708999288094L)),
                    getSystemProperty(NativeStrings.getString(4871189006353383849L)));
            miuiVersion = prefixWithBrand(prefix, miuiVersion);
            if (!TextUtils.isEmpty(miuiVersion)) return miuiVersion;
        }
        if (containsAny(vendor, NativeStrings.getString(-4829654490669329683L), NativeStrings.getString(950856509779984811L))) {
            // The brand name comes from a property, with fixed text from NativeStrings when it is
            // empty.
            String brandName = firstNonEmpty(getSystemProperty(NativeStrings.getString(3643066908658308564L)),
                    NativeStrings.getString(2632899671550164016L));
            String oppoVersion = getSystemProperty(NativeStrings.getString(-1530297188437469127L));
            oppoVersion = prefixWithBrand(brandName, oppoVersion);
            if (!TextUtils.isEmpty(oppoVersion)) return oppoVersion;
        }
        if (containsAny(vendor, NativeStrings.getString(-4079268612137752789L))) {
            // Two properties under one brand are tried first, then a single property under another
            // brand.
            String originOsVersion = prefixWithBrand(NativeStrings.getString(6669176063906677961L), firstNonEmpty(getSystemProperty(NativeStrings.getString(-5041833466618193792L)), getSystemProperty(NativeStrings.getString(2941299885677203792L))));
            if (!TextUtils.isEmpty(originOsVersion)) return originOsVersion;
            String funtouchVersion = prefixWithBrand(NativeStrings.getString(-2864218126121864219L), getSystemProperty(NativeStrings.getString(-2202211095480390664L)));
            if (!TextUtils.isEmpty(funtouchVersion)) return funtouchVersion;
        }
        if (containsAny(vendor, NativeStrings.getString(1670241715005977606L))) {
            String oneUiVersion = prefixWithBrand(NativeStrings.getString(-5313114355298401453L), firstNonEmpty(getSystemProperty(NativeStrings.getString(-8237232238640660061L)), getSystemProperty(NativeStrings.getString(2084964655028179766L)), getSystemProperty(NativeStrings.getString(-4455174475875998082L))));
            if (!TextUtils.isEmpty(oneUiVersion)) return oneUiVersion;
            // The fallback strips a prefix from its property before adding the brand.
            String samsungVersion = prefixWithBrand(NativeStrings.getString(2425112252554396168L), stripPrefix(getSystemProperty(NativeStrings.getString(-5160610386310869382L)), NativeStrings.getString(-3808644178596828444L)));
            if (!TextUtils.isEmpty(samsungVersion)) return samsungVersion;
        }
        if (containsAny(vendor, NativeStrings.getString(-4024774207883914718L))) {
            String lenovoVersion = prefixWithBrand(NativeStrings.getString(-7515732470096484952L), firstNonEmpty(getSystemProperty(NativeStrings.getString(8518466452975829041L)), getSystemProperty(NativeStrings.getString(-5500689733272439770L))));
            if (!TextUtils.isEmpty(lenovoVersion)) return lenovoVersion;
        }
        return activity.getString(R.string.diag_unknown);
    }
}
