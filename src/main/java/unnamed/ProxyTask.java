/*
 * One proxy node to check: its link, its last delay (0 before any check), whether it is a
 * favourite, its name, its two flags from the core's proxy entry, whether it is selected, its
 * country and the provider it came from.
 */
package unnamed;

public final class ProxyTask {
    public final String address;
    public final int delay;
    public final boolean favorite;
    public final String name;
    public final boolean enabled;
    public final boolean secure;
    public final boolean selected;
    public final String country;
    public final String provider;
    /** For a probe (ProxyTaskRunner kind 11): the credentials added to the address, and the
     * callback told of the result (ProxyCheckTask's probes hand it the measured delay too). */
    public String credentials;
    public Object callback;
    /** For a latency check (ProxyCheckTask): the check's kind. */
    public String kind;

    public ProxyTask(String address, int delay, boolean favorite, String name, boolean enabled, boolean secure, boolean selected, String country, String provider) {
        this.address = address;
        this.delay = delay;
        this.favorite = favorite;
        this.name = name;
        this.enabled = enabled;
        this.secure = secure;
        this.selected = selected;
        this.country = country;
        this.provider = provider;
    }
}
