package unnamed;

/**
 * The type a rollout assignment is known by: a value of the five rollout fields
 * (see {@link RolloutAssignment}, the one implementation).
 */
public abstract class RolloutAssignmentBase {
}
