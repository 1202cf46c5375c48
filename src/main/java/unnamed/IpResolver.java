/*
 * The public IP card's lookup: the state its answer is kept on, the executor it runs on and the
 * main-thread handler its caller's task is posted to when it ends (ProxyTaskRunner kind 1 does the
 * lookup). formatAddress turns the raw country code into its flag emoji.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;


import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class IpResolver {
    public final Context appContext;
    public final ConnectionState state;
    public final ExecutorService executor;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public IpResolver(Context context, ConnectionState state, ExecutorService executor) {
        this.appContext = context;
        this.state = state;
        this.executor = executor;
    }

    /**
     * A two-letter country code gives its flag (regional indicator letters); anything else gives
     * an empty string.
     */
    public static String formatAddress(String countryCode) {
        if (countryCode == null || countryCode.length() != 2) {
            return "";
        }
        String code = countryCode.toUpperCase(Locale.ROOT);
        char a = code.charAt(0);
        char b = code.charAt(1);
        if (a < 'A' || a > 'Z' || b < 'A' || b > 'Z') {
            return "";
        }
        return new String(Character.toChars(0x1F1E6 + (a - 'A'))) + new String(Character.toChars(0x1F1E6 + (b - 'A')));
    }
}
