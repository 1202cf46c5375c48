/*
 * Stand-in for a callback run inside an ApplyScope (Compose runtime internal).
 */
package unnamed;

public interface ScopeCallback {
    void apply(ApplyScope scope);
}
