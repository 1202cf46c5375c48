package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.media3.common.util.ParsableByteArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;
import com.github.lanvadex.nativeutil.NativeStrings;
import com.github.lanvadex.ui.ExtraActivity;
import com.github.lanvadex.ui.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyThreadSafetyMode;

/**
 * Holder that serves several unrelated roles; {@code kind} selects which role an instance plays
 * and how the three object slots are interpreted.
 */
public final class VariantHolder implements SectionReader, CueTrack, MergedContract, SupplierLike, Provider, Timeline {
    public static VariantHolder sInstance;
    /**
     * Role selector set by every constructor; clone, toString and get switch on it, and it tells a
     * reader which constructor filled the slots.
     */
    public final byte kind;
    /**
     * Untyped slot whose meaning depends on kind, for example the StyledText in the paragraph
     * role, a ListenerMap for the default single-byte role, or the cue list in role 28.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /** Splits the text into paragraphs by paragraph style and prepares a measurer for each one. */
    public VariantHolder(StyledText text, TextStyleSpec style, List placeholders, DensityScope density,
            FontFamily.Resolver fontResolver, boolean flag, TextConfig config) {
        // Paragraph role: primary keeps the source text, secondary the placeholder list that the
        // per-paragraph loop reads back, and tertiary receives the finished ParagraphEntry list at
        // the very end.
        this.kind = 5;
        this.primary = text;
        this.secondary = placeholders;
        IntrinsicWidthCalculation minWidth = new IntrinsicWidthCalculation(this, (byte) 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Kotlin lazies created with LazyThreadSafetyMode.NONE do no locking, so whatever they
        // compute must only be touched from one thread.
        Lazies.create(mode, minWidth);
        Lazies.create(mode, new IntrinsicWidthCalculation(this, (byte) 1));
        ParagraphStyleSpec defaultStyle = style.paragraphStyle;
        int marker = RangeUtils.marker;
        ArrayList paragraphStyles = text.paragraphStyles;
        String content = text.text;
        EmptyListValue empty = EmptyListValue.INSTANCE;
        List sortedStyles;
        // A null paragraph-style list counts as empty, so the main loop is skipped and the whole
        // text is handled by the default-style tail step.
        if (paragraphStyles != null) {
            sortedStyles = CollectionUtils.sortedWith(paragraphStyles, new RangeComparator((byte) 8));
        } else {
            sortedStyles = empty;
        }
        // normalized collects flat, non-overlapping ranges in text order; stack holds the
        // currently open nested ranges, innermost last; position is where the next emitted range
        // must start. Example: length 10 with A on [2,8] and B on [4,6] yields [0,2) default,
        // [2,4) A, [4,6) A merged with B, [6,8) A and [8,10) default.
        ArrayList normalized = new ArrayList<>();
        RangeDeque stack = new RangeDeque();
        int styleCount = sortedStyles.size();
        int position = 0;
        for (int index = 0; index < styleCount; index++) {
            StyleRange current = (StyleRange) sortedStyles.get(index);
            // Every stacked or emitted style is first merged over the default paragraph style, so
            // each range carries the default's values for anything it leaves unset.
            ParagraphStyleSpec merged = defaultStyle.merge((ParagraphStyleSpec) current.item);
            int start = current.start;
            int end = current.end;
            // A range whose start exceeds its end aborts the whole split through TextChecks.fail.
            if (start > end) {
                TextChecks.fail("Reversed range is not supported");
            }
            // Closes the gap up to the new range's start: with nothing open the gap gets the
            // default style; if the innermost open range runs past start the gap takes its style;
            // otherwise that range is emitted to its end, popped, and the loop repeats with the
            // next outer range.
            while (position < start) {
                if (stack.isEmpty()) {
                    normalized.add(new StyleRange(position, start, defaultStyle));
                    position = start;
                    break;
                }
                StyleRange top = (StyleRange) stack.last();
                int topEnd = top.end;
                Object topItem = top.item;
                if (start < topEnd) {
                    normalized.add(new StyleRange(position, start, topItem));
                    position = start;
                    continue;
                }
                normalized.add(new StyleRange(position, topEnd, topItem));
                position = top.end;
                // Pops every open range that ends exactly here, so nested ranges sharing an end
                // close together; A on [2,8] holding B on [4,8] both leave the stack at 8.
                while (!stack.isEmpty() && position == ((StyleRange) stack.last()).end) {
                    stack.removeLast();
                }
            }
            Object last;
            // Peeks at the innermost open range straight from the deque's ring array, wrapping
            // head plus size minus one; null means nothing is open.
            if (stack.isEmpty()) {
                last = null;
            } else {
                Object[] elements = stack.elements;
                int head = stack.head;
                last = elements[stack.wrapIndex(stack.size() - 1 + head)];
            }
            StyleRange previous = (StyleRange) last;
            if (previous != null) {
                int previousEnd = previous.end;
                Object previousItem = previous.item;
                int previousStart = previous.start;
                // A range with the same bounds as the open one replaces it with both styles
                // merged, so duplicate ranges never produce two paragraphs.
                if (previousStart == start && previousEnd == end) {
                    stack.removeLast();
                    ParagraphStyleSpec combined = ((ParagraphStyleSpec) previousItem).merge(merged);
                    stack.addLast(new StyleRange(start, end, combined));
                } else if (previousStart == previousEnd) {
                    normalized.add(new StyleRange(previousStart, previousEnd, previousItem));
                    stack.removeLast();
                    stack.addLast(new StyleRange(start, end, merged));
                } else {
                    // Otherwise the new range must fit inside the open one; a range that starts
                    // inside it but ends later is a partial overlap and goes to
                    // ErrorUtils.failState.
                    if (previousEnd < end) {
                        ErrorUtils.failState();
                        throw null;
                    }
                    // Nested ranges inherit the enclosing style by merging the outer item with the
                    // new one before pushing.
                    ParagraphStyleSpec combined = ((ParagraphStyleSpec) previousItem).merge(merged);
                    stack.addLast(new StyleRange(start, end, combined));
                }
            } else {
                stack.addLast(new StyleRange(start, end, merged));
            }
        }
        int rangeEnd;
        // After the last style, drains the stack from the inside out, emitting each open range
        // from position to its end; the loop also stops if position passes the text length.
        for (; position <= content.length() && !stack.isEmpty(); position = rangeEnd) {
            StyleRange top = (StyleRange) stack.last();
            Object topItem = top.item;
            rangeEnd = top.end;
            normalized.add(new StyleRange(position, rangeEnd, topItem));
            while (!stack.isEmpty() && rangeEnd == ((StyleRange) stack.last()).end) {
                stack.removeLast();
            }
        }
        // Text after the last styled range gets the default style, so the emitted ranges cover the
        // whole string.
        if (position < content.length()) {
            int length = content.length();
            normalized.add(new StyleRange(position, length, defaultStyle));
        }
        // Text with no paragraph ranges at all still yields one zero-length default paragraph, so
        // tertiary never ends up as an empty paragraph list.
        if (normalized.isEmpty()) {
            normalized.add(new StyleRange(0, 0, defaultStyle));
        }
        int paragraphCount = normalized.size();
        ArrayList paragraphs = new ArrayList<>(paragraphCount);
        int paragraphTotal = normalized.size();
        for (int index = 0; index < paragraphTotal; index++) {
            StyleRange paragraph = (StyleRange) normalized.get(index);
            int start = paragraph.start;
            int end = paragraph.end;
            String segment;
            if (start != end) {
                segment = content.substring(start, end);
            } else {
                segment = "";
            }
            List spanStyles;
            List segmentSpans;
            // Span styles are sliced only for non-empty paragraphs; in both branches
            // paragraph-style annotations are dropped from the span list, since paragraph styling
            // reaches the measurer through segmentStyle instead.
            if (start != end && (spanStyles = text.spanStyles) != null) {
                ArrayList filtered;
                // A paragraph covering the whole text keeps the remaining spans with their
                // original offsets, as no rebasing is needed.
                if (start == 0 && end >= content.length()) {
                    int spanCount = spanStyles.size();
                    filtered = new ArrayList<>(spanCount);
                    segmentSpans = filtered;
                    int spanTotal = spanStyles.size();
                    for (int spanIndex = 0; spanIndex < spanTotal; spanIndex++) {
                        Object span = spanStyles.get(spanIndex);
                        if (!((AnnotatedString.Annotation) ((StyleRange) span).item instanceof ParagraphStyleSpec)) {
                            filtered.add(span);
                        }
                    }
                } else {
                    int spanCount = spanStyles.size();
                    filtered = new ArrayList<>(spanCount);
                    segmentSpans = filtered;
                    int spanTotal = spanStyles.size();
                    for (int spanIndex = 0; spanIndex < spanTotal; spanIndex++) {
                        StyleRange span = (StyleRange) spanStyles.get(spanIndex);
                        Object spanItem = span.item;
                        int spanStart = span.start;
                        if (!((AnnotatedString.Annotation) spanItem instanceof ParagraphStyleSpec)) {
                            int spanEnd = span.end;
                            // Spans that intersect the paragraph are clamped to it and shifted to
                            // paragraph-relative offsets, keeping their tag. Example: paragraph
                            // [4,6) and span [3,5) clamp to 4 and 5, stored as [0,1).
                            if (RangeUtils.intersects(start, end, spanStart, spanEnd)) {
                                String tag = span.tag;
                                AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) span.item;
                                int clampedStart = MathUtils.clamp(spanStart, start, end) - start;
                                int clampedEnd = MathUtils.clamp(spanEnd, start, end) - start;
                                filtered.add(new StyleRange(clampedStart, clampedEnd, annotation, tag));
                            }
                        }
                    }
                }
            } else {
                segmentSpans = null;
            }
            // Empty paragraphs and text without span styles fall back to the shared empty list.
            if (segmentSpans == null) {
                segmentSpans = empty;
            }
            StyledText segmentText = new StyledText(segment, segmentSpans);
            ParagraphStyleSpec paragraphStyle = (ParagraphStyleSpec) paragraph.item;
            // A textDirection of 0 is replaced by the default style's direction while every other
            // field is copied, so the paragraph inherits the outer direction.
            if (paragraphStyle.textDirection == 0) {
                int direction = defaultStyle.textDirection;
                int textAlign = paragraphStyle.textAlign;
                long lineHeight = paragraphStyle.lineHeight;
                TextIndent textIndent = paragraphStyle.textIndent;
                PlatformParagraphStyle platformStyle = paragraphStyle.platformStyle;
                LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
                int lineBreak = paragraphStyle.lineBreak;
                int hyphens = paragraphStyle.hyphens;
                TextMotion textMotion = paragraphStyle.textMotion;
                paragraphStyle = new ParagraphStyleSpec(textAlign, direction, lineHeight, textIndent, platformStyle,
                        lineHeightStyle, lineBreak, hyphens, textMotion);
            }
            // The segment style pairs the caller's span style with the paragraph style merged over
            // the default once more.
            TextStyleSpec segmentStyle = new TextStyleSpec(style.spanStyle, defaultStyle.merge(paragraphStyle));
            List segmentSpanStyles = segmentText.spanStyles;
            List spans = segmentSpanStyles == null ? empty : segmentSpanStyles;
            List allPlaceholders = (List) this.secondary;
            int placeholderCount = allPlaceholders.size();
            ArrayList segmentPlaceholders = new ArrayList<>(placeholderCount);
            int placeholderTotal = allPlaceholders.size();
            for (int placeholderIndex = 0; placeholderIndex < placeholderTotal; placeholderIndex++) {
                StyleRange placeholder = (StyleRange) allPlaceholders.get(placeholderIndex);
                int placeholderStart = placeholder.start;
                int placeholderEnd = placeholder.end;
                // Placeholders touching a paragraph must lie wholly inside it, otherwise
                // TextChecks.fail is called; accepted ones are rebased, so [5,6) inside paragraph
                // [4,8) becomes [1,2).
                if (RangeUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        TextChecks.fail("placeholder can not overlap with paragraph.");
                    }
                    Object placeholderItem = placeholder.item;
                    segmentPlaceholders.add(new StyleRange(placeholderStart - start, placeholderEnd - start,
                            placeholderItem));
                }
            }
            // Each paragraph gets its own measurer from the sliced text, spans and placeholders,
            // and its entry keeps the original start and end so results can be mapped back to the
            // full text.
            ParagraphMeasure measure = new ParagraphMeasure(segment, segmentStyle, spans, segmentPlaceholders,
                    fontResolver, config, density, flag);
            paragraphs.add(new ParagraphEntry(measure, start, end));
        }
        this.tertiary = paragraphs;
    }

    /**
     * Arguments fill secondary, tertiary and primary in that order, unlike the four-argument
     * constructor that fills primary first; the boolean is not stored.
     */
    public VariantHolder(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = b;
        this.secondary = obj;
        this.tertiary = obj2;
        this.primary = obj3;
    }

    /**
     * Needs the settings SharedPreferences in secondary; the immersive flag wins and applies theme
     * mode -1, otherwise the blur flag selects 2 over 1.
     */
    public final void applyBarSettings() {
        boolean barImmersive = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(3509605909295012371L), true);
        boolean barBlur = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(4834716893721744097L), false);
        if (barImmersive) {
            ThemeModeState.apply(-1);
        } else {
            ThemeModeState.apply(barBlur ? 2 : 1);
        }
    }

    /**
     * Pushes about-section state into the adapter in tertiary: with the master flag off each
     * listed id gets ItemUpdate 6 and the method stops; with it on each gets ItemUpdate 7, then
     * 101, 104 and 103 get EnabledUpdate entries tied to their flags. Needs secondary and tertiary
     * set by setupSettingsScreen.
     */
    public final void applyBlurSettings() {
        boolean blurEnabled = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(3005001432363921567L), true);
        boolean blurDynamic = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(4566947360765019483L), false);
        boolean blurLens = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(481207192165645846L), true);
        boolean blurPure = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(3650617936191540799L), true);
        boolean blurBase = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-4252407630095728289L), false);
        // The same ids given to the about-section items in setupSettingsScreen, apart from its
        // glass-mode item 108; the per-id calls after the loop reach the adapter after the bulk
        // update.
        int[] statsIds = {109, 110, 100, 104, 101, 102, 105, 106, 107, 103};
        if (!blurEnabled) {
            for (int id : statsIds) {
                ((ItemClickCallback) this.tertiary).setItemListener(id, new ItemUpdate((byte) 6));
            }
            return;
        }
        for (int id2 : statsIds) {
            ((ItemClickCallback) this.tertiary).setItemListener(id2, new ItemUpdate((byte) 7));
        }
        ((ItemClickCallback) this.tertiary).setItemListener(101, new EnabledUpdate((byte) 2, blurDynamic));
        ((ItemClickCallback) this.tertiary).setItemListener(104, new EnabledUpdate((byte) 3, blurDynamic));
        ((ItemClickCallback) this.tertiary).setItemListener(103, new EnabledUpdate((byte) 4, blurLens));
        // blurLens, blurPure and blurBase fill the three ordered flags in that order; the first
        // true one decides the update set for 105 to 107.
        applyOrderedBlur(blurLens, blurPure, blurBase, 105, 106, 107);
    }

    /**
     * Same scheme for the node section: id 210 is listed only when BlurSupport.isAvailable() is
     * true; the off state sends ItemUpdate 9 to every id, the on state sends 10, then
     * EnabledUpdate for 201, 204 and 203 and the ordered set for 205 to 207.
     */
    public final void applyNodeSettings() {
        boolean glassEnabled = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(6540445507156660675L), true);
        boolean blurDynamic = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-4874480555444075693L), false);
        boolean blurLens = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-6942400869385808974L), false);
        boolean blurPure = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-5319936610319361869L), false);
        boolean blurBase = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(2822242086726532203L), false);
        ArrayList<Integer> ids = new ArrayList<>();
        for (int id : new int[]{209, 210, 211, 200, 204, 201, 202, 205, 206, 207, 203}) {
            if (id != 210 || BlurSupport.isAvailable()) {
                ids.add(Integer.valueOf(id));
            }
        }
        if (!glassEnabled) {
            for (Integer id : ids) {
                ((ItemClickCallback) this.tertiary).setItemListener(id.intValue(), new ItemUpdate((byte) 9));
            }
            return;
        }
        for (Integer id : ids) {
            ((ItemClickCallback) this.tertiary).setItemListener(id.intValue(), new ItemUpdate((byte) 10));
        }
        ((ItemClickCallback) this.tertiary).setItemListener(201, new EnabledUpdate((byte) 5, blurDynamic));
        ((ItemClickCallback) this.tertiary).setItemListener(204, new EnabledUpdate((byte) 6, blurDynamic));
        ((ItemClickCallback) this.tertiary).setItemListener(203, new EnabledUpdate((byte) 7, blurLens));
        applyOrderedBlur(blurLens, blurPure, blurBase, 205, 206, 207);
    }

    /**
     * The first true flag in argument order picks one of four update sets and the order they reach
     * the adapter: the first sends codes 13 to 15 to the ids in parameter order, the second sends
     * 16 to 18 starting from the last id, the third 19 to 21, and with all false 22 to 24 go to
     * the first, third and second ids.
     */
    public final void applyOrderedBlur(boolean blurDynamic, boolean blurLens, boolean blurPure, int lensRefractionId, int purePathId, int baseLensId) {
        if (blurDynamic) {
            ((ItemClickCallback) this.tertiary).setItemListener(lensRefractionId, new ItemUpdate((byte) 13));
            ((ItemClickCallback) this.tertiary).setItemListener(purePathId, new ItemUpdate((byte) 14));
            ((ItemClickCallback) this.tertiary).setItemListener(baseLensId, new ItemUpdate((byte) 15));
        } else if (blurLens) {
            ((ItemClickCallback) this.tertiary).setItemListener(baseLensId, new ItemUpdate((byte) 16));
            ((ItemClickCallback) this.tertiary).setItemListener(purePathId, new ItemUpdate((byte) 17));
            ((ItemClickCallback) this.tertiary).setItemListener(lensRefractionId, new ItemUpdate((byte) 18));
        } else if (blurPure) {
            ((ItemClickCallback) this.tertiary).setItemListener(lensRefractionId, new ItemUpdate((byte) 19));
            ((ItemClickCallback) this.tertiary).setItemListener(purePathId, new ItemUpdate((byte) 20));
            ((ItemClickCallback) this.tertiary).setItemListener(baseLensId, new ItemUpdate((byte) 21));
        } else {
            ((ItemClickCallback) this.tertiary).setItemListener(lensRefractionId, new ItemUpdate((byte) 22));
            ((ItemClickCallback) this.tertiary).setItemListener(baseLensId, new ItemUpdate((byte) 23));
            ((ItemClickCallback) this.tertiary).setItemListener(purePathId, new ItemUpdate((byte) 24));
        }
    }

    /**
     * Removes the listener in tertiary from the list stored under the key in secondary. A missing
     * list means nothing happens; if the removal leaves the list empty the method returns before
     * store, otherwise the shrunken list is written back.
     */
    public final void removeListener() {
        ListenerMap listenerMap = (ListenerMap) this.primary;
        String key = (String) this.secondary;
        List list = (List) listenerMap.lookup(key);
        if (list != null) {
            list.remove((ChangeListener) this.tertiary);
            if (list.isEmpty()) {
                return;
            }
            listenerMap.store(key, list);
        }
    }

    /**
     * Writes a byte count as a value and a unit label; the unit is looked up with the count
     * clamped at 0 and is skipped whenever valueView is null, even if unitView exists.
     */
    public final void showTrafficLabels(long bytes, TextView valueView, TextView unitView) {
        StatusText dashboard = (StatusText) this.tertiary;
        if (valueView != null) {
            String text = ByteFormatter.format(2, bytes);
            // Throws a NullPointerException here if tertiary holds no StatusText.
            dashboard.getClass();
            DashboardView.setTextSafely(valueView, text);
            if (unitView != null) {
                DashboardView.setTextSafely(unitView, ByteFormatter.UNITS[ByteFormatter.unitIndex(2, Math.max(0L, bytes))] + NativeStrings.getString(-1831585948402341313L));
            }
        }
    }

    /**
     * Always records the latest CPU figure in the shared state, but appends to its history only
     * while stats, charts or the floating view is shown.
     */
    public final void updateCpuUsage(int usage, boolean refreshViews) {
        StatusText dashboard = (StatusText) this.tertiary;
        ConnectionState state = (ConnectionState) this.secondary;
        state.cpuUsage = usage;
        ArrayList history = state.cpuHistory;
        if (state.showStats || state.showCharts || state.showFloating) {
            long now = System.currentTimeMillis();
            history.add(new DataPoint(usage, now));
            state.lastUpdate = now;
            // Sliding window of 75 samples: the 76th add drops index 0, leaving 75, so charts get
            // at most 75 points.
            if (history.size() > 75) {
                history.remove(0);
            }
            // With refreshViews false only state changes; the chart is handed the live history
            // list, not a copy.
            if (refreshViews) {
                DashboardView.setTextSafely(dashboard.cpuText, String.valueOf(usage));
                DashboardView.setTextSafely(dashboard.cpuDetailText, String.valueOf(usage));
                TrendChartView chart = dashboard.cpuChart;
                if (chart != null) {
                    chart.setDataPoints(history);
                }
            }
        }
    }

    /**
     * Converts bytes by dividing by 1024 twice. Below 1 MB the kilobyte string is used, below 100
     * MB the megabyte value goes through a format pattern, and above that it is rounded: 524288
     * bytes takes the kilobyte branch with 512.0, 52428800 the formatted branch with 50.0,
     * 157286400 shows 150.
     */
    public final void updateRamUsage(boolean refreshViews, long usage) {
        MainActivity mainActivity = (MainActivity) this.primary;
        ConnectionState state = (ConnectionState) this.secondary;
        state.ramUsage = usage;
        double kilobytes = usage / 1024.0d;
        double megabytes = kilobytes / 1024.0d;
        if (refreshViews) {
            if (state.showStats || state.showCharts || state.showFloating) {
                DashboardView.setTextSafely(((StatusText) this.tertiary).ramUsageText, megabytes < 1.0d ? mainActivity.getString(R.string.ram_usage_kb, Double.valueOf(kilobytes)) : megabytes < 100.0d ? mainActivity.getString(R.string.ram_usage_label, String.format(Locale.getDefault(), NativeStrings.getString(-500235563146492990L), Double.valueOf(megabytes))) : mainActivity.getString(R.string.ram_usage_label, String.valueOf(Math.round(megabytes))));
            }
        }
    }

    /**
     * Stores both speeds unconditionally; while any display is active it appends both rates under
     * one timestamp, caps each history at 75, and overwrites the running totals only for
     * non-negative arguments, so -1 keeps the previous total.
     */
    public final void updateTrafficStats(long uploadRate, long downloadRate, long uploadTotal, long downloadTotal, boolean refreshViews) {
        StatusText dashboard = (StatusText) this.tertiary;
        ConnectionState state = (ConnectionState) this.secondary;
        state.upSpeed = uploadRate;
        ArrayList downloadHistory = state.downloadHistory;
        ArrayList uploadHistory = state.uploadHistory;
        state.downSpeed = downloadRate;
        if (state.showStats || state.showCharts || state.showFloating) {
            long now = System.currentTimeMillis();
            uploadHistory.add(new DataPoint(uploadRate, now));
            if (uploadHistory.size() > 75) {
                uploadHistory.remove(0);
            }
            downloadHistory.add(new DataPoint(downloadRate, now));
            if (downloadHistory.size() > 75) {
                downloadHistory.remove(0);
            }
            state.lastUpdate = now;
            if (uploadTotal >= 0) {
                state.upTotal = uploadTotal;
            }
            if (downloadTotal >= 0) {
                state.downTotal = downloadTotal;
            }
            // Writes the download rate to the speed line, hands both histories to their charts,
            // splits each rate into value and unit labels, and shows totals from the state rather
            // than the arguments, so a skipped negative total shows the earlier value.
            if (refreshViews) {
                TextView textView = dashboard.trafficSpeedText;
                MainActivity mainActivity = (MainActivity) this.primary;
                String[] units = ByteFormatter.UNITS;
                DashboardView.setTextSafely(textView, mainActivity.getString(R.string.traffic_usage_label, ByteFormatter.formatWithSuffix(2, downloadRate, NativeStrings.getString(-6668157882446491727L))));
                TrendChartView uploadChart = dashboard.upChart;
                if (uploadChart != null) {
                    uploadChart.setDataPoints(uploadHistory);
                }
                TrendChartView downloadChart = dashboard.downChart;
                if (downloadChart != null) {
                    downloadChart.setDataPoints(downloadHistory);
                }
                showTrafficLabels(uploadRate, dashboard.upValueText, dashboard.upUnitText);
                showTrafficLabels(downloadRate, dashboard.downValueText, dashboard.downUnitText);
                DashboardView.setTextSafely(dashboard.upTotalText, ByteFormatter.formatTotal(state.upTotal));
                DashboardView.setTextSafely(dashboard.downTotalText, ByteFormatter.formatTotal(state.downTotal));
            }
        }
    }

    /**
     * Must run before writeSample: it keeps the timestamp shifter in secondary, has idSource
     * generate and validate its id, creates track type 5, stores the sink in tertiary and gives it
     * the initial format from primary.
     */
    @Override
    public final void bindTrack(TimestampShifter shifter, OutputFactory output, TrackIdSource idSource) {
        this.secondary = shifter;
        idSource.generate();
        idSource.validate();
        SampleSink sink = output.createTrack(idSource.id, 5);
        this.tertiary = sink;
        sink.setFormat((ConnectionInfo) this.primary);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Only role 29 copies deeply: the new holder is built from a clone of primary, and each
        // record in tertiary is cloned into its list; every other kind falls back to Object.clone.
        switch (this.kind) {
            case 29: {
                // That constructor also sets the copy's secondary to a clone of the record it
                // receives and starts an empty list that the loop below fills.
                VariantHolder variantHolder = new VariantHolder(((EntryRecord) this.primary).clone());
                for (EntryRecord entry : (ArrayList<EntryRecord>) this.tertiary) {
                    ((ArrayList) variantHolder.tertiary).add(entry.clone());
                }
                return variantHolder;
            }
            default:
                return super.clone();
        }
    }

    @Override
    public final String toString() {
        // Role 4 prints the name in primary, then braces holding name=value pairs from a linked
        // chain: the head in secondary links through tertiary to entries that keep a name in
        // primary, a value in secondary and the next entry in tertiary.
        switch (this.kind) {
            case 4: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                VariantHolder entry = (VariantHolder) ((VariantHolder) this.secondary).tertiary;
                // The separator starts empty and becomes a comma after the first entry, so no
                // leading comma appears.
                String separator = "";
                while (entry != null) {
                    Object value = entry.secondary;
                    builder.append(separator);
                    String name = (String) entry.primary;
                    // Entries without a name print only their value.
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    // Arrays are printed with deepToString on a one-element wrapper and the outer
                    // brackets cut off, so int[]{1, 2} becomes [[1, 2]] and then [1, 2]; this
                    // covers primitive and nested arrays alike.
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    entry = (VariantHolder) entry.tertiary;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final int getEndIndexOffset() {
        // Returns -1 with nothing visible; otherwise the last visible index plus extraCount,
        // capped at getCount() minus one, summed as long so it cannot overflow first. Example:
        // last index 8, extraCount 2, count 10 gives 10, capped to 9.
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        long lastIndex = (long) ((VisibleItem) CollectionUtils.last(getLayoutInfo().visibleItems)).index + getLayoutInfo().extraCount;
        long maxIndex = getCount() - 1L;
        return (int) (lastIndex > maxIndex ? maxIndex : lastIndex);
    }

    @Override
    public final int getIndexForTime(long timeUs) {
        // Searches the sorted times in tertiary with MediaUtil.searchCeil; a result at or past the
        // array length is reported as -1.
        long[] sortedTimes = (long[]) this.tertiary;
        int index = MediaUtil.searchCeil(sortedTimes, timeUs, false);
        if (index < sortedTimes.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final int getLastIndex() {
        // -1 when nothing is visible, otherwise the last item index derived from getCount().
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        return getCount() - 1;
    }

    public final Drawable getDrawableAttr(int index) {
        // Prefers the attribute's resource id, loaded through PlatformUtils.getDrawable with the
        // context in primary; no value or an id of 0 falls back to TypedArray.getDrawable.
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return PlatformUtils.getDrawable((Context) this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    public final Drawable getDrawableFromAttr(int index) {
        // Unlike getDrawableAttr this returns null without a resource id, and loads through the
        // shared DrawableManager while holding its monitor, so loads through that manager are
        // serialized.
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.loadDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final Typeface getFont(int index, int style, FontCallback callback) {
        // Returns null when there is no font resource or the context is restricted; the TypedValue
        // scratch object is created on first use and kept in tertiary for later calls.
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId != 0) {
            TypedValue typedValue = (TypedValue) this.tertiary;
            if (typedValue == null) {
                typedValue = new TypedValue();
                this.tertiary = typedValue;
            }
            Context context = (Context) this.primary;
            ThreadLocal threadValues = FontResources.threadValues;
            if (!context.isRestricted()) {
                return FontResources.loadFont(context, resourceId, typedValue, style, callback, true, false);
            }
        }
        return null;
    }

    public final RectBox getShadowMetrics() {
        // Derives a size from the root's width and height: a missing or zero width, or one in unit
        // 9, 2 or 3, yields the all -1 rectangle, as does a present height that is zero or in
        // those units. Without a height it follows the viewBox aspect ratio, or equals the width
        // with no viewBox: width 200 and viewBox 100 by 50 give 50 * 200 / 100 = 100.
        DocumentRoot root = (DocumentRoot) this.primary;
        LengthValue width = root.width;
        LengthValue height = root.height;
        if (width != null && !width.isZero()) {
            int widthUnit = width.unit;
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                float widthPixels = width.toPixels();
                float heightPixels;
                if (height != null) {
                    int heightUnit;
                    if (height.isZero() || (heightUnit = height.unit) == 9 || heightUnit == 2 || heightUnit == 3) {
                        return new RectBox(-1.0f, -1.0f, -1.0f, -1.0f);
                    }
                    heightPixels = height.toPixels();
                } else {
                    RectBox viewBox = ((DocumentRoot) this.primary).viewBox;
                    heightPixels = viewBox != null ? viewBox.height * widthPixels / viewBox.width : widthPixels;
                }
                return new RectBox(0.0f, 0.0f, widthPixels, heightPixels);
            }
        }
        return new RectBox(-1.0f, -1.0f, -1.0f, -1.0f);
    }

    public final ColorStateList getColorStateList(int index) {
        // Tries the compat color-state-list loader for a resource id first, falling back to
        // TypedArray.getColorStateList when there is no value, the id is 0 or the loader returns
        // null.
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorCompat.loadColorStateList((Context) this.primary, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public final ListLayoutInfo getLayoutInfo() {
        // Every list-layout query goes through here, so calling any of them before secondary holds
        // a ListLayoutInfo ends in RuntimeChecks.throwUninitialized.
        ListLayoutInfo layoutInfo = (ListLayoutInfo) this.secondary;
        if (layoutInfo == null) {
            RuntimeChecks.throwUninitialized("layoutInfo");
            throw null;
        }
        return layoutInfo;
    }

    @Override
    public final int getStartIndexOffset() {
        // First visible index minus extraCount, clamped at 0, or -1 with nothing visible. Example:
        // first index 3 and extraCount 5 give -2, reported as 0.
        if (getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        long firstIndex = (long) ((VisibleItem) CollectionUtils.first(getLayoutInfo().visibleItems)).index - getLayoutInfo().extraCount;
        return (int) (firstIndex < 0L ? 0L : firstIndex);
    }

    @Override
    public final void getStartOffsetIndex(int[] offsets) {
        offsets[0] = getStartIndexOffset();
    }

    @Override
    public final void getStartOffset(int[] offsets) {
        // Absolute distance between the last visible item's end, taken as offset plus spacing plus
        // end padding, and viewportEnd; 0 when nothing is visible.
        if (getLayoutInfo().visibleItems.isEmpty()) {
            offsets[0] = 0;
        } else {
            offsets[0] = Math.abs(((VisibleItem) CollectionUtils.last(getLayoutInfo().visibleItems)).offset + getLayoutInfo().spacing + getLayoutInfo().endPadding - getLayoutInfo().viewportEnd);
        }
    }

    @Override
    public final void getTrailingOffset(int[] offsets) {
        // How far the first visible item starts before viewportStart: offset -30 with
        // viewportStart 0 gives 30, while an item starting after the viewport start gives 0.
        if (getLayoutInfo().visibleItems.isEmpty()) {
            offsets[0] = 0;
        } else {
            int offset = ((VisibleItem) CollectionUtils.first(getLayoutInfo().visibleItems)).offset + (-getLayoutInfo().viewportStart);
            offsets[0] = Math.abs(offset > 0 ? 0 : offset);
        }
    }

    @Override
    public final Object get() {
        // Product depends on kind: roles 17 and 18 pull their dependencies from the slot providers
        // and build a new object on each call; role 20 returns the calling thread's stored state;
        // other kinds build a new SqlEventStore with fresh clock sources.
        switch (this.kind) {
            case 17: {
                Context context = (Context) ((ContextModule) this.primary).context;
                BackendRegistry registry = (BackendRegistry) ((SupplierLike) this.secondary).get();
                TimeSource timeSource = (TimeSource) ((ClockProvider) this.tertiary).get();
                return new UploadScheduler((byte) 28, context, registry, timeSource);
            }
            case 18: {
                TaskExecutor executor = (TaskExecutor) ((ExecutorModule) this.primary).executor;
                WorkStore workStore = (WorkStore) ((Provider) this.secondary).get();
                EventLog eventLog = (EventLog) ((Provider) this.tertiary).get();
                return new WorkInitializer(executor, workStore, eventLog);
            }
            case 20: {
                long threadId = PlatformUtils.currentThreadId();
                Object value;
                // The main thread's value sits directly in tertiary; other threads look up their
                // id in the map held by the AtomicReference, read without the lock pushState and
                // popState take, and get null when absent.
                if (threadId == ThreadIds.mainThreadId) {
                    value = this.tertiary;
                } else {
                    ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.primary).get();
                    int index = map.indexOf(threadId);
                    value = index >= 0 ? map.values[index] : null;
                }
                return value;
            }
            default: {
                TickSource wallClock = new TickSource((byte) 1);
                UptimeSource uptime = new UptimeSource((byte) 29);
                EventDatabase database = (EventDatabase) ((ValueProvider) this.primary).get();
                SchemaConfig schema = (SchemaConfig) ((SchemaProvider) this.secondary).get();
                StoreConfig storeConfig = (StoreConfig) ((StoreConfig) this.tertiary).get();
                return new SqlEventStore(wallClock, uptime, database, schema, storeConfig);
            }
        }
    }

    @Override
    public final int getCount() {
        // Reads the source's current value on each call, so the count follows later changes.
        return ((Number) ((CountSource) this.primary).current()).intValue();
    }

    @Override
    public final List getCuesAtTime(long timeUs) {
        // secondary holds times in pairs, entry i at slots 2i and 2i+1; an entry is active when
        // start <= timeUs < end, so a cue ending exactly at timeUs is excluded.
        List entries = (List) this.primary;
        ArrayList cues = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        for (int i = 0; i < entries.size(); i++) {
            long[] times = (long[]) this.secondary;
            int startSlot = i * 2;
            if (times[startSlot] <= timeUs && timeUs < times[startSlot + 1]) {
                CueEntry entry = (CueEntry) entries.get(i);
                CueData cue = entry.cue;
                // Cues whose line equals -Float.MAX_VALUE are held back; the rest are returned as
                // they are.
                if (cue.line == -3.4028235E38f) {
                    unpositioned.add(entry);
                } else {
                    cues.add(cue);
                }
            }
        }
        // Held-back entries are ordered with CueComparator variant 3 and rebuilt with line -1 - i
        // and line type 1, so the first gets -1 and the second -2, with every other field copied.
        Collections.sort(unpositioned, new CueComparator((byte) 3));
        for (int i = 0; i < unpositioned.size(); i++) {
            CueData cue = ((CueEntry) unpositioned.get(i)).cue;
            cues.add(new CueData(cue.text, cue.alignment, cue.secondaryAlignment, cue.bitmap, -1 - i, 1, cue.lineAnchor, cue.position, cue.positionAnchor, cue.textSizeType, cue.textSize, cue.size, cue.bitmapHeight, cue.windowColorSet, cue.windowColor, cue.verticalType, cue.shearDegrees, cue.zIndex));
        }
        return cues;
    }

    @Override
    public final Object getItem(int index) {
        // Maps a flat index over leading, visible and trailing items laid end to end. Example:
        // with 2 leading and 3 visible items, index 1 is leading[1], 4 is visible[2] and 6 is
        // trailing[1].
        int size = getLayoutInfo().leadingItems.size();
        int size2 = getLayoutInfo().visibleItems.size();
        return index < size ? ((VisibleItem) getLayoutInfo().leadingItems.get(index)).key : (index < size || index >= size2 + size) ? index >= size + size2 ? ((VisibleItem) getLayoutInfo().trailingItems.get((index - size) - size2)).key : ItemKeys.NONE : ((VisibleItem) getLayoutInfo().visibleItems.get(index - size)).key;
    }

    @Override
    public final int getItemIndex(int index) {
        // Same flat mapping as getItem but returns each item's list index; with 2 leading and 3
        // visible items, index 5 goes to trailing[0].
        int size = getLayoutInfo().leadingItems.size();
        int size2 = getLayoutInfo().visibleItems.size();
        if (index < size) {
            return ((VisibleItem) getLayoutInfo().leadingItems.get(index)).index;
        }
        if (index >= size && index < size + size2) {
            return ((VisibleItem) getLayoutInfo().visibleItems.get(index - size)).index;
        }
        if (index >= size + size2) {
            return ((VisibleItem) getLayoutInfo().trailingItems.get(index - size - size2)).index;
        }
        return -1;
    }

    @Override
    public final DensityScope getDensity() {
        return getLayoutInfo().density;
    }

    @Override
    public final List getItemsInRange(int index, IndexCallback callback) {
        // Asks the prefetch state in tertiary to schedule index under the current layout
        // constraints, wrapping callback in a PrefetchCallback bound to this holder, and returns a
        // copy of the result; an unset state throws.
        long constraints = getLayoutInfo().constraints;
        PrefetchState state = (PrefetchState) this.tertiary;
        if (state == null) {
            RuntimeChecks.throwUninitialized("state");
            throw null;
        }
        return ListUtils.copyOf(state.schedule(index, constraints, true, new PrefetchCallback(callback, this, (byte) 21)));
    }

    @Override
    public final long getTimeAt(int index) {
        long[] sortedTimes = (long[]) this.tertiary;
        // ArgChecks.require rejects an index below 0 or at or beyond the number of sorted times.
        ArgChecks.require(index >= 0);
        ArgChecks.require(index < sortedTimes.length);
        return sortedTimes[index];
    }

    @Override
    public final int getElemVector() {
        // Two sorted times per cue entry, so three cues give 6.
        return ((long[]) this.tertiary).length;
    }

    @Override
    public final int getGroupSize(int index) {
        // Ignores the index and reports the layout's spacing for every group.
        return getLayoutInfo().spacing;
    }

    @Override
    public final void getEndOffset(int[] offsets) {
        offsets[0] = getEndIndexOffset();
    }

    @Override
    public final int getPeriodIndex(int index) {
        return index;
    }

    @Override
    public final void writeSample(ParsableByteArray packet) {
        ((TimestampShifter) this.secondary).getClass();
        // Sample time is the shifter's last sample time plus its offset, or its first sample time
        // when the last one equals -9223372036854775807; each read takes the shifter's monitor
        // separately.
        String deviceTag = MediaUtil.deviceTag;
        TimestampShifter shifter = (TimestampShifter) this.secondary;
        long sampleTime;
        synchronized (shifter) {
            long lastSampleTime = shifter.lastSampleTime;
            sampleTime = lastSampleTime != -9223372036854775807L ? lastSampleTime + shifter.offset : shifter.firstSampleTime();
        }
        TimestampShifter lockTarget;
        TimestampShifter current = lockTarget = (TimestampShifter) this.secondary;
        long offset;
        synchronized (lockTarget) {
            offset = current.offset;
        }
        // If the sample time or offset still equals -9223372036854775807 the packet is dropped
        // without writing anything.
        if (sampleTime != -9223372036854775807L && offset != -9223372036854775807L) {
            ConnectionInfo format = (ConnectionInfo) this.primary;
            // A changed offset replaces primary with a rebuilt format and sends it to the sink
            // before the data, so the sink only receives a format when the offset changes.
            if (offset != format.subsampleOffset) {
                TrackFormatBuilder builder = format.toBuilder();
                builder.offset = offset;
                ConnectionInfo updated = new ConnectionInfo(builder);
                this.primary = updated;
                ((SampleSink) this.tertiary).setFormat(updated);
            }
            // All remaining packet bytes are written and committed as one sample with flag 1,
            // offset 0 and a null last argument.
            int size = packet.bytesLeft();
            ((SampleSink) this.tertiary).writeData(size, packet);
            ((SampleSink) this.tertiary).commitSample(sampleTime, 1, size, 0, null);
        }
    }

    public VariantHolder(CountSource countSource) {
        // Layout role: getCount reads this source, and getLayoutInfo throws until secondary holds
        // a ListLayoutInfo.
        this.kind = (byte) 10;
        this.primary = countSource;
    }

    public VariantHolder(Runnable runnable) {
        // A copy-on-write list in secondary can be iterated while it is modified; tertiary gets a
        // HashMap and primary the runnable.
        this.kind = (byte) 2;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    public VariantHolder(Context context, TypedArray typedArray) {
        // TypedArray role for the attribute getters; pair with recycleAttributes once reading is
        // finished.
        this.kind = (byte) 22;
        this.primary = context;
        this.secondary = typedArray;
    }

    public VariantHolder(Context context, LocationManager locationManager) {
        this.kind = (byte) 25;
        this.tertiary = new LocationCache();
        this.primary = context;
        this.secondary = locationManager;
    }

    public VariantHolder(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        // Topic-queue role: the deque in secondary is the in-memory queue that loadTopicQueue
        // fills from primary under the deque's lock.
        this.kind = (byte) 19;
        this.secondary = new ArrayDeque<>();
        this.primary = preferences;
        this.tertiary = executor;
    }

    public VariantHolder(BackListener listener, View view) {
        this.kind = (byte) 1;
        // Picks a back registrar by SDK level: one for API 34 and up, another for API 33, and
        // below 33 primary stays null.
        int sdkInt = Build.VERSION.SDK_INT;
        this.primary = sdkInt >= 34 ? new Api34BackRegistrar() : sdkInt >= 33 ? new Api33BackRegistrar() : null;
        this.secondary = listener;
        this.tertiary = view;
    }

    public VariantHolder(Object first, Object second, Object third, byte b) {
        // Fills primary, secondary and tertiary in argument order.
        this.kind = b;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    public VariantHolder(byte b) {
        // Role 20 starts with an AtomicReference to the empty state map and a plain Object used as
        // the lock by pushState and popState; role 21 an ArrayList that setupSettingsScreen fills;
        // role 27 three weak-keyed maps; role 29 two blank records and an empty list; other bytes
        // a fresh ListenerMap.
        this.kind = b;
        switch (b) {
            case 20:
                this.primary = new AtomicReference<>(RuntimeChecks.emptyState);
                this.secondary = new Object();
                return;
            case 21:
                this.primary = new ArrayList<>();
                return;
            case 27:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.tertiary = new WeakHashMap<>();
                return;
            case 29:
                this.primary = new EntryRecord("", 0L, null);
                this.secondary = new EntryRecord("", 0L, null);
                this.tertiary = new ArrayList<>();
                return;
            default: {
                long[] emptyTimes = LongArrays.EMPTY;
                this.primary = new ListenerMap();
                return;
            }
        }
    }

    /**
     * Leaves all slots null; this class uses it for the empty head of the role 4 toString chain.
     */
    public VariantHolder(byte b, boolean z) {
        this.kind = b;
    }

    public VariantHolder(ListState listState, ItemProviderSource providerSource) {
        this.kind = (byte) 9;
        this.primary = listState;
        this.secondary = providerSource;
        this.tertiary = new ConcurrentHashMap();
    }

    public VariantHolder(ChainHead head, List list, VariantHolder variantHolder) {
        this.kind = (byte) 13;
        // The getClass calls throw NullPointerException for a null head or list before anything is
        // stored; variantHolder itself may be null.
        head.getClass();
        list.getClass();
        this.primary = head;
        this.secondary = list;
        this.tertiary = variantHolder;
    }

    public VariantHolder(String str, byte b) {
        this.kind = b;
        // Byte 11 builds a format with container MIME type video/mp2t and str as sample MIME type;
        // any other byte stores str as the name and points secondary and tertiary at one empty
        // head holder, start and end of the chain toString walks.
        switch (b) {
            case 11:
                TrackFormatBuilder builder = new TrackFormatBuilder();
                builder.containerMime = MimeTypeUtil.normalize("video/mp2t");
                builder.sampleMime = MimeTypeUtil.normalize(str);
                this.primary = new ConnectionInfo(builder);
                return;
            default:
                this.tertiary = this.secondary = new VariantHolder((byte) 3, false);
                this.primary = str;
                return;
        }
    }

    public VariantHolder(EntryRecord entry) {
        // Keeps the given record, a separate clone of it in secondary, and an empty list for
        // further records.
        this.kind = (byte) 29;
        this.primary = entry;
        this.secondary = entry.clone();
        this.tertiary = new ArrayList();
    }

    public VariantHolder(VersionedSource source, VariantHolder variantHolder) {
        // Captures the source's version now; isComplete later compares it with the live version.
        this.kind = (byte) 26;
        this.primary = source;
        this.secondary = variantHolder;
        this.tertiary = source.version;
    }

    public VariantHolder(ArrayList entries) {
        // Copies entries into an unmodifiable list, lays their start and end times in pairs in
        // secondary, and keeps a sorted copy in tertiary. Example: cues [0,5] and [2,3] give pairs
        // 0,5,2,3 and sorted times 0,2,3,5.
        this.kind = (byte) 28;
        this.primary = Collections.unmodifiableList(new ArrayList(entries));
        this.secondary = new long[entries.size() << 1];
        for (int i = 0; i < entries.size(); i++) {
            CueEntry entry = (CueEntry) entries.get(i);
            int slot = i << 1;
            long[] times = (long[]) this.secondary;
            times[slot] = entry.startTime;
            times[slot + 1] = entry.endTime;
        }
        long[] times = (long[]) this.secondary;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    public VariantHolder(TaskRunner taskRunner) {
        this.kind = (byte) 6;
        // Holds an IndexedSet, an empty ValueProvider and a CallbackAdapter bound to this holder
        // and the task runner.
        this.primary = new IndexedSet(0);
        this.secondary = new ValueProvider() {
        };
        this.tertiary = new CallbackAdapter(this, taskRunner, (byte) 16);
    }

    public static VariantHolder fromAttributes(int defStyleAttr, int defStyleRes, Context context, AttributeSet attributeSet, int[] attrs) {
        // The returned holder owns the obtained TypedArray, so the caller must call
        // recycleAttributes when done.
        return new VariantHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    public static Object awaitResult(PendingTask task) throws IOException {
        try {
            // Waits at most 30 seconds; an IOException or RuntimeException cause is rethrown
            // unchanged, any other cause is wrapped, and interruption or timeout become
            // IOException with message SERVICE_NOT_AVAILABLE.
            return TaskAwaiter.await(task, 30L, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof IOException) {
                throw (IOException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IOException(e);
        } catch (InterruptedException | TimeoutException e) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e);
        }
    }

    public final void setupSettingsScreen(ExtraActivity activity) {
        activity.setToolbarTitle(activity.getString(R.string.theme_settings_title));
        // Preferences go into secondary and the adapter into tertiary before any item is built,
        // because the apply methods called at the end read both slots.
        this.secondary = PrefsProvider.open(activity, NativeStrings.getString(-7575737538687137340L));
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recycler_view);
        this.tertiary = new ItemClickCallback();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new CardItemDecoration(activity));
        recyclerView.setAdapter((ItemClickCallback) this.tertiary);
        // primary must already hold an ArrayList, such as the byte-21 constructor creates;
        // clearing it keeps a repeated setup from duplicating items.
        ArrayList items = (ArrayList) this.primary;
        items.clear();
        items.add(PreferenceItem.createSwitchItem(activity.getString(R.string.category_basic_settings)));
        boolean followSystem = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-7425068995683660397L), true);
        boolean darkMode = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(8206922307740659683L), false);
        items.add(PreferenceItem.createCheckItem(1, activity.getString(R.string.follow_system), activity.getString(R.string.follow_system_desc), followSystem, new ToggleHandler(this, (byte) 9)));
        items.add(PreferenceItem.createCheckItem(2, activity.getString(R.string.dark_mode), activity.getString(R.string.dark_mode_desc), darkMode, new ToggleHandler(this, (byte) 2)));
        items.add(PreferenceItem.createSwitchItem(activity.getString(R.string.control_panel)));
        items.add(PreferenceItem.createCheckItem(301, activity.getString(R.string.dashboard_bottom_bar_immersive_title), activity.getString(R.string.dashboard_bottom_bar_immersive_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(5183400140687503737L), true), new ToggleHandler(this, (byte) 10)));
        items.add(PreferenceItem.createCheckItem(302, activity.getString(R.string.dashboard_bottom_blur_title), activity.getString(R.string.dashboard_bottom_blur_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-4748215237633140565L), false), new ToggleHandler(this, (byte) 11)));
        items.add(PreferenceItem.createSwitchItem(activity.getString(R.string.nodes_interface_title)));
        // Marks where node items start, after their header, so they can be filtered as one block
        // when blur is unavailable.
        int nodesStart = items.size();
        boolean nodesGlass = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(8235580165356461616L), true);
        items.add(PreferenceItem.createCheckItem(208, activity.getString(R.string.nodes_glass_mode_title), activity.getString(R.string.nodes_glass_mode_desc), nodesGlass, new ToggleHandler(this, (byte) 12)));
        items.add(PreferenceItem.createCheckItem(209, activity.getString(R.string.nodes_dark_mode_bg_title), activity.getString(R.string.nodes_dark_mode_bg_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(6077060098425934282L), true), new ToggleHandler(this, (byte) 13)));
        items.add(PreferenceItem.createCheckItem(210, activity.getString(R.string.nodes_scroll_animation_title), activity.getString(R.string.nodes_scroll_animation_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-1334733229572261589L), true), new ToggleHandler(this, (byte) 14)));
        items.add(PreferenceItem.createCheckItem(211, activity.getString(R.string.nodes_dark_glass_title), activity.getString(R.string.nodes_dark_glass_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(4893774935271797418L), false), new ToggleHandler(this, (byte) 15)));
        items.add(PreferenceItem.createCheckItem(200, activity.getString(R.string.nodes_blur_title), activity.getString(R.string.nodes_blur_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(4329908484041924132L), false), new ToggleHandler(this, (byte) 16)));
        items.add(PreferenceItem.createCheckItem(204, activity.getString(R.string.dynamic_blur_title), activity.getString(R.string.dynamic_blur_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(4114271847433374525L), false), new ToggleHandler(this, (byte) 17)));
        // Sliders clamp the stored value to at least 10 with a default of 50; the label repeats
        // the clamp and truncates to int before adding a percent suffix, so a stored 7.5 shows 10%
        // and 62.9 shows 62%.
        SliderItem nodesBlurSlider = PreferenceItem.createFloatItem(201, activity.getString(R.string.nodes_blur_intensity_title), Math.max(10.0f, ((SharedPreferences) this.secondary).getFloat(NativeStrings.getString(6883047205811156071L), 50.0f)));
        nodesBlurSlider.minValue = 10.0f;
        nodesBlurSlider.listener = new SliderHandler(this, nodesBlurSlider, (byte) 2);
        StringBuilder builder = new StringBuilder();
        nodesBlurSlider.label = StringConcat.withSuffix((int) Math.max(10.0f, ((SharedPreferences) this.secondary).getFloat(NativeStrings.getString(3541606722876789756L), 50.0f)), "%", builder);
        items.add(nodesBlurSlider);
        items.add(PreferenceItem.createCheckItem(202, activity.getString(R.string.nodes_stats_blur_title), activity.getString(R.string.nodes_stats_blur_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-6712486422767983096L), false), new ToggleHandler(this, (byte) 18)));
        items.add(PreferenceItem.createCheckItem(205, activity.getString(R.string.nodes_lens_refraction_title), activity.getString(R.string.nodes_lens_refraction_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(1453630846596880844L), false), new ToggleHandler(this, (byte) 19)));
        items.add(PreferenceItem.createCheckItem(206, activity.getString(R.string.nodes_pure_refraction_title), activity.getString(R.string.nodes_pure_refraction_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(6317386928411048995L), false), new ToggleHandler(this, (byte) 20)));
        items.add(PreferenceItem.createCheckItem(207, activity.getString(R.string.nodes_base_lens_title), activity.getString(R.string.nodes_base_lens_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(455959990927605016L), false), new ToggleHandler(this, (byte) 21)));
        SliderItem nodesStatsSlider = PreferenceItem.createFloatItem(203, activity.getString(R.string.nodes_stats_blur_intensity_title), Math.max(10.0f, ((SharedPreferences) this.secondary).getFloat(NativeStrings.getString(-3788763255336192218L), 50.0f)));
        nodesStatsSlider.minValue = 10.0f;
        nodesStatsSlider.listener = new SliderHandler(this, nodesStatsSlider, (byte) 3);
        StringBuilder builder2 = new StringBuilder();
        nodesStatsSlider.label = StringConcat.withSuffix((int) Math.max(10.0f, ((SharedPreferences) this.secondary).getFloat(NativeStrings.getString(-2227069155031694399L), 50.0f)), "%", builder2);
        items.add(nodesStatsSlider);
        // Without blur support, node items accepted by ItemFilter variant 22 are removed; the
        // header added before nodesStart lies outside the sublist and stays.
        if (!BlurSupport.isAvailable()) {
            items.subList(nodesStart, items.size()).removeIf(new ItemFilter((byte) 22));
        }
        int aboutStart = items.size();
        items.add(PreferenceItem.createSwitchItem(activity.getString(R.string.about_interface_title)));
        boolean aboutGlass = ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(3507333206614328649L), true);
        items.add(PreferenceItem.createCheckItem(108, activity.getString(R.string.nodes_glass_mode_title), activity.getString(R.string.about_glass_mode_desc), aboutGlass, new ToggleHandler(this, (byte) 22)));
        items.add(PreferenceItem.createCheckItem(109, activity.getString(R.string.about_dark_mode_bg_title), activity.getString(R.string.about_dark_mode_bg_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(2838638764872597160L), true), new ToggleHandler(this, (byte) 0)));
        items.add(PreferenceItem.createCheckItem(110, activity.getString(R.string.about_stereoscopic_title), activity.getString(R.string.about_stereoscopic_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(1150107223486033266L), true), new ToggleHandler(this, (byte) 1)));
        items.add(PreferenceItem.createCheckItem(100, activity.getString(R.string.about_blur_title), activity.getString(R.string.about_blur_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-4142965637170770608L), false), new ToggleHandler(this, (byte) 3)));
        items.add(PreferenceItem.createCheckItem(104, activity.getString(R.string.dynamic_blur_title), activity.getString(R.string.dynamic_blur_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-660896979515510224L), false), new ToggleHandler(this, (byte) 4)));
        SliderItem aboutBlurSlider = PreferenceItem.createFloatItem(101, activity.getString(R.string.about_blur_intensity_title), Math.max(10.0f, ((SharedPreferences) this.secondary).getFloat(NativeStrings.getString(-7262841261338788351L), 50.0f)));
        aboutBlurSlider.minValue = 10.0f;
        aboutBlurSlider.listener = new SliderHandler(this, aboutBlurSlider, (byte) 0);
        StringBuilder builder3 = new StringBuilder();
        aboutBlurSlider.label = StringConcat.withSuffix((int) Math.max(10.0f, ((SharedPreferences) this.secondary).getFloat(NativeStrings.getString(6044200594259274124L), 50.0f)), "%", builder3);
        items.add(aboutBlurSlider);
        items.add(PreferenceItem.createCheckItem(102, activity.getString(R.string.about_stats_blur_title), activity.getString(R.string.about_stats_blur_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-1286051210260283461L), true), new ToggleHandler(this, (byte) 5)));
        items.add(PreferenceItem.createCheckItem(105, activity.getString(R.string.about_lens_refraction_title), activity.getString(R.string.about_lens_refraction_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(5778039050200627854L), true), new ToggleHandler(this, (byte) 6)));
        items.add(PreferenceItem.createCheckItem(106, activity.getString(R.string.about_pure_refraction_title), activity.getString(R.string.about_pure_refraction_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(3018074047176300654L), false), new ToggleHandler(this, (byte) 7)));
        items.add(PreferenceItem.createCheckItem(107, activity.getString(R.string.about_base_lens_title), activity.getString(R.string.about_base_lens_desc), ((SharedPreferences) this.secondary).getBoolean(NativeStrings.getString(-5500396070244960593L), false), new ToggleHandler(this, (byte) 8)));
        SliderItem aboutStatsSlider = PreferenceItem.createFloatItem(103, activity.getString(R.string.about_stats_blur_intensity_title), Math.max(10.0f, ((SharedPreferences) this.secondary).getFloat(NativeStrings.getString(-7150892608841476057L), 50.0f)));
        aboutStatsSlider.minValue = 10.0f;
        aboutStatsSlider.listener = new SliderHandler(this, aboutStatsSlider, (byte) 1);
        StringBuilder builder4 = new StringBuilder();
        aboutStatsSlider.label = StringConcat.withSuffix((int) Math.max(10.0f, ((SharedPreferences) this.secondary).getFloat(NativeStrings.getString(-3240837367038465557L), 50.0f)), "%", builder4);
        items.add(aboutStatsSlider);
        // Action rows running CardBackgroundAction variants 0 and 1 with this holder and the
        // activity; both use -1 as id and int value.
        PreferenceItem restoreItem = PreferenceItem.createSliderItem(-1, activity.getString(R.string.restore_card_background_title), null, null, new CardBackgroundAction(this, activity, (byte) 0));
        restoreItem.setIntValue(-1);
        items.add(restoreItem);
        PreferenceItem clearItem = PreferenceItem.createSliderItem(-1, activity.getString(R.string.clear_card_background_title), null, null, new CardBackgroundAction(this, activity, (byte) 1));
        clearItem.setIntValue(-1);
        items.add(clearItem);
        // Without blur support the whole about section, header and both action rows included, is
        // dropped.
        if (!BlurSupport.isAvailable()) {
            items.subList(aboutStart, items.size()).clear();
        }
        ((ItemClickCallback) this.tertiary).setItems(items);
        // The apply methods run only after setItems has handed the list to the adapter, so their
        // per-id updates address items it already holds.
        applyNodeSettings();
        applyBlurSettings();
        String stringExtra = activity.getIntent().getStringExtra(NativeStrings.getString(2336768297256391354L));
        if (stringExtra != null && !stringExtra.isEmpty()) {
            // The scroll is posted to the RecyclerView, so it runs after this method returns
            // rather than during setup.
            recyclerView.post(new ScrollToItemTask(this, stringExtra, recyclerView, (byte) 25));
        }
    }

    /**
     * Rebuilds the holder's queue from the comma-separated string under topic_operation_queue
     * while holding the deque's monitor.
     */
    public static VariantHolder loadTopicQueue(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor executor) {
        VariantHolder holder = new VariantHolder(sharedPreferences, executor);
        synchronized (((ArrayDeque) holder.secondary)) {
            ((ArrayDeque) holder.secondary).clear();
            String queue = ((SharedPreferences) holder.primary).getString("topic_operation_queue", "");
            // A missing value, or one without a comma, leaves the queue empty, so even a single
            // stored operation needs a comma to be loaded.
            if (TextUtils.isEmpty(queue) || !queue.contains(",")) {
                return holder;
            }
            // The -1 limit keeps trailing empty strings, which the loop skips with any other empty
            // piece: a,b, yields a and b.
            String[] operations = queue.split(",", -1);
            if (operations.length == 0) {
                Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String operation : operations) {
                if (!TextUtils.isEmpty(operation)) {
                    ((ArrayDeque) holder.secondary).add(operation);
                }
            }
        }
        return holder;
    }

    /**
     * Depth-first search: the container itself is checked first, then each element child's id
     * before its own subtree; non-element children are skipped and null means no match.
     */
    public static ElementNode findNamedNode(NodeContainer container, String id) {
        ElementNode element = (ElementNode) container;
        if (id.equals(element.id)) {
            return element;
        }
        for (DocumentNode node : (List<DocumentNode>) container.getChildren()) {
            if (node instanceof ElementNode) {
                ElementNode child = (ElementNode) node;
                if (id.equals(child.id)) {
                    return child;
                }
                if (node instanceof NodeContainer) {
                    ElementNode found = findNamedNode((NodeContainer) node, id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Main-thread values go straight into tertiary without locking; other threads, under the lock
     * object in secondary, overwrite their slot in place or install the map returned by with that
     * adds their id.
     */
    public final void pushState(Object value) {
        long threadId = PlatformUtils.currentThreadId();
        if (threadId == ThreadIds.mainThreadId) {
            this.tertiary = value;
            return;
        }
        synchronized (this.secondary) {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.primary).get();
            int index = map.indexOf(threadId);
            int stored;
            if (index < 0) {
                stored = 0;
            } else {
                map.values[index] = value;
                stored = 1;
            }
            if (stored == 0) {
                ((AtomicReference) this.primary).set(map.with(threadId, value));
            }
        }
    }

    /**
     * Returns and clears the calling thread's value; a thread without a slot gets null and is
     * given a slot holding null.
     */
    public final Object popState() {
        long threadId = PlatformUtils.currentThreadId();
        if (threadId == ThreadIds.mainThreadId) {
            Object value = this.tertiary;
            this.tertiary = null;
            return value;
        }
        Object value;
        synchronized (this.secondary) {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.primary).get();
            int index = map.indexOf(threadId);
            value = index >= 0 ? map.values[index] : null;
            int slot = map.indexOf(threadId);
            int cleared;
            if (slot < 0) {
                cleared = 0;
            } else {
                map.values[slot] = null;
                cleared = 1;
            }
            if (cleared == 0) {
                ((AtomicReference) this.primary).set(map.with(threadId, null));
            }
        }
        return value;
    }

    /**
     * Accepts a reference like #id, optionally in double or single quotes, removing the quotes and
     * unescaping that quote character, then deleting backslash-newline pairs and turning
     * backslash-A into a newline. Example: '#clip1' becomes #clip1 and looks up clip1.
     */
    public final ElementNode resolveReference(String ref) {
        if (ref != null) {
            if (ref.startsWith("\"") && ref.endsWith("\"")) {
                ref = ref.substring(1, ref.length() - 1).replace("\\\"", "\"");
            } else if (ref.startsWith("'") && ref.endsWith("'")) {
                ref = ref.substring(1, ref.length() - 1).replace("\\'", "'");
            }
            String unescaped = ref.replace("\\\n", "").replace("\\A", "\n");
            // Only strings of at least two characters starting with # are looked up; anything else
            // returns null.
            if (unescaped.length() > 1 && unescaped.startsWith("#")) {
                String id = unescaped.substring(1);
                HashMap cache = (HashMap) this.tertiary;
                if (id.length() == 0) {
                    return null;
                }
                // The root is matched before the cache; other ids are searched once and the
                // result, null included, is cached in tertiary, so a repeated miss also skips the
                // search.
                if (id.equals(((DocumentRoot) this.primary).id)) {
                    return (DocumentRoot) this.primary;
                }
                if (cache.containsKey(id)) {
                    return (ElementNode) cache.get(id);
                }
                ElementNode found = findNamedNode((DocumentRoot) this.primary, id);
                cache.put(id, found);
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the TypedArray to the system; none of the attribute getters may run on this holder
     * afterwards.
     */
    public final void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * True once the source's version has moved on since construction; while it still matches, the
     * answer comes from the parent chain in secondary, and a missing parent gives false.
     */
    public final boolean isComplete() {
        if (((VersionedSource) this.primary).version == this.tertiary) {
            VariantHolder parent = (VariantHolder) this.secondary;
            if (parent == null || !parent.isComplete()) {
                return false;
            }
        }
        return true;
    }

    public final void sendTopicRequest(String topic, String authToken, String installationId, String operation) throws IOException {
        // A null token or installation id reports an error and returns without a request, as does
        // a missing project id.
        if (authToken == null || installationId == null) {
            TopicErrors.report("FIS auth token or FIS ID is empty");
            return;
        }
        AppInstance app = (AppInstance) this.secondary;
        app.ensureActive();
        AppOptions options = app.options;
        String projectId = options.projectId;
        app.ensureActive();
        String apiKey = options.apiKey;
        if (projectId == null) {
            TopicErrors.report("Project ID or API Key is missing");
            return;
        }
        // The topic is URI-encoded into the path and the operation appended after a colon,
        // addressing the project's registration for this installation.
        URL url = new URL(StringConcat.startBuilder("https://fcmregistrations.googleapis.com/v1/projects/", projectId, "/registrations/", installationId, "/topicSubscriptions/").append(Uri.encode(topic)).append(":").append(operation).toString());
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", StringConcat.startBuilder("Topic ", operation, " for: ", topic, " with url: ").append(url).toString());
        }
        // POST with the API key and installation auth token as headers and no request body.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("x-goog-api-key", apiKey);
        connection.setRequestProperty("x-goog-firebase-installations-auth", authToken);
        connection.setDoOutput(false);
        int responseCode;
        String responseMessage;
        // Only the status code and message are read; a failure there becomes
        // SERVICE_NOT_AVAILABLE, and the finally block closes whichever stream exists, ignoring
        // close errors, and disconnects in every case.
        try {
            responseCode = connection.getResponseCode();
            responseMessage = connection.getResponseMessage();
        } catch (IOException e) {
            throw new IOException("SERVICE_NOT_AVAILABLE", e);
        } finally {
            try {
                InputStream inputStream = connection.getInputStream();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignored) {
            }
            try {
                InputStream errorStream = connection.getErrorStream();
                if (errorStream != null) {
                    errorStream.close();
                }
            } catch (IOException ignored) {
            }
            connection.disconnect();
        }
        // 2xx returns quietly; 403 and 404 report the server message; 429 and 5xx report fixed
        // error names; any other status below 500 throws. Example: 400 throws IOException, 503
        // reports INTERNAL_SERVER_ERROR.
        if (responseCode >= 200 && responseCode < 300) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", StringConcat.join("Topic ", operation, " for: ", topic, " succeeded."));
            }
            return;
        }
        if (responseCode != 404 && responseCode != 403) {
            if (responseCode == 429) {
                TopicErrors.report("TOO_MANY_REQUESTS");
                return;
            }
            if (responseCode < 500) {
                throw new IOException("Topic " + operation + " failed with status: " + responseCode);
            }
            TopicErrors.report("INTERNAL_SERVER_ERROR");
            return;
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Topic " + operation + " failed: " + responseMessage);
        }
        TopicErrors.report(MessageFormatter.concat("Topic ", operation, " failed: ", responseMessage));
    }

    @Override
    public final int getTotal() {
        return LayoutMath.totalSize(getLayoutInfo());
    }

    @Override
    public final int getTotalCount() {
        // Sum of leading, visible and trailing item counts, the same span that getItem and
        // getItemIndex index into.
        int size = getLayoutInfo().leadingItems.size();
        int size2 = getLayoutInfo().visibleItems.size() + size;
        return getLayoutInfo().trailingItems.size() + size2;
    }

    @Override
    public final boolean hasItems() {
        return !getLayoutInfo().visibleItems.isEmpty();
    }
}
