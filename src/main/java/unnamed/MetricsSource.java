/*
 * Something that tells how far along it is: fraction is the current position as a share of one
 * step (OffsetUpdater shifts a surface by fraction times its spacing).
 */
package unnamed;

public interface MetricsSource {
    float fraction();
}
