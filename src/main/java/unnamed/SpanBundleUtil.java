/*
 * Static helper whose bundle keys "0" to "4" are fixed when the class loads; code reading the
 * bundle must use the same constants.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;

/**
 * Packs a span's start, end, flags and extra data into a Bundle.
 */
public abstract class SpanBundleUtil {
	public static final String K0;
	public static final String K1;
	public static final String K2;
	public static final String K3;
	public static final String KB;

	static {
		String constant = AppConstants.DEFAULT_VALUE;
		K0 = "0";
		K1 = "1";
		K2 = "2";
		K3 = "3";
		KB = "4";
	}

	public static Bundle buildSpanBundle(Spanned spanned, Object span, int value, Bundle extras) {
		Bundle bundle = new Bundle();
		// Spanned returns -1 for the start and end of a span that is not attached, and those
		// values are stored unchanged.
		bundle.putInt(K0, spanned.getSpanStart(span));
		bundle.putInt(K1, spanned.getSpanEnd(span));
		bundle.putInt(K2, spanned.getSpanFlags(span));
		bundle.putInt(K3, value);
		// With no extras the key is left out rather than stored as null, so readers should check
		// that the key is present.
		if(extras != null) {
			bundle.putBundle(KB, extras);
		}

		return bundle;
	}
}
