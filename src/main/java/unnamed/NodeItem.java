/*
 * One node of a proxy group: its name, type and label, the last measured delay (0 when not
 * tested), whether it answered, whether it relays UDP, its provider, icon and extra text. history
 * holds its earlier delays; selected marks the group's current node and favorite a node the user
 * starred.
 */
package unnamed;

import java.util.List;

public final class NodeItem {
    public final String name;
    public final String type;
    public final String label;
    public final int delay;
    public final boolean alive;
    public final boolean udp;
    public final String provider;
    public final String icon;
    public final String extra;
    public List history;
    public boolean selected;
    public boolean favorite;

    public NodeItem(String name, String type, String label, int delay, boolean alive, boolean udp, String provider, String icon, String extra) {
        this.name = name;
        this.type = type;
        this.label = label;
        this.delay = delay;
        this.alive = alive;
        this.udp = udp;
        this.provider = provider;
        this.icon = icon;
        this.extra = extra;
    }
}
