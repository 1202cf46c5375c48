/*
 * One proxy group of the nodes tab: its name, its type, the node it currently uses, its icon and
 * its nodes. The sync copies a group before changing it, so a list handed to the UI keeps its
 * instances.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GroupItem {
    public final String name;
    /** What the list knows the group by: its name, unique among the groups. */
    public final String id;
    /** What a chart keys the group's slot by: its name, as id. */
    public final String key;
    public final String type;
    public String current;
    public final String icon;
    public List nodes = new ArrayList();

    public GroupItem(String name, String type, String current, String icon) {
        this.name = name;
        this.id = name;
        this.key = name;
        this.type = type;
        this.current = current;
        this.icon = icon;
    }
}
