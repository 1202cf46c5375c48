package unnamed;

import java.util.List;

/** The rollout assignments of one remote-config update, as ProxyTaskRunner kind 5 receives them. */
public final class RolloutsSnapshot {
    public final List<RolloutAssignment> assignments;

    public RolloutsSnapshot(List<RolloutAssignment> assignments) {
        this.assignments = assignments;
    }
}
