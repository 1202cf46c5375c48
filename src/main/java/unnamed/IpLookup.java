/*
 * Looks up details for an address from three HTTP JSON services and turns each answer into an
 * IpInfo with three text fields. Every lookup goes through httpGet, which returns null on any
 * failure, then parses the body with JsonParser and assembles the fields with firstNonEmpty and
 * joinNonEmpty. A null IpInfo means there was no usable answer. The cache, pending key set,
 * executor and main-thread handler are created once when the class loads and are shared across the
 * whole process.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.github.lanvadex.data.IpApiResponse;
import com.github.lanvadex.data.IpSbGeoIpResponse;
import com.github.lanvadex.data.IpWhoIsConnection;
import com.github.lanvadex.data.IpWhoIsResponse;
import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

public abstract class IpLookup {
    public static final LruCache cache;
    public static final Set pendingKeys;
    public static final ExecutorService executor;
    public static final Handler mainHandler;

    static {
        NativeStrings.getString(-2744592321887422172L);
        NativeStrings.getString(-2689257068227664974L);
        // The cache holds at most 128 entries and evicts the least recently used one first.
        cache = new LruCache(128);
        // The set is wrapped as synchronized so several threads can add and remove keys.
        pendingKeys = Collections.synchronizedSet(new HashSet());
        // There is a single worker thread, so submitted tasks run one at a time in submission
        // order.
        executor = Executors.newSingleThreadExecutor();
        // The handler is bound to the main looper, so work posted to it runs on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Adds the trimmed value unless it is empty or already present (case-insensitive).
    public static void addUnique(ArrayList list, String s) {
        if(s == null) {
            return;
        }
        String trimmed = s.trim();
        if(trimmed.isEmpty()) {
            return;
        }
        // For the list [us], the input " US " trims to US and matches case-insensitively, so
        // nothing is added. The linear scan is short because joinNonEmpty passes at most three
        // items.
        for(Object item: list) {
            if(((String)item).equalsIgnoreCase(trimmed)) {
                return;
            }
        }
        list.add(trimmed);
    }

    public static IpInfo lookupIpApi(String query, String userAgent) {
        String url = NativeStrings.getString(-4146699711585753512L) + query + NativeStrings.getString(8758960646299338035L);
        String response = IpLookup.httpGet(url, userAgent);
        if(response != null) {
            JsonParser.INSTANCE.getClass();
            IpApiResponse ipApiResponse = (IpApiResponse) JsonParser.parse(IpApiResponse.class, response);
            // The answer is used only when parsing succeeded and the query field equals a fixed
            // expected value, and null is returned otherwise.
            if(ipApiResponse != null && NativeStrings.getString(-836252983690699761L).equals(ipApiResponse.getQuery())) {
                String regionCode = null;
                String regionName = ipApiResponse.getRegionName();
                if(regionName != null) {
                    String trimmed = regionName.trim();
                    // After the prefix matches, digits are scanned from index 2 up to the first
                    // non-digit. If characters 2 and 3 are digits and character 4 is a space, the
                    // code is the first four characters, and with no digit at index 2 the end
                    // stays at 2, so the region code stays null.
                    if(trimmed.startsWith(NativeStrings.getString(521021650166211356L))) {
                        int end = 2;
                        while(end < trimmed.length() && Character.isDigit(trimmed.charAt(end))) {
                            ++end;
                        }
                        if(end > 2) {
                            regionCode = trimmed.substring(0, end);
                        }
                    }
                }
                // The city falls back to the timezone when it is empty, and the third field joins
                // region, country code and country with duplicates removed.
                String city = IpLookup.firstNonEmpty(ipApiResponse.getCity(), ipApiResponse.getTimezone());
                String isp = IpLookup.joinNonEmpty(ipApiResponse.getRegion(), ipApiResponse.getCountryCode(), ipApiResponse.getCountry());
                return new IpInfo(regionCode, city, isp);
            }
        }
        return null;
    }

    public static IpInfo lookupIpSb(String query, String userAgent) {
        String url = NativeStrings.getString(3840886607152648845L).concat(query);
        String response = IpLookup.httpGet(url, userAgent);
        if(response == null) {
            return null;
        }
        JsonParser.INSTANCE.getClass();
        IpSbGeoIpResponse ipSbGeoIpResponse = (IpSbGeoIpResponse) JsonParser.parse(IpSbGeoIpResponse.class, response);
        if(ipSbGeoIpResponse == null) {
            return null;
        }
        // The ASN text is built only for a positive number, so a zero or null value leaves it
        // null.
        String asn = ipSbGeoIpResponse.getAsn() == null || ipSbGeoIpResponse.getAsn().intValue() <= 0 ? null : NativeStrings.getString(-8855390669546808686L) + ipSbGeoIpResponse.getAsn();
        String country = IpLookup.firstNonEmpty(ipSbGeoIpResponse.getCountryCode(), IpLookup.firstNonEmpty(ipSbGeoIpResponse.getOrganization(), ipSbGeoIpResponse.getCountry()));
        String isp = IpLookup.joinNonEmpty(ipSbGeoIpResponse.getRegion(), ipSbGeoIpResponse.getRegionName(), ipSbGeoIpResponse.getCity());
        // Unlike the other lookups, this one returns null when all three fields are empty.
        return asn == null && country == null && isp == null ? null : new IpInfo(asn, country, isp);
    }

    public static IpInfo lookupIpWhoIs(String query, String userAgent) {
        String url = NativeStrings.getString(-3643345899991070434L).concat(query);
        String response = IpLookup.httpGet(url, userAgent);
        if(response == null) {
            return null;
        }
        JsonParser.INSTANCE.getClass();
        IpWhoIsResponse ipWhoIsResponse = (IpWhoIsResponse) JsonParser.parse(IpWhoIsResponse.class, response);
        // A response with success set to false is treated the same as a failed request.
        if(ipWhoIsResponse == null || !ipWhoIsResponse.getFlag()) {
            return null;
        }
        String asn = null;
        String country = null;
        IpWhoIsConnection ipWhoIsConnection = ipWhoIsResponse.getConnection();
        if(ipWhoIsConnection != null) {
            if(ipWhoIsConnection.getNumber() != null && ipWhoIsConnection.getNumber().intValue() > 0) {
                asn = NativeStrings.getString(-2353308194614188537L) + ipWhoIsConnection.getNumber();
            }
            country = IpLookup.firstNonEmpty(ipWhoIsConnection.getLabel(), ipWhoIsConnection.getDetail());
        }
        String isp = IpLookup.joinNonEmpty(ipWhoIsResponse.getRemark(), ipWhoIsResponse.getDetail(), ipWhoIsResponse.getExtra());
        // An IpInfo is always returned here, even when all three fields are null.
        return new IpInfo(asn, country, isp);
    }

    public static String firstNonEmpty(String a, String b) {
        if(a != null && !a.isEmpty()) {
            return a;
        }
        // Empty strings count as missing, so ("", "x") gives "x" and ("", "") gives null.
        return b == null || b.isEmpty() ? null : b;
    }

    // Returns the response body of a successful GET request, or null on any failure.
    public static String httpGet(String url, String userAgent) {
        // An invalid URL returns null without any request being made.
        if(!StringChecks.isValidUrl(url)) {
            return null;
        }
        try {
            RequestBuilder builder = new RequestBuilder((byte) 14);
            builder.url(url);
            builder.header(NativeStrings.getString(-6430879591808878098L), userAgent);
            builder.method("GET", null);
            HttpRequest request = builder.build();
            HttpClient httpClient = HttpClientProvider.getShortClient();
            httpClient.getClass();
            HttpResponse response = new CancellableTask(httpClient, request).execute();
            String result;
            // The response is closed on both paths: after the body is read, or in the handler
            // before rethrowing. In the handler, a failure to close is attached as suppressed so
            // that the original error is the one reported.
            try {
                ResponseBody body = response.body;
                // A non-success status or a missing body yields null rather than an exception.
                result = response.isSuccessful() && body != null ? body.string() : null;
            }
            catch(Throwable throwable) {
                try {
                    response.close();
                }
                catch(Throwable throwable1) {
                    throwable.addSuppressed(throwable1);
                }
                throw throwable;
            }
            response.close();
            return result;
        }
        catch(Exception unused_ex) {
            // Every exception, including one rethrown from reading the body, ends here and becomes
            // a null result.
            NativeStrings.getString(816838401130350845L);
            NativeStrings.getString(1783407928852740445L);
            int level = Logger2.level;
            return null;
        }
    }

    // Anything containing ':' is accepted; otherwise four non-empty parts in 0..255 are required.
    public static boolean isIpv4Address(String s) {
        if(s.contains(":")) {
            return true;
        }
        String[] parts = s.split(NativeStrings.getString(1042210846645749509L));
        if(parts.length != 4) {
            return false;
        }
        for(String part: parts) {
            if(part.isEmpty()) {
                return false;
            }
            // Parts are checked in order and the first failure returns false, and a
            // NumberFormatException from parsing counts as a failure rather than reaching the
            // caller.
            try {
                int value = StringChecks.parseInt(part, 0);
                if(value < 0 || value > 0xFF) {
                    return false;
                }
            }
            catch(NumberFormatException unused_ex) {
                return false;
            }
        }
        return true;
    }

    public static String joinNonEmpty(String a, String b, String c) {
        // For ("CA", "ca", null), the result is the single part "CA", because the second value
        // matches case-insensitively and null is skipped. When no parts remain, null is returned
        // rather than an empty string.
        ArrayList parts = new ArrayList(3);
        IpLookup.addUnique(parts, a);
        IpLookup.addUnique(parts, b);
        IpLookup.addUnique(parts, c);
        return parts.isEmpty() ? null : String.join(NativeStrings.getString(-8427144837118107244L), parts);
    }
}
