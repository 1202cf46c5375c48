/*
 * Exposes LoadSettingsBuilder.a as a UnaryOperator over SnakeYAML SpecVersion values; any other
 * argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.UnaryOperator;

import org.snakeyaml.engine.v2.api.LoadSettingsBuilder;
import org.snakeyaml.engine.v2.common.SpecVersion;

public final class YamlVersionMapper implements UnaryOperator {
    @Override
    public final Object apply(Object version) {
        return LoadSettingsBuilder.a((SpecVersion) version);
    }
}
