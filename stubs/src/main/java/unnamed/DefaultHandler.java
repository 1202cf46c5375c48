/*
 * Stand-in for a library's shared default strategy object that StrategyHolder keeps (the shrunk
 * build's name); no caller reads a member of it.
 */
package unnamed;

public final class DefaultHandler {
    public DefaultHandler() {
    }
}
