/*
 * Stand-in for the state a Compose effect registers into: registry holds the registrations, and
 * active (a snapshot state) tells whether one is in place.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;

public class RegistrationState {
    public final ArrayList registry = new ArrayList();
    public final MutableState active = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
