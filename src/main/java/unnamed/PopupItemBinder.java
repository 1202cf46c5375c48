/*
 * Collects small callbacks for several interfaces in one class. These cover a window-insets top
 * margin, executor shutdown, serialising a ModelHolder3 to bytes, binding a popup menu row, a
 * codec-name score, a per-variant Extractor array and matching two ID3 frame IDs. Only
 * createExtractors() reads variant, so one instance per needed variant is built and the other
 * methods behave the same on every instance. The static throw helpers build an exception message by
 * appending the given values to a prefix and then throw. They are declared void, so callers may
 * still need a return or throw after the call for flow analysis.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvadex.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

import org.eclipse.tm4e.core.TMException;

public final class PopupItemBinder implements OnApplyWindowInsetsListener, Consumer, ExtractorsFactory, Transformer, PopupMenuRowBinder, x52, Id3Decoder.FramePredicate, Mergeable, q14 {
    /**
     * Chosen at construction; only createExtractors() branches on it, picking 7, 11, 16 or any
     * other value.
     */
    public final byte variant;

    public PopupItemBinder(byte b) {
        this.variant = b;
    }

    /**
     * The message is the prefix with the value appended, so ("bad size: ", 5) gives "bad size: 5".
     */
    public static void throwIllegalArgument(String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * The message is the value between a prefix and a suffix.
     */
    public static void throwIllegalArgumentPair(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateWithInt(int value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    /**
     * Plain string concatenation, so a null argument shows up as the text "null" in the message.
     */
    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        String message = "" + first + second + third;
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalStateWithValue(String message, Object value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    public static void throwAssertionError(String message, Object first, Object second) {
        throw new AssertionError(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalStateWithValues(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalStateWithFourValues(String message, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).toString());
    }

    public static void throwTmException(String message, Object first, Object second, Object third, Throwable cause) {
        throw new TMException(new StringBuilder(message).append(first).append(second).append(third).toString(), cause);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Appends the index to the caller's builder before throwing, so that builder is changed as
     * well.
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwMessageException(String message, Object value) {
        throw new ms0(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgumentWithValues(String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwMessageExceptionFor(String message, Object value) {
        throw new ms0(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateFor(String message, Object value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Takes the top edge of the type-1 insets and uses it as the required top margin.
        int i = insets.getInsets(1).top;
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // The layout is requested only when the margin really changes, which avoids a layout
            // pass on every insets dispatch.
            if (marginLayoutParams.topMargin != i) {
                marginLayoutParams.topMargin = i;
                v.requestLayout();
            }
        }
        // The insets are returned as received, not consumed, so later listeners and children still
        // see them.
        return insets;
    }

    @Override
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public final Object apply(Object obj) {
        ModelHolder3 modelHolder3 = (ModelHolder3) obj;
        ResultHolder resultHolder = ResultHolders.DEFAULT;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // An IOException is swallowed, so a failed write returns whatever bytes were written
            // before it, possibly an empty array.
            resultHolder.write(modelHolder3, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final void bind(RecyclerView.ViewHolder valueHolder4, Object obj) {
        TextView textView;
        int i;
        PopupMenuItem item = (PopupMenuItem) obj;
        // A null item leaves the row untouched, including its icon and enabled state.
        if (item == null) {
            return;
        }
        boolean z = item.enabled;
        String str = item.title;
        View view = valueHolder4.itemView;
        TextView textView2 = (TextView) view.findViewById(R.id.popup_menu_item_text);
        if (textView2 == null) {
            // Without the text view the method returns before the icon and enabled state are set.
            return;
        }
        String str2 = item.subtitle;
        // An empty or null subtitle gives a single-line title; otherwise the subtitle goes on a
        // second line.
        if (str2 == null || str2.toString().isEmpty()) {
            textView2.setText(str);
            textView = textView2;
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append((CharSequence) str).append((CharSequence) "\n").append((CharSequence) str2);
            // The subtitle span starts just after the newline: for title "Copy" and subtitle
            // "Text" the text is 9 chars, and the span runs from 5 to 9.
            int length = str.length() + 1;
            int length2 = spannableStringBuilder.length();
            textView = textView2;
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
            // take the span.
            spannableStringBuilder.setSpan(new RelativeSizeSpan(0.85f), length, length2, 33);
            // Keeps the RGB of the current text colour and replaces its alpha with 0xB2 (178 of
            // 255, about 70%), giving a dimmer subtitle.
            spannableStringBuilder.setSpan(new ForegroundColorSpan((textView.getCurrentTextColor() & 16777215) | 0xb2000000), length, length2, 33);
            textView.setText(spannableStringBuilder);
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.popup_menu_item_end_icon);
        // The icon is shown only when the view exists and endIconRes is non-zero; zero means no
        // icon.
        if (imageView != null && (i = item.endIconRes) != 0) {
            imageView.setImageResource(i);
            imageView.setVisibility(View.VISIBLE);
        } else if (imageView != null) {
            // Hidden with GONE, so an icon from an earlier bind does not stay on screen and takes
            // no space.
            imageView.setVisibility(View.GONE);
        }
        textView.setEnabled(z);
        view.setEnabled(z);
        // Disabled rows are drawn at half opacity, in addition to being disabled.
        view.setAlpha(z ? 1.0f : 0.5f);
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final Extractor[] createExtractors() {
        switch (this.variant) {
            case 7:
                DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
                Extractor[] extractors = factory.createExtractors();
                // The DefaultExtractorsFactory entries are copied into a mutable list so that a w12
                // can be put at index 0, ahead of all of them.
                ArrayList arrayList = new ArrayList(Arrays.asList(extractors));
                arrayList.add(0, new w12(0, (byte) 1));
                return (Extractor[]) arrayList.toArray(new Extractor[0]);
            case 11:
                return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)};
            case 16:
                return new Extractor[]{new aq3()};
            default:
                // Any variant other than 7, 11 or 16 gets a single b94.
                return new Extractor[]{new b94()};
        }
    }

    @Override
    public final int g(Object obj) {
        String str = ((MediaCodecInfo) obj).name;
        // Codec names starting with either of these two prefixes score 1; every other name scores
        // 0.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : 0;
    }

    @Override
    public final void onEvent(EventBatch eventBatch) {
    }

    // Matches the COMM and MLLT ID3 frames; version 2 only compares the first three bytes.
    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // && binds tighter than ||, so each four-byte frame check is tested on its own.
        return i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2)
                || i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
    }
}
