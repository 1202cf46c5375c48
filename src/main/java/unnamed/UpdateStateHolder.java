package unnamed;

/**
 * Holds the one update state shared by every update page, so a download keeps running and keeps
 * its progress while a page is recreated.
 */
public final class UpdateStateHolder {
    public static final UpdateState state = new UpdateState();

    private UpdateStateHolder() {
    }
}
