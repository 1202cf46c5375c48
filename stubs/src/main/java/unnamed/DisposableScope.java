/* Stand-in for androidx.compose.runtime.DisposableEffectScope, the receiver of a DisposableEffect block; no member of it is called. */
package unnamed;

public class DisposableScope {
}
