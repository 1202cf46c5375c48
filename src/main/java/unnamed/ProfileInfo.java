/*
 * The three labels of the profile shown on the overview: its title, subtitle and detail line.
 * TaskRunnable2 kind 28 copies them into the overview's state (as the core, mode and IPv6 labels
 * that StatusPresenter.updateProfileLabels shows) before its labels are refreshed.
 */
package unnamed;

public final class ProfileInfo {
    public final String title;
    public final String subtitle;
    public final String detail;

    public ProfileInfo(String title, String subtitle, String detail) {
        // Null labels are kept as empty text, which the overview shows as its default label.
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;
        this.detail = detail == null ? "" : detail;
    }
}
