/*
 * Function whose variant byte, set at construction, picks one of six adapters applied to the
 * stored target. The adapters are a bracket selector lookup, replacing a crash report's execution
 * detail, grammar loading, declared-method lookup, a registry lookup and theme-trie matching.
 * Target and input are cast without checks, so a mismatched pair fails with ClassCastException at
 * apply time.
 */
package unnamed;

import com.github.lanvadex.core.util.MiuiPhraseCrashShield;

import io.github.rosemoe.sora.langs.textmate.registry.GrammarRegistry;
import io.github.rosemoe.sora.langs.textmate.registry.model.GrammarDefinition;

import java.util.List;
import java.util.function.Function;

import org.eclipse.tm4e.core.internal.grammar.BalancedBracketSelectors;
import org.eclipse.tm4e.core.internal.theme.ThemeTrieElement;
import org.eclipse.tm4e.core.registry.Registry;

public final class SwitchFunction implements Function {
    public final byte variant;
    public final Object target;

    public SwitchFunction(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.variant) {
            case 0:
                return BalancedBracketSelectors.f((BalancedBracketSelectors) this.target, (String) input);
            case 1: {
                // Rebuilds the event with the input as the new execution detail, keeping threads,
                // exception, exit info, signal and binaries as they were.
                ReportEvent event = (ReportEvent) this.target;
                ExecutionDetail detail = (ExecutionDetail) input;
                ReportEventBuilder eventBuilder = event.toBuilder();
                AppInfo app = event.app;
                AppInfoBuilder appBuilder = app.toBuilder();
                Execution execution = app.execution;
                List threads = execution.threads;
                ExceptionInfo exception = execution.exception;
                ExitInfo appExitInfo = execution.appExitInfo;
                SignalInfo signal = execution.signal;
                List binaries = execution.binaries;
                ReportEvent result;
                // binaries is a required property. When it is null, the missing name is reported
                // and null is returned instead of an event.
                if (binaries == null) {
                    StringBuilder builder = new StringBuilder();
                    if (binaries == null) {
                        builder.append(" binaries");
                    }
                    Logger4.report(HashUtils.withPrefix(builder, "Missing required properties:"));
                    result = null;
                } else {
                    // copy of the execution with the detail replaced
                    appBuilder.execution = new Execution(threads, exception, appExitInfo, detail, signal, binaries);
                    // The rebuilt app is set on the event builder before the final build.
                    eventBuilder.app = appBuilder.build();
                    result = eventBuilder.build();
                }
                return result;
            }
            case 2:
                return ((GrammarRegistry) this.target).loadGrammar((GrammarDefinition) input);
            case 3:
                return MiuiPhraseCrashShield.SafeInstrumentation.findDeclaredMethod((Class[]) this.target, (String) input);
            case 4:
                return Registry.b((Registry) this.target, (String) input);
            default:
                return ((ThemeTrieElement) this.target).match((String) input);
        }
    }
}
