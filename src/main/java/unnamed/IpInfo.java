/*
 * What one IP lookup found: a short tag (a region code or an AS number), an organisation or place
 * name, and a joined location text. Any of them may be null.
 */
package unnamed;

public final class IpInfo {
    public final String tag;
    public final String name;
    public final String location;

    public IpInfo(String tag, String name, String location) {
        this.tag = tag;
        this.name = name;
        this.location = location;
    }
}
