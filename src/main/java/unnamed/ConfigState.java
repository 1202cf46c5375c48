/*
 * The core's config as the settings page sees it: whether its text parses, its top-level keys,
 * where its check stands (ConfigStatus) and which settings the page may change with it
 * (enabledItems). A config that parses and that the core has accepted (READY) lets the page
 * change every setting; one still CHECKING, one that doesn't parse, or none at all, lets it change
 * none. fromContext reads the app's stored copy (VerifyStore); parse
 * reads a given text; saveTo keeps a text as the stored copy.
 */
package unnamed;

import android.content.Context;

import org.snakeyaml.engine.v2.api.Load;
import org.snakeyaml.engine.v2.api.LoadSettings;
import org.snakeyaml.engine.v2.exceptions.YamlEngineException;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ConfigState {
    public final String content;
    /**
     * Where the text came from (the subscription address or the stored name); may be null.
     */
    public final String source;
    public final ParseStatus parseResult;
    public final Set keys;
    public final ConfigStatus status;
    public final Set<ConfigKey> enabledItems;
    /**
     * The application context, set by attach; saveTo without one does nothing.
     */
    public Context context;

    public ConfigState(String content, String source, ParseStatus parseResult, Set keys, ConfigStatus status) {
        this.content = content;
        this.source = source;
        this.parseResult = parseResult;
        this.keys = keys;
        this.status = status;
        this.enabledItems = parseResult == ParseStatus.VALID && status == ConfigStatus.READY
                ? Collections.unmodifiableSet(EnumSet.allOf(ConfigKey.class))
                : Collections.emptySet();
    }

    /**
     * Parses a config text. A text parses when it is a YAML mapping; its keys are the mapping's
     * top-level keys. checked tells whether the core has accepted the text: only then is the
     * state READY, else it is still CHECKING (INVALID when it does not parse).
     */
    public static ConfigState parse(String content, String source, boolean checked) {
        if (content == null || content.trim().isEmpty()) {
            return new ConfigState(content, source, ParseStatus.INVALID, Collections.emptySet(), ConfigStatus.INVALID);
        }
        Object document;
        try {
            document = new Load(LoadSettings.builder().setMaxAliasesForCollections(512).build()).loadFromString(content);
        } catch (YamlEngineException | IllegalArgumentException e) {
            document = null;
        }
        if (!(document instanceof Map)) {
            return new ConfigState(content, source, ParseStatus.INVALID, Collections.emptySet(), ConfigStatus.INVALID);
        }
        Set<String> keys = new LinkedHashSet<>();
        for (Object key : ((Map<?, ?>) document).keySet()) {
            keys.add(String.valueOf(key));
        }
        return new ConfigState(content, source, ParseStatus.VALID, Collections.unmodifiableSet(keys),
                checked ? ConfigStatus.READY : ConfigStatus.CHECKING);
    }

    /**
     * The stored copy's state: CHECKING while no copy is stored or its record does not match it
     * (a check is then due), otherwise as parse gives it.
     */
    public static ConfigState fromContext(Context context) {
        CheckResult stored;
        synchronized (VerifyStore.lock) {
            stored = VerifyStore.read(context);
        }
        if (stored == null) {
            return new ConfigState(null, null, ParseStatus.INVALID, Collections.emptySet(), ConfigStatus.CHECKING);
        }
        boolean checked = VerifyStore.matches(context, stored.content, stored.name);
        return parse(stored.content, stored.name, checked);
    }

    public void attach(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Keeps this state's text as the stored copy, under its source as name.
     */
    public void saveTo(Context context) {
        if (content != null) {
            VerifyStore.save(context, content, source);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigState)) {
            return false;
        }
        ConfigState state = (ConfigState) other;
        return parseResult == state.parseResult && status == state.status
                && Objects.equals(content, state.content) && Objects.equals(keys, state.keys);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, parseResult, status, keys);
    }
}
