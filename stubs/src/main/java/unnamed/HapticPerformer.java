/*
 * Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback: performHapticFeedback plays
 * the feedback of the given platform constant.
 */
package unnamed;

public interface HapticPerformer {
    void performHapticFeedback(int type);
}
