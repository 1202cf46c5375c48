/*
 * Order of the scope list: the app's own package first, then selected entries, then by label
 * ignoring case, then by user.
 */
package unnamed;

import java.util.Comparator;

public final class AppEntryComparator implements Comparator<AppEntry> {
    public final IconLoader loader;
    public final String ownPackage;

    public AppEntryComparator(IconLoader loader, String ownPackage) {
        this.loader = loader;
        this.ownPackage = ownPackage;
    }

    @Override
    public int compare(AppEntry a, AppEntry b) {
        boolean ownA = this.ownPackage.equals(a.packageName);
        boolean ownB = this.ownPackage.equals(b.packageName);
        if (ownA != ownB) {
            return ownA ? -1 : 1;
        }
        if (a.selected != b.selected) {
            return a.selected ? -1 : 1;
        }
        int byLabel = String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.label), String.valueOf(b.label));
        return byLabel != 0 ? byLabel : Integer.compare(a.userId, b.userId);
    }
}
