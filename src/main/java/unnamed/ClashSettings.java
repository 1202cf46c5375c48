/*
 * The core settings shown on the settings page, as read from the config: mode, ports, controller
 * address and secret, DNS and TUN options and the feature switches.
 */
package unnamed;

public final class ClashSettings {
    public String mode;
    public boolean allowLan;
    public boolean ipv6;
    public boolean unifiedDelay;
    public boolean tcpConcurrent;
    public boolean snifferEnabled;
    public String mixedPort;
    public String redirPort;
    public String tproxyPort;
    public String controllerAddress;
    public String secret;
    public boolean tunEnabled;
    public String dnsListen;
    public String fakeIpRange;
    public String tunStack;
}
