/*
 * One row of the changelog list: the version title, its notes, whether it is the latest version,
 * and a download link for an older version (may be null or empty).
 */
package unnamed;

public final class VersionItem {
    public final String title;
    public final String subtitle;
    public final boolean latest;
    public final String link;

    public VersionItem(String title, String subtitle, boolean latest, String link) {
        this.title = title;
        this.subtitle = subtitle;
        this.latest = latest;
        this.link = link;
    }
}
