/*
 * One node of a proxy group: its name, its type, whether it is the group's current node, the last
 * measured delay (0 when not tested), whether it answered, whether it relays UDP, its provider,
 * icon and extra text. history holds its earlier delays; favorite marks a node the user starred.
 * A node is copied rather than changed once a list is handed to the UI.
 */
package unnamed;

import java.util.List;

public final class NodeItem {
    public final String name;
    public final String type;
    public boolean selected;
    public final int delay;
    public final boolean alive;
    public final boolean udp;
    public final String provider;
    public final String icon;
    public final String extra;
    public List history;
    public boolean favorite;

    public NodeItem(String name, String type, boolean selected, int delay, boolean alive, boolean udp, String provider, String icon, String extra) {
        this.name = name;
        this.type = type;
        this.selected = selected;
        this.delay = delay;
        this.alive = alive;
        this.udp = udp;
        this.provider = provider;
        this.icon = icon;
        this.extra = extra;
    }
}
