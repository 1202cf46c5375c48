/*
 * Callback interface that receives an Event through accept.
 */
package unnamed;

public interface Listener2 {
    void accept(Event event);
}
