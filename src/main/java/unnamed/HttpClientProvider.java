/*
 * Supplies shared HTTP clients that differ only in their timeout settings, plus a HEAD-request
 * latency probe and the header value it sends. Each client is built on first request from
 * newClientBuilder and kept in a volatile static field guarded by double-checked locking on the
 * class, so all callers share one instance per kind. measureLatency uses the client from
 * getTimeoutClient and the cached header value. It rejects any URL that isSupportedUrl refuses
 * before a request is made.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public abstract class HttpClientProvider {
    public static volatile HttpClientHolder defaultClient;
    public static volatile HttpClientHolder noTimeoutClient;
    public static volatile HttpClientHolder shortClient;
    public static volatile HttpClientHolder timeoutClient;
    public static volatile String requestHeaderValue;

    static {
        NativeStrings.getString(-1630595575773475232L);
        NativeStrings.getString(4931299559411476487L);
        requestHeaderValue = null;
    }

    /**
     * 獲取配置好 TLS 协议的 HTTP 客戶端建造器。
     */
    public static OkHttpClient.Builder newClientBuilder() {
        final NotificationCheckTask notificationCheckTask = new NotificationCheckTask(ConnectionSpec.MODERN_TLS);
        // Restricts the first connection spec to TLS 1.3 and 1.2, and offers
        // ConnectionSpec.CLEARTEXT as a second spec alongside it.
        notificationCheckTask.e(new TlsVersion[]{TlsVersion.TLS_1_3, TlsVersion.TLS_1_2});
        final ConnectionSpec tlsSpec = notificationCheckTask.a();
        final ConnectionSpec cleartextSpec = ConnectionSpec.CLEARTEXT;
        final Dispatcher requestQueue = new Dispatcher();
        requestQueue.setMaxRequests(64);
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dispatcher(requestQueue);
        final List<ConnectionSpec> asList = Arrays.asList(new ConnectionSpec[]{tlsSpec, cleartextSpec});
        builder.connectionSpecs(asList);
        return builder;
    }

    /**
     * 獲取無連接及讀取超时的 HTTP 客戶端。
     */
    public static HttpClientHolder getDefaultClient() {
        // The unlocked read skips synchronization once the client is built. The second check
        // inside the lock stops two threads that both saw null from building two clients, and
        // volatile makes the published holder visible to other threads.
        if (HttpClientProvider.defaultClient == null) {
            synchronized (HttpClientProvider.class) {
                if (HttpClientProvider.defaultClient == null) {
                    final OkHttpClient.Builder clientBuilder = newClientBuilder();
                    final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                    // The connect and read timeouts are both set to zero here, whereas
                    // getNoTimeoutClient zeroes only the read timeout and leaves the connect
                    // timeout at the builder's setting.
                    clientBuilder.connectTimeout(0L, milliseconds);
                    clientBuilder.readTimeout(0L, milliseconds);
                    HttpClientProvider.defaultClient = new HttpClientHolder(clientBuilder);
                }
            }
        }
        return HttpClientProvider.defaultClient;
    }

    /**
     * 以 HEAD 請求測量延遲（毫秒），失敗時返回 -1。
     */
    public static long measureLatency(final String s) {
        if (!isSupportedUrl(s)) {
            return -1L;
        }
        final RequestBuilder requestBuilder = new RequestBuilder((byte) 14);

        requestBuilder.D(s);
        requestBuilder.t(NativeStrings.getString(-4486173664937132162L), getRequestHeaderValue());
        requestBuilder.y("HEAD", null);
        final HttpRequestData request = requestBuilder.f();
        // Timing starts after the request is built, so only the client lookup and the exchange are
        // measured. The first call also pays for building the timeout client.
        final long nanoTime = System.nanoTime();
        try {
            final HttpClientHolder client = getTimeoutClient();
            // try-with-resources closes the response on every path, including the early return.
            try (final HttpResponseHandle response = new RealCall(client, request).execute()) {
                // Success means c() returns true or the status is 204 or 200. For example,
                // 123,456,789 ns elapsed returns 123 ms, truncated by integer division.
                if (response.c() || response.z == 204 || response.z == 200) {
                    return (System.nanoTime() - nanoTime) / 1000000L;
                }
            }
        } catch (IOException | SecurityException e) {
            Logger2.a(NativeStrings.getString(61478380177261485L), NativeStrings.getString(-9022402066668600352L), e);
        }
        return -1L;
    }

    /**
     * 獲取無讀取超时的 HTTP 客戶端。
     */
    public static HttpClientHolder getNoTimeoutClient() {
        if (HttpClientProvider.noTimeoutClient == null) {
            synchronized (HttpClientProvider.class) {
                if (HttpClientProvider.noTimeoutClient == null) {
                    final OkHttpClient.Builder clientBuilder = newClientBuilder();
                    final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                    clientBuilder.readTimeout(0L, milliseconds);
                    HttpClientProvider.noTimeoutClient = new HttpClientHolder(clientBuilder);
                }
            }
        }
        return HttpClientProvider.noTimeoutClient;
    }

    /**
     * 獲取通用 HTTP 客戶端，超时时间为 5 秒。
     */
    public static HttpClientHolder getShortClient() {
        if (HttpClientProvider.shortClient == null) {
            synchronized (HttpClientProvider.class) {
                if (HttpClientProvider.shortClient == null) {
                    final OkHttpClient.Builder clientBuilder = newClientBuilder();
                    final TimeUnit second = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(5L, second);
                    clientBuilder.readTimeout(5L, second);
                    HttpClientProvider.shortClient = new HttpClientHolder(clientBuilder);
                }
            }
        }
        return HttpClientProvider.shortClient;
    }

    /**
     * 獲取快速超时的 HTTP 客戶端，超时时间为 3 秒。
     */
    public static HttpClientHolder getTimeoutClient() {
        if (HttpClientProvider.timeoutClient == null) {
            synchronized (HttpClientProvider.class) {
                if (HttpClientProvider.timeoutClient == null) {
                    final OkHttpClient.Builder clientBuilder = newClientBuilder();
                    final TimeUnit second = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(3L, second);
                    clientBuilder.readTimeout(3L, second);
                    // Unlike the other clients, this one also sets the write timeout, to the same
                    // 3 seconds.
                    clientBuilder.writeTimeout(3L, second);
                    HttpClientProvider.timeoutClient = new HttpClientHolder(clientBuilder);
                }
            }
        }
        return HttpClientProvider.timeoutClient;
    }

    /**
     * 獲取請求標頭值（優先從系統屬性讀取；如果未配置則使用默認值）。
     */
    public static String getRequestHeaderValue() {
        // The fast path reads the volatile field without locking. The null check is repeated
        // inside the lock because another thread may have filled the field meanwhile.
        if (HttpClientProvider.requestHeaderValue != null) {
            return HttpClientProvider.requestHeaderValue;
        } else {
            synchronized (HttpClientProvider.class) {
                if (HttpClientProvider.requestHeaderValue == null) {
                    try {
                        // 嘗試從系統屬性中讀取
                        final String property = System.getProperty(NativeStrings.getString(6803602340269390196L));
                        // A blank or whitespace-only property counts as unset. A set property is
                        // stored trimmed, so a value padded with spaces loses them.
                        if (property != null && !property.trim().isEmpty()) {
                            HttpClientProvider.requestHeaderValue = property.trim();
                        } else {
                            // 未配置或为空，使用默認值
                            HttpClientProvider.requestHeaderValue = NativeStrings.getString(2954079954116244114L);
                        }
                    } catch (Throwable e) {
                        // 出现安全異常等情况，使用默認值
                        Logger2.a(NativeStrings.getString(-1793595464821485417L), NativeStrings.getString(-47384330759652321L), e);
                        // Any Throwable while reading the property, not only a security exception,
                        // leads to this constant value instead of reaching the caller.
                        HttpClientProvider.requestHeaderValue = NativeStrings.getString(5696197661932184660L);
                    }
                }
                return HttpClientProvider.requestHeaderValue;
            }
        }
    }

    /**
     * 检查地址是否以支持的前缀开头（不区分大小写）。
     */
    public static boolean isSupportedUrl(final String s) {
        if (s != null && !s.isEmpty()) {
            final String lowerCase = s.toLowerCase(Locale.ROOT);
            return lowerCase.startsWith(NativeStrings.getString(-3796390427198392815L))
                    || lowerCase.startsWith(NativeStrings.getString(-2518724912213158531L));
        }
        return false;
    }
}
