/*
 * Maps one input to one output according to a byte kind fixed at construction. The kinds cover
 * string prefixing and trimming, map-entry formatting, empty-collection factories, writing and
 * parsing comma-separated report lines, loading a profile from a file, and forwarding to editor,
 * grammar and YAML helpers. Each case casts the argument to the type it expects, so an argument of
 * another type throws ClassCastException.
 */
package unnamed;

import android.util.JsonReader;
import android.util.Log;

import com.github.lanvadex.nativeutil.NativeStrings;

import io.github.rosemoe.sora.util.MutableInt;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.tm4e.core.internal.matcher.Matcher;
import org.eclipse.tm4e.core.internal.matcher.MatcherWithPriority;
import org.eclipse.tm4e.core.internal.utils.RegexSource;
import org.eclipse.tm4e.languageconfiguration.model.AutoClosingPairConditional;
import org.eclipse.tm4e.languageconfiguration.model.CharacterPair;
import org.snakeyaml.engine.v2.nodes.Node;

// One class for many small mappings; the kind selects which one is applied.
public final class DispatchFunction3 implements Function {
    /**
     * Set once at construction. Values outside 0 to 27 fall to the default branch.
     */
    public final byte kind;

    public DispatchFunction3(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            default: {
                // Fallback for unknown kinds. A null argument throws NullPointerException here.
                return o.toString();
            }
            case 0: {
                return ((AppItem)o).name;
            }
            case 1: {
                final String s = (String)o;
                final int state = SharedState.value;
                // Keeps the text after the first colon. With no colon, indexOf gives -1, so the
                // whole string is returned. Example: "a:b:c" gives "b:c". Kind 2 does the same.
                return s.substring(s.indexOf(':') + 1);
            }
            case 2: {
                final String s = (String)o;
                final int state = SharedState.value;
                return s.substring(s.indexOf(':') + 1);
            }
            case 3: {
                final String s = (String)o;
                final int state = SharedState.value;
                // Prefixes the input with a fixed string fetched from NativeStrings.
                return new StringBuilder(NativeStrings.getString(1633596748853410433L)).append(s).toString();
            }
            case 4: {
                final String s = (String)o;
                final int state = SharedState.value;
                // Adds the prefix only when the input has no colon. Strings that already contain
                // one pass through unchanged.
                return !s.contains(":") ? NativeStrings.getString(-209352298859719569L).concat(s) : s;
            }
            case 5: {
                final GroupKey key = (GroupKey)o;
                final int state = SharedState.value;
                // The argument is ignored, and every call returns a new, empty, mutable set.
                return new HashSet<>();
            }
            case 6: {
                final Integer integer = (Integer)o;
                final int state = SharedState.value;
                // Same as kind 5, but yields a new HashMap.
                return new HashMap<>();
            }
            case 7: {
                final String s = (String)o;
                final int state = SharedState.value;
                // Wraps the string in double quotes, so abc becomes "abc".
                return TextUtil.concat("\"", s, "\"");
            }
            case 8: {
                // Counts set bits: 6 (binary 110) gives 2.
                return Integer.bitCount((Integer)o);
            }
            case 9: {
                return ((MatcherWithPriority)o).matcher;
            }
            case 10: {
                return Matcher.createMatchers((String)o).stream().map(m -> m.matcher);
            }
            case 11: {
                return ((MatcherWithPriority)o).matcher;
            }
            case 12: {
                return new ArrayList<>();
            }
            case 13: {
                return RegexSource.escapeRegExpCharacters((String)o);
            }
            case 14: {
                return new AutoClosingPairConditional(((CharacterPair)o).open, ((CharacterPair)o).close, Collections.emptyList());
            }
            case 15: {
                return ((Node)o).getStartMark();
            }
            case 16: {
                final File file = (File)o;
                Optional optional;
                try {
                    // Reads the whole file first, then parses the text as JSON.
                    final String s = ProfileFiles.readText(file);
                    ProfileData data;
                    try (JsonReader reader = new JsonReader(new StringReader(s))) {
                        data = ProfileParser.parse(reader);
                    }
                    catch (IllegalStateException e) {
                        // Parse errors arrive as IllegalStateException. Rewrapping them lets the
                        // single IOException handler below cover both reading and parsing.
                        throw new IOException(e);
                    }
                    optional = Optional.of(data);
                }
                catch (IOException e) {
                    // Any failure is logged and becomes an empty Optional, so this kind never
                    // throws for a bad or missing file.
                    Log.w("FirebaseCrashlytics", "Unable to read the Profiling Manager file ", e);
                    optional = Optional.empty();
                }
                return optional;
            }
            case 17: {
                return new MutableInt(0);
            }
            case 18: {
                final Map.Entry entry = (Map.Entry)o;
                // Joins key and value with a vertical bar. Kind 19 is identical.
                return (String)entry.getKey() + "|" + (String)entry.getValue();
            }
            case 19: {
                final Map.Entry entry = (Map.Entry)o;
                return (String)entry.getKey() + "|" + (String)entry.getValue();
            }
            case 20: {
                return ((String)o).trim();
            }
            case 21: {
                // Unlike kind 20, a null string yields an empty string instead of
                // NullPointerException.
                return (String)o == null ? "" : ((String)o).trim();
            }
            case 22: {
                try { return Optional.of(((Class)o).getMethod("clone")); } catch (Exception e) { return Optional.empty(); }
            }
            case 23: {
                final CrashReport report = (CrashReport)o;
                // Writes id, kind and tag separated by commas, then hands the builder, a comma and
                // the payload to TextUtil.finish. This is the field order that kind 24 parses.
                return TextUtil.finish(new StringBuilder().append(report.id).append(",").append(report.kind).append(",").append(report.tag), ",", report.payload);
            }
            case 24: {
                final String[] parts = ((String)o).split(",");
                // Needs at least four comma-separated fields: id, kind, tag and payload.
                if (parts.length >= 4) {
                    final Object[] allowed = { String.valueOf(8), String.valueOf(7) };
                    final HashSet set = new HashSet<>(2);
                    for (int i = 0; i < 2; i++) {
                        final Object element = allowed[i];
                        Objects.requireNonNull(element);
                        if (!set.add(element)) {
                            ErrorUtil.fail("duplicate element: ", element);
                            return null;
                        }
                    }
                    // Only lines whose second field is "8" or "7" are accepted. Any other line
                    // gives an empty Optional.
                    if (Collections.unmodifiableSet(set).contains(parts[1])) {
                        try {
                            final String s = parts[0];
                            final int int1 = Integer.parseInt(parts[1]);
                            final String s2 = parts[2];
                            // Fields from the fourth onward are rejoined with commas, so a payload
                            // containing commas survives the split. Example: "x,8,null,a,b" has
                            // tag "null", which picks the three-argument constructor with payload
                            // "a,b".
                            final String rest = Arrays.stream(parts).skip(3L).collect(Collectors.joining(","));
                            return Optional.of(s2.equals("null") ? new CrashReport(s, int1, rest) : new CrashReport(int1, s, s2, rest));
                        }
                        catch (NumberFormatException e) {
                            Log.e("FirebaseCrashlytics", "Malformed line; ", e);
                            return Optional.empty();
                        }
                    }
                }
                return Optional.empty();
            }
            case 25: {
                final Optional optional = (Optional)o;
                // Turns an Optional into a stream of zero or one element, which suits flatMap.
                return optional.isPresent() ? Stream.of(optional.get()) : Stream.empty();
            }
            case 26: {
                final Object[] args = new Object[2];
                final Map.Entry entry = (Map.Entry)o;
                args[0] = entry.getKey();
                args[1] = entry.getValue();
                // Formats an entry as key=value using the string form of each part.
                return String.format("%s=%s", args);
            }
            case 27: {
                return ((File)o).getName();
            }
        }
    }
}
