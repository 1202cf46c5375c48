/*
 * The network filter's settings row: the SSID and MAC matching rules, shown in a details section
 * under the title. The sets and the map are the fragment's own objects, handed over by reference,
 * so a rule edited in the row is the fragment's rule. showDetails asks for the section;
 * lastShowDetails is what the row last showed.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class MacFilterItem extends PreferenceItem {
    public String title;
    public boolean showDetails;
    public boolean lastShowDetails;
    public boolean hasActiveMatching;
    public boolean statusVisible;
    public String rulesText;
    public LinkedHashSet<String> proxyNetworks = new LinkedHashSet<>();
    public LinkedHashSet<String> ssidRules = new LinkedHashSet<>();
    /** Display names for rules, by rule. */
    public HashMap<String, String> nameOverrides = new HashMap<>();
    public LinkedHashSet<String> macRules = new LinkedHashSet<>();
    public LinkedHashSet<String> wifiRules = new LinkedHashSet<>();

    public MacFilterItem(int id, Category owner, String key) {
        super(id, owner, key);
    }
}
