/*
 * Stand-in for Compose's shared semantics id generator, which compiled composable lambdas load
 * before emitting a node (shared, also named generator): nextId gives increasing ids.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {
    public static final IdGenerator shared = new IdGenerator();
    public static final IdGenerator generator = shared;

    private final AtomicInteger last = new AtomicInteger();

    private IdGenerator() {
    }

    public int nextId() {
        return last.incrementAndGet();
    }
}
