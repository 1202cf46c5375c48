/*
 * Maps a result by kind. Kind 0 inspects an error event, and any other kind enqueues a request on
 * a repository's queue and returns what enqueue gives.
 */
package unnamed;

public final class ResultMapper implements ValueMapper2 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public ResultMapper(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final ApplyResult apply(Object obj) {
        switch (this.kind) {
            case 0:
                int i = ((ErrorEvent) obj).code;
                // Only codes 29501, 29537 to 29544 and 29547 count, and only while the config is
                // enabled, so 29545 never triggers. Kind 0 returns Done either way.
                if ((i == 29501 || i == 29537 || i == 29538 || i == 29539 || i == 29540 || i == 29541 || i == 29542 || i == 29543 || i == 29544 || i == 29547) && ((AppConfig) ((TimerHolder) this.argument).config).enabled) {
                    ((SessionHandler) this.receiver).onSessionInvalid();
                }
                return Done.INSTANCE;
            default:
                Repository repository = (Repository) this.receiver;
                return ((TaskQueue) repository.queue.get()).enqueue(new EnqueueAction(repository, (Request) this.argument));
        }
    }
}
