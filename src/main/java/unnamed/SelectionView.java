/*
 * A selector whose choice is reported to its listener later on the UI thread (DispatchTask2
 * kind 4 carries the chosen index): listener is null until one is set.
 */
package unnamed;

public class SelectionView {
    public SelectionListener listener;
}
