/*
 * A text annotation carrying a URL string. Two annotations are equal exactly when their URLs are
 * equal, and the hash and text form are derived from the URL alone.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {

    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation) || !url.equals(((UrlAnnotation) obj).url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return url.hashCode();
    }

    public final String toString() {
        return HashUtils.concat("UrlAnnotation(url=", url, ")");
    }
}
