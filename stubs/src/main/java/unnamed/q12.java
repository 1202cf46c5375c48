/*
 * Stand-in for androidx.compose.runtime's StructuralEqualityPolicy: R is the real
 * structuralEqualityPolicy().
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class q12 {
    public static final SnapshotMutationPolicy R = SnapshotStateKt.structuralEqualityPolicy();
}
