/* Stand-in for Coil's default singleton factory, which the Application only reads. */
package unnamed;

public final class DefaultSingletonImageLoaderFactory {
}
