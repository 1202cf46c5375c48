/*
 * Stand-in for androidx.core.provider.FontRequest: request is the real one. This core's request
 * has no fallback package or id, so those two are kept here only.
 */
package unnamed;

import androidx.core.provider.FontRequest;

import java.util.List;

public final class ProviderFontQuery {
    public final FontRequest request;
    public final String fallbackPackage;
    public final String fallbackId;

    public ProviderFontQuery(String authority, String packageName, String query, List certificates,
            String fallbackPackage, String fallbackId) {
        this.request = new FontRequest(authority, packageName, query, certificates);
        this.fallbackPackage = fallbackPackage;
        this.fallbackId = fallbackId;
    }
}
