/*
 * The core settings the settings page can change in the config: its value rows and its switches.
 * A ConfigState lists the ones its config lets the page change.
 */
package unnamed;

public enum ConfigKey {
    SUBSCRIPTION_UPDATE,
    HEALTH_CHECK,
    PROXY_FINGERPRINT,
    LOG_LEVEL,
    TUN_STACK,
    DNS_MODE,
    ROUTING_MODE,
    PROXY_MODE,
    USER_AGENT,
    MODEL,
    SNIFFER,
    ALLOW_LAN,
    IPV6,
    TUN
}
