/*
 * Stand-in for the toString helpers of TextMate (tm4e) classes that the shrunk build called
 * through synthetic accessors: each writes an object's fields into the StringBuilder that tm4e's
 * StringUtils.toString passes (name=value pairs, comma-separated). The tm4e in this build keeps
 * the language configuration model in org.eclipse.tm4e.languageconfiguration.model; where a real
 * lambda exists (Grammar) it is called. Registry.a is the per-dependency step of loading a
 * grammar: it loads the grammar of the reference's scope name.
 */
package unnamed;

import org.eclipse.tm4e.core.internal.grammar.Grammar;
import org.eclipse.tm4e.core.internal.grammar.dependencies.AbsoluteRuleReference;
import org.eclipse.tm4e.core.internal.oniguruma.OnigRegExp;
import org.eclipse.tm4e.core.internal.rule.Rule;
import org.eclipse.tm4e.core.registry.Registry;
import org.eclipse.tm4e.languageconfiguration.model.AutoClosingPairConditional;
import org.eclipse.tm4e.languageconfiguration.model.CharacterPair;
import org.eclipse.tm4e.languageconfiguration.model.CommentRule;
import org.eclipse.tm4e.languageconfiguration.model.CompleteEnterAction;
import org.eclipse.tm4e.languageconfiguration.model.EnterAction;
import org.eclipse.tm4e.languageconfiguration.model.FoldingRules;
import org.eclipse.tm4e.languageconfiguration.model.OnEnterRule;

import java.lang.reflect.Field;

public final class Tm4eStrings {
    private Tm4eStrings() {
    }

    public static void b(AutoClosingPairConditional pair, StringBuilder sb) {
        sb.append("open=").append(pair.open).append(", close=").append(pair.close).append(", notIn=").append(pair.notIn);
    }

    public static void a(CharacterPair pair, StringBuilder sb) {
        sb.append("open=").append(pair.open).append(", close=").append(pair.close);
    }

    public static void a(CommentRule rule, StringBuilder sb) {
        sb.append("lineComment=").append(rule.lineComment).append(", blockComment=").append(rule.blockComment);
    }

    public static void b(CompleteEnterAction action, StringBuilder sb) {
        a((EnterAction) action, sb);
        sb.append(", indentation=").append(action.indentation);
    }

    public static void a(EnterAction action, StringBuilder sb) {
        sb.append("indentAction=").append(action.indentAction)
                .append(", appendText=").append(action.appendText)
                .append(", removeText=").append(action.removeText);
    }

    public static void a(FoldingRules rules, StringBuilder sb) {
        sb.append("markersStart=").append(rules.markersStart)
                .append(", markersEnd=").append(rules.markersEnd)
                .append(", offSide=").append(rules.offSide);
    }

    public static void c(Grammar grammar, StringBuilder sb) {
        SoraCallbacks.call(Grammar.class, "lambda$toString$1", new Class[]{StringBuilder.class}, grammar, new Object[]{sb});
    }

    public static void a(IndentForEnter indent, StringBuilder sb) {
        sb.append("beforeEnter=").append(indent.beforeEnter).append(", afterEnter=").append(indent.afterEnter);
    }

    public static void a(OnEnterRule rule, StringBuilder sb) {
        sb.append("beforeText=").append(rule.beforeText)
                .append(", afterText=").append(rule.afterText)
                .append(", previousLineText=").append(rule.previousLineText)
                .append(", action=").append(rule.action);
    }

    public static void a(OnigRegExp regExp, StringBuilder sb) {
        sb.append("regex=").append(field(OnigRegExp.class, "regex", regExp));
    }

    public static void a(Registry registry, AbsoluteRuleReference reference) {
        SoraCallbacks.call(Registry.class, "_loadSingleGrammar", new Class[]{String.class}, registry, new Object[]{reference.scopeName});
    }

    public static void a(Rule rule, StringBuilder sb) {
        sb.append("id=").append(field(Rule.class, "id", rule))
                .append(", name=").append(field(Rule.class, "name", rule))
                .append(", contentName=").append(field(Rule.class, "contentName", rule));
    }

    private static Object field(Class owner, String name, Object target) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
