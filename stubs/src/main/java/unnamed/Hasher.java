/*
 * Stand-in for the shared library object that StringKey reads as Hasher.INSTANCE and whose identity
 * hash it mixes into its own; it calls nothing else on it.
 */
package unnamed;

public final class Hasher {
    public static final Hasher INSTANCE = new Hasher();
}
