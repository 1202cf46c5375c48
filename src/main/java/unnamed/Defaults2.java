/*
 * Exposes the standard strategy holder as the shared default.
 */
package unnamed;

public interface Defaults2 {

    StrategyHolder DEFAULT = StrategyHolder.STANDARD;
}
