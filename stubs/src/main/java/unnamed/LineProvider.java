/* Stand-in for Compose's LazyGridSpanLayoutProvider: lineAt gives the configuration of a line. */
package unnamed;

public interface LineProvider {
    IndexedGroup lineAt(int line);
}
