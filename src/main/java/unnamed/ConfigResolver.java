/*
 * Builds the pieces of the core's commands and keeps the config state. So far only its companion
 * is here; buildInfoText, the config text the start command carries, is still missing.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigResolver {
    public static final ConfigResolverCompanion Companion = new ConfigResolverCompanion();
    /**
     * The presenters that follow config changes; a StatusPresenter joins once in its constructor and
     * MainActivity's onDestroy takes it out again.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    private ConfigResolver() {
    }
}
