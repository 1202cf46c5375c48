/*
 * Stand-in for the library configuration base class that DefaultConfig extends with nothing added.
 * DefaultConfig reaches only the no-argument constructor, so this declares nothing else.
 */
package unnamed;

public class BaseConfig {
}
