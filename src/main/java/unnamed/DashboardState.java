/*
 * The overview dashboard's state, kept apart from its views: the latest CPU, RAM and traffic
 * figures with their chart histories (VariantHolder trims each history to 75 points), which of the
 * stats, charts and floating panels are shown, the profile labels that updateProfileLabels reads,
 * and whether the reload button is enabled.
 */
package unnamed;

import java.util.ArrayList;

public final class DashboardState {
    public int cpuUsage;
    public long ramUsage;
    public long uploadRate;
    public long downloadRate;
    public long uploadTotal;
    public long downloadTotal;
    public long lastUpdate;
    public final ArrayList cpuHistory = new ArrayList();
    public final ArrayList uploadHistory = new ArrayList();
    public final ArrayList downloadHistory = new ArrayList();
    public boolean showStats;
    public boolean showCharts;
    public boolean showFloating;
    public String profileTitle;
    public String profileSubtitle;
    public String profileDetail;
    public boolean reloadEnabled;
}
