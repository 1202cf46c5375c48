/*
 * Reads and rewrites named settings inside a text document, using regular expressions built from
 * NativeStrings pieces around a key or name. Lookups narrow in steps: an outer match captures a
 * block, and an inner match finds the line or value within it. Edits rebuild the text by splicing
 * a replacement between a group's start and end offsets. Each offset is relative to the string its
 * matcher ran on. When any step fails to match, the input comes back unchanged. containsFlag and
 * setBooleanValue each treat one special key differently and search for it with the keyword
 * alternation.
 */
package unnamed;

import com.github.lanvadex.nativeutil.NativeStrings;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RegexUtils {
    /**
     * Six entries; buildAlternation quotes each one so its characters match literally.
     */
    public static final String[] keywords = {
            NativeStrings.getString(-7280353093127032038L), NativeStrings.getString(2637955990249782472L),
            NativeStrings.getString(6173341022651835806L), NativeStrings.getString(6435531706426499879L),
            NativeStrings.getString(-2512728249219279360L), NativeStrings.getString(-2518085404674047382L)
    };

    /**
     * Returns true only when a captured value parses as true, or, for the special key, when a
     * captured part contains a further pattern. Every miss gives false.
     */
    public static boolean containsFlag(String content, String key) {
        if (!(NativeStrings.getString(-4102886691228748731L).equals(key))) {
            // First tries a two-step lookup: a block scoped to key, then a value inside it, read
            // as a boolean with false as the default.
            Matcher m = Pattern.compile(NativeStrings.getString(5842282912456929182L) + key + NativeStrings.getString(5979460469825310195L)).matcher(content);
            if (m.find()) {
                String sub = MatcherUtils.getGroup(m, 1, "");
                if (sub != null) {
                    Matcher m2 = ParseAndStringUtils.matcherFor(1365872846680290392L, sub);
                    if (m2.find()) {
                        return MatcherUtils.parseBoolean(MatcherUtils.getGroup(m2, 1, null), false);
                    }
                }
            }
            // Reached when the block or its inner value was not found. It searches the whole
            // content around key in a single step.
            Matcher m3 = Pattern.compile(NativeStrings.getString(-7298775071476111389L) + key + NativeStrings.getString(-8822906561112402231L)).matcher(content);
            if (m3.find()) {
                return MatcherUtils.parseBoolean(MatcherUtils.getGroup(m3, 1, null), false);
            }
            return false;
        }
        // For the special key, the keywords' alternation locates the section, and group 1 must
        // contain the marker pattern.
        Matcher p = Pattern.compile(NativeStrings.getString(9040285544276662375L) + buildAlternation() + NativeStrings.getString(-5597997193382065390L)).matcher(content);
        if (p.find()) {
            String str = MatcherUtils.getGroup(p, 1, "");
            if (str == null || !Pattern.compile(NativeStrings.getString(-7426426305752923052L)).matcher(str).find()) {
                return false;
            }
        } else {
            // If the alternation does not match, a fixed fallback pattern is tried, and its group
            // 1 must pass the same kind of check.
            Matcher m4 = ParseAndStringUtils.matcherFor(-9212903919609283355L, content);
            if (!m4.find()) {
                return false;
            }
            String str2 = MatcherUtils.getGroup(m4, 1, "");
            if (str2 == null || !Pattern.compile(NativeStrings.getString(8298918774703021155L)).matcher(str2).find()) {
                return false;
            }
        }
        return true;
    }

    // Wraps the quoted keywords into a single alternation
    public static String buildAlternation() {
        // Keywords a.b and c, for example, become \Qa.b\E|\Qc\E before the two outer pieces are
        // added.
        ArrayList src = new ArrayList();
        for (String str : keywords) {
            src.add(Pattern.quote(str));
        }
        return NativeStrings.getString(7097101896831508368L) + String.join("|", src) + NativeStrings.getString(7114129684536656814L);
    }

    /**
     * Returns null when the key block, the name inside it, or its group is missing. A found value
     * has every match of one cleanup pattern removed.
     */
    public static String extractValue(String content, String key, String name) {
        Matcher outerMatcher = Pattern.compile(NativeStrings.getString(-6911398899284071599L) + key + NativeStrings.getString(4733174566082835848L)).matcher(content);
        if (outerMatcher.find()) {
            String input = MatcherUtils.getGroup(outerMatcher, 1, "");
            if (input != null) {
                Matcher innerMatcher = Pattern.compile(NativeStrings.getString(6764758738211428455L) + name + NativeStrings.getString(-7538446409342584095L)).matcher(input);
                if (innerMatcher.find()) {
                    String str = MatcherUtils.getGroup(innerMatcher, 1, "");
                    if (str != null) {
                        return str.replaceAll(NativeStrings.getString(5465292675851283538L), "");
                    }
                }
            }
        }
        return null;
    }

    public static String setBooleanValue(String content, String key, boolean z) {
        String sub;
        // For the special key, group 2 is the part to edit and group 1 is a line reused when
        // enabling. s and e bound group 2 within content.
        if (NativeStrings.getString(8186448223666603344L).equals(key)) {
            Matcher p = Pattern.compile(NativeStrings.getString(-2421017305275385805L) + buildAlternation() + NativeStrings.getString(-4416263337511111687L)).matcher(content);
            int s = 0;
            int e = 0;
            String line = null;
            if (p.find()) {
                line = MatcherUtils.getGroup(p, 1, "");
                sub = MatcherUtils.getGroup(p, 2, "");
                s = p.start(2);
                e = p.end(2);
            } else {
                Matcher m2 = ParseAndStringUtils.matcherFor(1612919230772080851L, content);
                if (m2.find()) {
                    line = MatcherUtils.getGroup(m2, 1, "");
                    sub = MatcherUtils.getGroup(m2, 2, "");
                    s = m2.start(2);
                    e = m2.end(2);
                } else {
                    sub = null;
                }
            }
            // Only rewrite when the current state differs from the requested one
            if (sub != null && z != Pattern.compile(NativeStrings.getString(-2155211355584403486L)).matcher(sub).find()) {
                // Enabling strips one pattern from the part, then appends a newline, the captured
                // line and a constant. Disabling only strips another pattern. The splice then
                // works like this: content ABCD with group 2 at 1..3 and replacement X becomes
                // AXD.
                String expected = z ? sub.replaceAll(NativeStrings.getString(3449004584137122941L), "") + "\n" + line + NativeStrings.getString(6271153061319990169L) : sub.replaceAll(NativeStrings.getString(4559480800259769269L), "");
                return content.substring(0, s) + expected + content.substring(e);
            }
            return content;
        }
        // For other keys, the first inner match inside the key's group 1 is replaced by a constant
        // followed by true or false. The rewritten group is then spliced back in.
        Matcher p2 = Pattern.compile(NativeStrings.getString(3615612327291508093L) + key + NativeStrings.getString(483417120773769956L)).matcher(content);
        if (p2.find()) {
            String line2 = MatcherUtils.getGroup(p2, 1, "");
            if (line2 != null) {
                Matcher m3 = ParseAndStringUtils.matcherFor(-3374921973877702755L, line2);
                if (m3.find()) {
                    int s2 = p2.start(1);
                    int e2 = p2.end(1);
                    String expected2 = m3.replaceFirst(NativeStrings.getString(-4455889312469862250L) + z);
                    return content.substring(0, s2) + expected2 + content.substring(e2);
                }
            }
        }
        // Last resort on the whole content: the first match of this pattern becomes key, a
        // constant and the boolean text. If nothing matches, content is returned as is.
        String pattern = NativeStrings.getString(3684885783320414306L) + key + NativeStrings.getString(3461252359275279450L);
        return Pattern.compile(pattern).matcher(content).find() ? content.replaceFirst(pattern, key + NativeStrings.getString(5937818643250105362L) + z) : content;
    }

    /**
     * Three nested lookups. The innermost match inside group 2 is replaced by a constant plus
     * value, which is quoted so that $ and backslash in value stay literal.
     */
    public static String replaceValue(String content, String value) {
        Matcher outerMatcher = ParseAndStringUtils.matcherFor(-7640090087903547528L, content);
        if (outerMatcher.find()) {
            String str = MatcherUtils.getGroup(outerMatcher, 1, "");
            if (str != null) {
                Matcher mat = ParseAndStringUtils.matcherFor(6704192024858776086L, str);
                if (mat.find()) {
                    String str2 = MatcherUtils.getGroup(mat, 2, "");
                    if (str2 != null) {
                        Matcher mat2 = ParseAndStringUtils.matcherFor(-4297499246944818624L, str2);
                        if (mat2.find()) {
                            String expected = mat2.replaceFirst(NativeStrings.getString(-778023679457787185L) + Matcher.quoteReplacement(value));
                            // mat's offsets are relative to str and outerMatcher's to content, so
                            // the line is rebuilt first and then put back into content.
                            String replacedLine = str.substring(0, mat.start(2)) + expected + str.substring(mat.end(2));
                            return content.substring(0, outerMatcher.start(1)) + replacedLine + content.substring(outerMatcher.end(1));
                        }
                    }
                }
            }
        }
        return content;
    }

    public static String replaceAttribute(String content, String group, String key, String value) {
        // Same two-level shape as replaceValue: find the block for group, then replace the first
        // key match in it with a constant plus the quoted value.
        Matcher p = Pattern.compile(NativeStrings.getString(947735539533781024L) + group + NativeStrings.getString(3389114794080657981L)).matcher(content);
        if (p.find()) {
            String line = MatcherUtils.getGroup(p, 1, "");
            if (line != null) {
                Matcher m = Pattern.compile(NativeStrings.getString(1172793120410472754L) + key + NativeStrings.getString(-1889582547667668286L)).matcher(line);
                if (m.find()) {
                    String expected = m.replaceFirst(NativeStrings.getString(-2280025294489081586L) + Matcher.quoteReplacement(value));
                    return content.substring(0, p.start(1)) + expected + content.substring(p.end(1));
                }
            }
        }
        return content;
    }

    public static String replaceIfMatch(String content, String value) {
        // The presence test and the replacement use different patterns, so a passing test still
        // changes nothing when the second pattern has no match.
        return Pattern.compile(NativeStrings.getString(666528976581533037L)).matcher(content).find() ? content.replaceFirst(NativeStrings.getString(-4894366486898522519L), NativeStrings.getString(-159918605770827555L) + Matcher.quoteReplacement(value)) : content;
    }

    /**
     * Returns the empty string on every failed step. Otherwise it returns group 1 of the innermost
     * match, which is found inside group 2 of the middle match.
     */
    public static String extractCodec(String content) {
        Matcher outerMatcher = ParseAndStringUtils.matcherFor(-4546341709310090739L, content);
        if (!outerMatcher.find()) {
            return "";
        }
        String quotedContent = MatcherUtils.getGroup(outerMatcher, 1, "");
        if (quotedContent == null) {
            return "";
        }
        Matcher contentMatcher = ParseAndStringUtils.matcherFor(-8679379547043501055L, quotedContent);
        if (!contentMatcher.find()) {
            return "";
        }
        String codecPart = MatcherUtils.getGroup(contentMatcher, 2, "");
        if (codecPart == null) {
            return "";
        }
        Matcher strMatcher = ParseAndStringUtils.matcherFor(-3733176969637639456L, codecPart);
        return strMatcher.find() ? MatcherUtils.getGroup(strMatcher, 1, "") : "";
    }

    /**
     * The text of a matcher's group, or fallback when the pattern has no such group or the group
     * took no part in the match.
     */
    public static String groupOrDefault(Matcher matcher, int group, String fallback) {
        // Matcher.group throws IndexOutOfBoundsException for a number above groupCount, so that
        // case is answered first. The matcher must already have matched, or group throws
        // IllegalStateException.
        if (group > matcher.groupCount()) {
            return fallback;
        }
        String text = matcher.group(group);
        return text != null ? text : fallback;
    }
}
