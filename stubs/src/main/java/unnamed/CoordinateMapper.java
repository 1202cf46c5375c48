/*
 * Stand-in for androidx.compose.ui.input.pointer.PositionCalculator (Compose internal): maps a
 * packed screen offset to local coordinates.
 */
package unnamed;

public interface CoordinateMapper {
    long toLocal(long screenPosition);
}
